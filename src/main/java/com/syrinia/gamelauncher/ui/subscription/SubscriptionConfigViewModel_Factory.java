/*
 * Builds SubscriptionConfigViewModel from an AppConfig provider. Every get call asks the provider
 * again, so whether view models share one AppConfig depends on the scope of that provider's
 * binding.
 */
package com.syrinia.gamelauncher.ui.subscription;

import com.syrinia.core_repo.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionConfigViewModel_Factory implements Factory<SubscriptionConfigViewModel> {
  public final Provider<AppConfig> appConfigProvider;

  public SubscriptionConfigViewModel_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SubscriptionConfigViewModel get() {
    // The AppConfig is resolved when each view model is built, not when the factory is
    // constructed.
    return newInstance(appConfigProvider.get());
  }

  public static SubscriptionConfigViewModel_Factory create(Provider<AppConfig> appConfigProvider) {
    return new SubscriptionConfigViewModel_Factory(appConfigProvider);
  }

  public static SubscriptionConfigViewModel newInstance(AppConfig appConfig) {
    return new SubscriptionConfigViewModel(appConfig);
  }
}
