/*
 * Creates ExoplayerProviderImpl from an application Context and a media3 CacheDataSource.Factory,
 * reading both from providers when get() runs. create() only stores the two providers.
 * newInstance() performs the constructor call, so code holding already-resolved values can skip
 * the providers.
 */
package com.syrinia.gamelauncher.video;

import android.content.Context;

import androidx.media3.datasource.cache.CacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ExoplayerProviderImpl_Factory implements Factory<ExoplayerProviderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  public ExoplayerProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    this.contextProvider = contextProvider;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
  }

  @Override
  public ExoplayerProviderImpl get() {
    // The providers are resolved in argument order, Context first, so a failure while building the
    // cache data source factory surfaces only after the Context lookup. Each get() builds a new
    // instance, and any singleton caching is left to whatever wraps this factory.
    return newInstance(contextProvider.get(), cacheDataSourceFactoryProvider.get());
  }

  public static ExoplayerProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    return new ExoplayerProviderImpl_Factory(contextProvider, cacheDataSourceFactoryProvider);
  }

  public static ExoplayerProviderImpl newInstance(Context context,
      CacheDataSource.Factory cacheDataSourceFactory) {
    return new ExoplayerProviderImpl(context, cacheDataSourceFactory);
  }
}
