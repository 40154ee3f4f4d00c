/*
 * Supplies WebGameApi for dependency injection: get() pulls a Retrofit from the provider, passes
 * it to the module's provideWebGameApi, and returns the result after a null check. No instance is
 * kept between calls.
 */
package com.syrinia.core_repo.di;

import com.syrinia.core_repo.api.WebGameApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.syrinia.core.di.ApiRetrofit")
@DaggerGenerated
public final class ApiModule_ProvideWebGameApiFactory implements Factory<WebGameApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWebGameApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebGameApi get() {
    return provideWebGameApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideWebGameApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Neither create nor the constructor calls the module or the provider, so no Retrofit is
    // requested until get() runs.
    return new ApiModule_ProvideWebGameApiFactory(module, retrofitProvider);
  }

  /**
   * A null from provideWebGameApi fails here with a NullPointerException.
   */
  public static WebGameApi provideWebGameApi(ApiModule instance, Retrofit retrofit) {
    // The static form lets a caller that already holds a Retrofit skip the provider entirely.
    return Preconditions.checkNotNullFromProvides(instance.provideWebGameApi(retrofit));
  }
}
