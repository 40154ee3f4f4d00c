/*
 * Builds the UserPlayingApi for dependency injection: get() takes a Retrofit from the provider,
 * passes it with the module to the module's own provideUserPlayingApi, and rejects a null result.
 * The factory holds no built instance, so each get() builds a new one, and any single-instance
 * behavior named by the singleton scope metadata must come from outside this class.
 */
package com.syrinia.core_repo.di;

import com.syrinia.core_repo.user.playing.UserPlayingApi;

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
public final class ApiModule_ProvideUserPlayingApiFactory implements Factory<UserPlayingApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserPlayingApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserPlayingApi get() {
    // The Retrofit is fetched on each call rather than at construction, so creating the factory
    // never touches the provider.
    return provideUserPlayingApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUserPlayingApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserPlayingApiFactory(module, retrofitProvider);
  }

  /**
   * A null from provideUserPlayingApi fails here with a NullPointerException.
   */
  public static UserPlayingApi provideUserPlayingApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPlayingApi(retrofit));
  }
}
