/*
 * Exposes the ForegroundWatcher interface by taking a ForegroundWatcherImpl from implProvider and
 * passing it to AppModule.provideForegroundWatcher. The concrete watcher is resolved first, then
 * the module maps it to the interface type, and a null result is refused with an exception.
 */
package com.syrinia.gamelauncher.di.module;

import com.syrinia.gamelauncher.services.gaming.ForegroundWatcher;
import com.syrinia.gamelauncher.services.gaming.ForegroundWatcherImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded as metadata only; the factory itself does not hold on to the watcher
 * between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideForegroundWatcherFactory implements Factory<ForegroundWatcher> {
  public final AppModule module;

  /**
   * Asked once per get().
   */
  public final Provider<ForegroundWatcherImpl> implProvider;

  public AppModule_ProvideForegroundWatcherFactory(AppModule module,
      Provider<ForegroundWatcherImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ForegroundWatcher get() {
    return provideForegroundWatcher(module, implProvider.get());
  }

  public static AppModule_ProvideForegroundWatcherFactory create(AppModule module,
      Provider<ForegroundWatcherImpl> implProvider) {
    return new AppModule_ProvideForegroundWatcherFactory(module, implProvider);
  }

  /**
   * Lets a caller that already has an impl skip the provider.
   */
  public static ForegroundWatcher provideForegroundWatcher(AppModule instance,
      ForegroundWatcherImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideForegroundWatcher(impl));
  }
}
