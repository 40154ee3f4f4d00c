/*
 * Constructs VideoCacheUseCaseImpl around a SimpleCache provider qualified by the VideoCache
 * annotation, so the use case receives the same cache binding that VideoModule exposes. No scope
 * is recorded, so each get() builds a new use case, while the cache it receives follows that
 * binding's own scope.
 */
package com.syrinia.gamelauncher.video;

import androidx.media3.datasource.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.syrinia.gamelauncher.video.annotations.VideoCache")
@DaggerGenerated
public final class VideoCacheUseCaseImpl_Factory implements Factory<VideoCacheUseCaseImpl> {
  public final Provider<SimpleCache> cacheProvider;

  public VideoCacheUseCaseImpl_Factory(Provider<SimpleCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public VideoCacheUseCaseImpl get() {
    return newInstance(cacheProvider.get());
  }

  public static VideoCacheUseCaseImpl_Factory create(Provider<SimpleCache> cacheProvider) {
    return new VideoCacheUseCaseImpl_Factory(cacheProvider);
  }

  public static VideoCacheUseCaseImpl newInstance(SimpleCache cache) {
    return new VideoCacheUseCaseImpl(cache);
  }
}
