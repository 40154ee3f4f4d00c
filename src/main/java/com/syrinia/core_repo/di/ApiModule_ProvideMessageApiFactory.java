/*
 * Turns a Retrofit into a MessageApi: get() asks the provider for a Retrofit, then hands it to the
 * module through the static provideMessageApi, which rejects a null result. Scope and qualifier
 * are recorded only as annotations on the class.
 */
package com.syrinia.core_repo.di;

import com.syrinia.core_repo.api.MessageApi;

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
public final class ApiModule_ProvideMessageApiFactory implements Factory<MessageApi> {
  public final ApiModule module;

  /**
   * Read lazily in get(), so constructing the factory does not build a Retrofit.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMessageApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageApi get() {
    return provideMessageApi(module, retrofitProvider.get());
  }

  /**
   * Same as the constructor; the provider is stored unread until get() runs.
   */
  public static ApiModule_ProvideMessageApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMessageApiFactory(module, retrofitProvider);
  }

  /**
   * A null from provideMessageApi fails here with a NullPointerException.
   */
  public static MessageApi provideMessageApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageApi(retrofit));
  }
}
