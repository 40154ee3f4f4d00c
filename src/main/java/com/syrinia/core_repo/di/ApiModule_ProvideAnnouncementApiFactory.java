/*
 * Supplies an AnnouncementApi by taking a Retrofit from the provider and handing it to
 * ApiModule.provideAnnouncementApi, with a null result rejected.
 */
package com.syrinia.core_repo.di;

import com.syrinia.core_repo.api.AnnouncementApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope and the ApiRetrofit qualifier are only recorded here, and get() keeps
 * nothing between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.syrinia.core.di.ApiRetrofit")
@DaggerGenerated
public final class ApiModule_ProvideAnnouncementApiFactory implements Factory<AnnouncementApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAnnouncementApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnnouncementApi get() {
    // Each call fetches the Retrofit first and then calls the module again, so any reuse of one
    // instance must come from the caller.
    return provideAnnouncementApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAnnouncementApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAnnouncementApiFactory(module, retrofitProvider);
  }

  public static AnnouncementApi provideAnnouncementApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so a null never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAnnouncementApi(retrofit));
  }
}
