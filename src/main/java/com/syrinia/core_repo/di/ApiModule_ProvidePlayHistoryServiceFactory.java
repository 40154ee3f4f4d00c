/*
 * Supplies a PlayHistoryApi through ApiModule.providePlayHistoryService, feeding it a Retrofit
 * pulled from the provider on each request and refusing a null result.
 */
package com.syrinia.core_repo.di;

import com.syrinia.core_repo.api.PlayHistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope and the ApiRetrofit qualifier are recorded only, and no instance is cached
 * in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.syrinia.core.di.ApiRetrofit")
@DaggerGenerated
public final class ApiModule_ProvidePlayHistoryServiceFactory implements Factory<PlayHistoryApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePlayHistoryServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlayHistoryApi get() {
    // The method name says Service while the type is PlayHistoryApi; both refer to the same module
    // method.
    return providePlayHistoryService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePlayHistoryServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePlayHistoryServiceFactory(module, retrofitProvider);
  }

  public static PlayHistoryApi providePlayHistoryService(ApiModule instance, Retrofit retrofit) {
    // Usable without building the factory; a null from the module raises NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePlayHistoryService(retrofit));
  }
}
