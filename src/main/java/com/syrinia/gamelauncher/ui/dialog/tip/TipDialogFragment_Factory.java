/*
 * Creates TipDialogFragment through its no-argument constructor, then sets its tipsController
 * field, so the fragment is complete only once get() returns.
 */
package com.syrinia.gamelauncher.ui.dialog.tip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TipDialogFragment_Factory implements Factory<TipDialogFragment> {
  private final Provider<TipsController> tipsControllerProvider;

  public TipDialogFragment_Factory(Provider<TipsController> tipsControllerProvider) {
    this.tipsControllerProvider = tipsControllerProvider;
  }

  @Override
  public TipDialogFragment get() {
    TipDialogFragment instance = newInstance();
    // Field injection reuses the members injector's static setter, which is the same assignment
    // injectMembers() performs.
    TipDialogFragment_MembersInjector.injectTipsController(instance, tipsControllerProvider.get());
    return instance;
  }

  public static TipDialogFragment_Factory create(Provider<TipsController> tipsControllerProvider) {
    return new TipDialogFragment_Factory(tipsControllerProvider);
  }

  /**
   * The returned fragment still has tipsController unset; callers of this method must inject it
   * themselves.
   */
  public static TipDialogFragment newInstance() {
    return new TipDialogFragment();
  }
}
