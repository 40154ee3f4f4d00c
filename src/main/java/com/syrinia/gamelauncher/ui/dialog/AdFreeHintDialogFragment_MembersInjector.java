/*
 * Sets the injected AppConfig field on an existing AdFreeHintDialogFragment in one of two ways.
 * injectMembers uses the stored provider, and the static injectAppConfig is what the fragment
 * factory calls with a value it has already resolved.
 */
package com.syrinia.gamelauncher.ui.dialog;

import com.syrinia.core_repo.config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AdFreeHintDialogFragment_MembersInjector implements MembersInjector<AdFreeHintDialogFragment> {
  private final Provider<AppConfig> appConfigProvider;

  public AdFreeHintDialogFragment_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<AdFreeHintDialogFragment> create(
      Provider<AppConfig> appConfigProvider) {
    return new AdFreeHintDialogFragment_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(AdFreeHintDialogFragment instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.dialog.AdFreeHintDialogFragment.appConfig")
  public static void injectAppConfig(AdFreeHintDialogFragment instance, AppConfig appConfig) {
    // This is a direct field write, so appConfig cannot be private, and it replaces any value
    // already set.
    instance.appConfig = appConfig;
  }
}
