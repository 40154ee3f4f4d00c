/*
 * Hands out a GameApi by combining the held ApiModule with a Retrofit taken from its provider, and
 * checks that the module never yields null.
 */
package com.syrinia.core_repo.di;

import com.syrinia.core_repo.api.GameApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Scope and qualifier are recorded only; get() does not remember earlier results.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.syrinia.core.di.ApiRetrofit")
@DaggerGenerated
public final class ApiModule_ProvideGameApiFactory implements Factory<GameApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGameApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GameApi get() {
    // Retrofit is fetched before the module method runs, and the module is asked again on each
    // call.
    return provideGameApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideGameApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGameApiFactory(module, retrofitProvider);
  }

  public static GameApi provideGameApi(ApiModule instance, Retrofit retrofit) {
    // Wraps the module call so that a null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGameApi(retrofit));
  }
}
