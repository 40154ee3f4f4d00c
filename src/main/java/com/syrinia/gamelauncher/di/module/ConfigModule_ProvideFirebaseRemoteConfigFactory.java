/*
 * Obtains a FirebaseRemoteConfig from ConfigModule.provideFirebaseRemoteConfig. That method takes
 * no arguments, so the module reference is this factory's only state.
 */
package com.syrinia.gamelauncher.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  public final ConfigModule module;

  public ConfigModule_ProvideFirebaseRemoteConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // There is no caching here, so each call reaches the module method again.
    return provideFirebaseRemoteConfig(module);
  }

  public static ConfigModule_ProvideFirebaseRemoteConfigFactory create(ConfigModule module) {
    return new ConfigModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(ConfigModule instance) {
    // If the module returns null, this throws a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig());
  }
}
