/*
 * Supplies a BannerApi on demand: get() takes a Retrofit from the stored provider and passes it,
 * with the module, to the static provideBannerApi, which returns the module's result only after a
 * null check.
 */
package com.syrinia.core_repo.di;

import com.syrinia.core_repo.api.BannerApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * These annotations record a Singleton scope and the ApiRetrofit qualifier; the factory itself
 * keeps no instance between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.syrinia.core.di.ApiRetrofit")
@DaggerGenerated
public final class ApiModule_ProvideBannerApiFactory implements Factory<BannerApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideBannerApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BannerApi get() {
    // A Retrofit is fetched on every call, before the module method runs.
    return provideBannerApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideBannerApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideBannerApiFactory(module, retrofitProvider);
  }

  /**
   * A null from provideBannerApi fails here with a NullPointerException.
   */
  public static BannerApi provideBannerApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerApi(retrofit));
  }
}
