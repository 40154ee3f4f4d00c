/*
 * Creates RemoteConfigInitializer objects around a FirebaseRemoteConfig instance. create stores
 * the provider, and get resolves it and delegates to newInstance, which calls the constructor, so
 * each get builds a new initializer.
 */
package com.syrinia.gamelauncher.initializer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteConfigInitializer_Factory implements Factory<RemoteConfigInitializer> {
  public final Provider<FirebaseRemoteConfig> configProvider;

  public RemoteConfigInitializer_Factory(Provider<FirebaseRemoteConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public RemoteConfigInitializer get() {
    // The FirebaseRemoteConfig is obtained only here, when an initializer is requested, and never
    // when the factory is built.
    return newInstance(configProvider.get());
  }

  public static RemoteConfigInitializer_Factory create(
      Provider<FirebaseRemoteConfig> configProvider) {
    return new RemoteConfigInitializer_Factory(configProvider);
  }

  public static RemoteConfigInitializer newInstance(FirebaseRemoteConfig config) {
    return new RemoteConfigInitializer(config);
  }
}
