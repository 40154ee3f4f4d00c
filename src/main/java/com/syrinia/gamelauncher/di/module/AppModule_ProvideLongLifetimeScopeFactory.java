/*
 * Yields the ProcessLifetime-qualified CoroutineScope from AppModule.provideLongLifetimeScope,
 * which takes no inputs; a null result is turned into an exception.
 */
package com.syrinia.gamelauncher.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * No scope is recorded and get() keeps nothing, so whether callers share one CoroutineScope
 * depends on what the module returns on each call.
 */
@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.ProcessLifetime")
@DaggerGenerated
public final class AppModule_ProvideLongLifetimeScopeFactory implements Factory<CoroutineScope> {
  public final AppModule module;

  public AppModule_ProvideLongLifetimeScopeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideLongLifetimeScope(module);
  }

  public static AppModule_ProvideLongLifetimeScopeFactory create(AppModule module) {
    return new AppModule_ProvideLongLifetimeScopeFactory(module);
  }

  /**
   * Shared by get() and direct callers.
   */
  public static CoroutineScope provideLongLifetimeScope(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLongLifetimeScope());
  }
}
