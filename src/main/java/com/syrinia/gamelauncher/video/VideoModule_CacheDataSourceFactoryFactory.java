/*
 * Produces a CacheDataSource.Factory, the same type ExoplayerProviderImpl_Factory asks for, from
 * three inputs: an OkHttpClient qualified as VideoOkHttp, a SimpleCache qualified as VideoCache
 * and the application Context. get() resolves the three providers in that order. It passes them,
 * with the VideoModule, to the static cacheDataSourceFactory, which delegates to the module and
 * rejects a null result.
 */
package com.syrinia.gamelauncher.video;

import android.content.Context;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The listed qualifiers belong to the inputs, not the result: VideoOkHttp marks the client,
 * VideoCache the cache and ApplicationContext the Context, and each provider must be bound under
 * that key.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.syrinia.gamelauncher.video.annotations.VideoOkHttp",
    "com.syrinia.gamelauncher.video.annotations.VideoCache",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class VideoModule_CacheDataSourceFactoryFactory implements Factory<CacheDataSource.Factory> {
  public final VideoModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<SimpleCache> cacheProvider;

  public final Provider<Context> contextProvider;

  public VideoModule_CacheDataSourceFactoryFactory(VideoModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SimpleCache> cacheProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheDataSource.Factory get() {
    // Every get() resolves all three inputs again and calls the module anew; the Singleton scope
    // only has effect if an outer wrapper caches the result.
    return cacheDataSourceFactory(module, okHttpClientProvider.get(), cacheProvider.get(), contextProvider.get());
  }

  public static VideoModule_CacheDataSourceFactoryFactory create(VideoModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SimpleCache> cacheProvider,
      Provider<Context> contextProvider) {
    return new VideoModule_CacheDataSourceFactoryFactory(module, okHttpClientProvider, cacheProvider, contextProvider);
  }

  public static CacheDataSource.Factory cacheDataSourceFactory(VideoModule instance,
      OkHttpClient okHttpClient, SimpleCache cache, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.cacheDataSourceFactory(okHttpClient, cache, context));
  }
}
