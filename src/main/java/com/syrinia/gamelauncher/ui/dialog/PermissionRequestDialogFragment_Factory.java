/*
 * Creates PermissionRequestDialogFragment instances that need no dependencies. Each get() builds a
 * new fragment with the no-argument constructor.
 */
package com.syrinia.gamelauncher.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PermissionRequestDialogFragment_Factory implements Factory<PermissionRequestDialogFragment> {
  @Override
  public PermissionRequestDialogFragment get() {
    return newInstance();
  }

  public static PermissionRequestDialogFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionRequestDialogFragment newInstance() {
    return new PermissionRequestDialogFragment();
  }

  /**
   * The single shared factory is built lazily on the first create() call, and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PermissionRequestDialogFragment_Factory INSTANCE = new PermissionRequestDialogFragment_Factory();
  }
}
