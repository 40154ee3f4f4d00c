/*
 * Sets TipDialogFragment's tipsController field after construction. It can do this as a
 * MembersInjector that holds a provider, or through the static injectTipsController(), which
 * TipDialogFragment_Factory calls.
 */
package com.syrinia.gamelauncher.ui.dialog.tip;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TipDialogFragment_MembersInjector implements MembersInjector<TipDialogFragment> {
  private final Provider<TipsController> tipsControllerProvider;

  public TipDialogFragment_MembersInjector(Provider<TipsController> tipsControllerProvider) {
    this.tipsControllerProvider = tipsControllerProvider;
  }

  public static MembersInjector<TipDialogFragment> create(
      Provider<TipsController> tipsControllerProvider) {
    return new TipDialogFragment_MembersInjector(tipsControllerProvider);
  }

  @Override
  public void injectMembers(TipDialogFragment instance) {
    // A new value is taken from the provider on each call, so injecting the same fragment twice
    // may replace its controller with a different instance.
    injectTipsController(instance, tipsControllerProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.dialog.tip.TipDialogFragment.tipsController")
  public static void injectTipsController(TipDialogFragment instance,
      TipsController tipsController) {
    // Plain field assignment, so tipsController has to stay non-private and the class has to stay
    // in this package for this line to compile.
    instance.tipsController = tipsController;
  }
}
