/*
 * Creates UserContentRepoImpl from an AppConfig provider for dependency injection.
 */
package com.syrinia.core_repo.forum;

import com.syrinia.core_repo.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation only records a singleton scope; this class stores no instance, and get() builds a
 * new one on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserContentRepoImpl_Factory implements Factory<UserContentRepoImpl> {
  public final Provider<AppConfig> appConfigProvider;

  public UserContentRepoImpl_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public UserContentRepoImpl get() {
    return newInstance(appConfigProvider.get());
  }

  public static UserContentRepoImpl_Factory create(Provider<AppConfig> appConfigProvider) {
    return new UserContentRepoImpl_Factory(appConfigProvider);
  }

  public static UserContentRepoImpl newInstance(AppConfig appConfig) {
    return new UserContentRepoImpl(appConfig);
  }
}
