/*
 * Assembles the OkHttpClient qualified as ApiClient from three qualified interceptors and an
 * AuthAuthenticator. get() pulls each dependency from its provider and forwards it to
 * NetworkModule.provideApiOkHttpClient through the static helper, which throws if the module
 * returns null. The three Interceptor providers share one type and differ only by qualifier, so
 * their positions in the constructor, get() and the helper must stay aligned with the module
 * method. Singleton scope is recorded only in metadata, and this class does not cache the client.
 */
package com.syrinia.core_repo.di;

import com.syrinia.core_repo.api.interceptor.AuthAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.syrinia.core.di.ApiClient",
    "com.syrinia.core.di.HeaderInterceptor",
    "com.syrinia.core.di.LogInterceptor",
    "com.syrinia.core.di.FlipperInterceptor"
})
@DaggerGenerated
public final class NetworkModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  // The header, log and flipper providers all have the type Provider<Interceptor>. Swapping two of
  // them at a call site would still compile but would put the wrong interceptor into that slot.
  public final Provider<Interceptor> headerInterceptorProvider;

  public final Provider<Interceptor> logInterceptorProvider;

  public final Provider<Interceptor> flipperInterceptorProvider;

  public final Provider<AuthAuthenticator> authenticatorProvider;

  public NetworkModule_ProvideApiOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> logInterceptorProvider,
      Provider<Interceptor> flipperInterceptorProvider,
      Provider<AuthAuthenticator> authenticatorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.logInterceptorProvider = logInterceptorProvider;
    this.flipperInterceptorProvider = flipperInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers resolve in the order header, log,
    // flipper, then authenticator, all before the module method runs.
    return provideApiOkHttpClient(module, headerInterceptorProvider.get(), logInterceptorProvider.get(), flipperInterceptorProvider.get(), authenticatorProvider.get());
  }

  public static NetworkModule_ProvideApiOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> logInterceptorProvider,
      Provider<Interceptor> flipperInterceptorProvider,
      Provider<AuthAuthenticator> authenticatorProvider) {
    return new NetworkModule_ProvideApiOkHttpClientFactory(module, headerInterceptorProvider, logInterceptorProvider, flipperInterceptorProvider, authenticatorProvider);
  }

  public static OkHttpClient provideApiOkHttpClient(NetworkModule instance,
      Interceptor headerInterceptor, Interceptor logInterceptor, Interceptor flipperInterceptor,
      AuthAuthenticator authenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiOkHttpClient(headerInterceptor, logInterceptor, flipperInterceptor, authenticator));
  }
}
