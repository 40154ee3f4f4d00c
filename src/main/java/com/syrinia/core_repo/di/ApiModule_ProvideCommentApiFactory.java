/*
 * Builds a CommentApi on demand: get() pulls a Retrofit from its provider and passes it with the
 * held ApiModule to provideCommentApi, which refuses a null result.
 */
package com.syrinia.core_repo.di;

import com.syrinia.core_repo.api.CommentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The scope and qualifier are metadata only; no caching happens in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.syrinia.core.di.ApiRetrofit")
@DaggerGenerated
public final class ApiModule_ProvideCommentApiFactory implements Factory<CommentApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCommentApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentApi get() {
    // The Retrofit provider is asked anew on every call, and the module is called again each time.
    return provideCommentApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCommentApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCommentApiFactory(module, retrofitProvider);
  }

  public static CommentApi provideCommentApi(ApiModule instance, Retrofit retrofit) {
    // Callable without a factory instance when a Retrofit is already at hand; a null result from
    // the module throws.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentApi(retrofit));
  }
}
