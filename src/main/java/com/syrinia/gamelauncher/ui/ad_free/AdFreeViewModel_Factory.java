/*
 * Creates AdFreeViewModel from an encryptor, coroutine dispatchers and app config. get() asks each
 * provider for a value on every call and passes them to newInstance, which calls the view model
 * constructor in that order. No instance is cached, so each get() yields a new view model.
 */
package com.syrinia.gamelauncher.ui.ad_free;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.gamelauncher.ad.AdFreeEncryptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdFreeViewModel_Factory implements Factory<AdFreeViewModel> {
  public final Provider<AdFreeEncryptor> encryptorProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public final Provider<AppConfig> configProvider;

  public AdFreeViewModel_Factory(Provider<AdFreeEncryptor> encryptorProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<AppConfig> configProvider) {
    this.encryptorProvider = encryptorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AdFreeViewModel get() {
    // Providers are read in constructor order. If one of them throws, no view model is built and
    // the exception reaches the caller.
    return newInstance(encryptorProvider.get(), dispatchersProvider.get(), configProvider.get());
  }

  public static AdFreeViewModel_Factory create(Provider<AdFreeEncryptor> encryptorProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<AppConfig> configProvider) {
    return new AdFreeViewModel_Factory(encryptorProvider, dispatchersProvider, configProvider);
  }

  public static AdFreeViewModel newInstance(AdFreeEncryptor encryptor,
      AppCoroutineDispatchers dispatchers, AppConfig config) {
    return new AdFreeViewModel(encryptor, dispatchers, config);
  }
}
