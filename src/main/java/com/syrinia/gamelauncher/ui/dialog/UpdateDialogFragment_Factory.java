/*
 * Creates a new UpdateDialogFragment on every get() call. The factory holds no state, so create()
 * returns one shared instance.
 */
package com.syrinia.gamelauncher.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UpdateDialogFragment_Factory implements Factory<UpdateDialogFragment> {
  @Override
  public UpdateDialogFragment get() {
    return newInstance();
  }

  public static UpdateDialogFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateDialogFragment newInstance() {
    return new UpdateDialogFragment();
  }

  /**
   * This holder class loads only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final UpdateDialogFragment_Factory INSTANCE = new UpdateDialogFragment_Factory();
  }
}
