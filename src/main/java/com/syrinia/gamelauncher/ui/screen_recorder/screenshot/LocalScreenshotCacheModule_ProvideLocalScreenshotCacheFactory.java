/*
 * Provides the LocalScreenshotCache interface to Dagger by taking a LocalScreenshotCacheImpl from
 * its provider and passing it to LocalScreenshotCacheModule's provide method. The scope metadata
 * records the binding as Singleton, so the component keeps the single instance, not this factory.
 * get itself asks the provider again on each call.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocalScreenshotCacheModule_ProvideLocalScreenshotCacheFactory implements Factory<LocalScreenshotCache> {
  public final Provider<LocalScreenshotCacheImpl> implProvider;

  public LocalScreenshotCacheModule_ProvideLocalScreenshotCacheFactory(
      Provider<LocalScreenshotCacheImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public LocalScreenshotCache get() {
    return provideLocalScreenshotCache(implProvider.get());
  }

  public static LocalScreenshotCacheModule_ProvideLocalScreenshotCacheFactory create(
      Provider<LocalScreenshotCacheImpl> implProvider) {
    return new LocalScreenshotCacheModule_ProvideLocalScreenshotCacheFactory(implProvider);
  }

  public static LocalScreenshotCache provideLocalScreenshotCache(LocalScreenshotCacheImpl impl) {
    // checkNotNullFromProvides throws if the module method returns null, so a null cache never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(LocalScreenshotCacheModule.INSTANCE.provideLocalScreenshotCache(impl));
  }
}
