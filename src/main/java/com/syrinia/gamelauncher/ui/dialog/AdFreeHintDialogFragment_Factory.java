/*
 * Creates AdFreeHintDialogFragment instances for the Dagger graph. Each fragment is built with its
 * no-argument constructor, and its AppConfig field is then set through the members injector.
 */
package com.syrinia.gamelauncher.ui.dialog;

import com.syrinia.core_repo.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdFreeHintDialogFragment_Factory implements Factory<AdFreeHintDialogFragment> {
  private final Provider<AppConfig> appConfigProvider;

  public AdFreeHintDialogFragment_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AdFreeHintDialogFragment get() {
    AdFreeHintDialogFragment instance = newInstance();
    // Field injection has to follow construction, and the AppConfig provider is queried once per
    // get() call.
    AdFreeHintDialogFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static AdFreeHintDialogFragment_Factory create(Provider<AppConfig> appConfigProvider) {
    return new AdFreeHintDialogFragment_Factory(appConfigProvider);
  }

  public static AdFreeHintDialogFragment newInstance() {
    return new AdFreeHintDialogFragment();
  }
}
