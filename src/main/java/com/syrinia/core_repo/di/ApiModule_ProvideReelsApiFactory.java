/*
 * Hands out a ReelsApi by passing a Retrofit, taken from the provider on each get() call, to the
 * module's provideReelsApi and null-checking what comes back. The factory keeps only the module
 * and the provider, and holds no result.
 */
package com.syrinia.core_repo.di;

import com.syrinia.core_repo.api.ReelsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The annotations note Singleton scope and the ApiRetrofit qualifier, but this class does no
 * caching itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.syrinia.core.di.ApiRetrofit")
@DaggerGenerated
public final class ApiModule_ProvideReelsApiFactory implements Factory<ReelsApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideReelsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReelsApi get() {
    // If retrofitProvider.get() throws, the module method is never called.
    return provideReelsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideReelsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideReelsApiFactory(module, retrofitProvider);
  }

  /**
   * A null from provideReelsApi fails here with a NullPointerException.
   */
  public static ReelsApi provideReelsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideReelsApi(retrofit));
  }
}
