/*
 * Supplies a PublishApi: the held ApiModule turns a Retrofit, fetched fresh from the provider on
 * each get(), into the API object, and a null result is refused.
 */
package com.syrinia.core_repo.di;

import com.syrinia.core_repo.api.PublishApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope and the ApiRetrofit qualifier are only noted here, and no instance is kept.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.syrinia.core.di.ApiRetrofit")
@DaggerGenerated
public final class ApiModule_ProvidePublishApiFactory implements Factory<PublishApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePublishApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublishApi get() {
    // The provider is asked for Retrofit first, so a failure there stops the call before the
    // module runs.
    return providePublishApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePublishApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePublishApiFactory(module, retrofitProvider);
  }

  public static PublishApi providePublishApi(ApiModule instance, Retrofit retrofit) {
    // Static entry point for callers that already hold a Retrofit; a null from the module throws.
    return Preconditions.checkNotNullFromProvides(instance.providePublishApi(retrofit));
  }
}
