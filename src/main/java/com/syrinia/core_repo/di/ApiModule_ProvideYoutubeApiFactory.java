/*
 * Supplies the YoutubeApi binding from a Retrofit instance that it resolves through a provider.
 * get() pulls the Retrofit and hands it to ApiModule.provideYoutubeApi through the static helper,
 * which throws rather than returning null. Singleton scope appears only as metadata, and this
 * class keeps no cached value, so each get() call runs the module method again.
 */
package com.syrinia.core_repo.di;

import com.syrinia.core_repo.api.YoutubeApi;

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
public final class ApiModule_ProvideYoutubeApiFactory implements Factory<YoutubeApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideYoutubeApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YoutubeApi get() {
    return provideYoutubeApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideYoutubeApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideYoutubeApiFactory(module, retrofitProvider);
  }

  /**
   * Static so a caller holding a module and a Retrofit can build the API without a factory
   * instance.
   */
  public static YoutubeApi provideYoutubeApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideYoutubeApi(retrofit));
  }
}
