/*
 * Builds the OkHttpClient bound as ExternalClient from the log and flipper interceptors only. The
 * ApiClient factory also passes a header interceptor and an authenticator, but this one does not.
 * get() resolves both interceptors, and the static helper forwards them to
 * NetworkModule.provideExtOkHttpClient and throws if null comes back. The scope metadata is empty,
 * so the binding is unscoped and each get() call runs the module method again.
 */
package com.syrinia.core_repo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "com.syrinia.core.di.ExternalClient",
    "com.syrinia.core.di.LogInterceptor",
    "com.syrinia.core.di.FlipperInterceptor"
})
@DaggerGenerated
public final class NetworkModule_ProvideExtOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<Interceptor> logInterceptorProvider;

  public final Provider<Interceptor> flipperInterceptorProvider;

  public NetworkModule_ProvideExtOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> logInterceptorProvider,
      Provider<Interceptor> flipperInterceptorProvider) {
    this.module = module;
    this.logInterceptorProvider = logInterceptorProvider;
    this.flipperInterceptorProvider = flipperInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The log interceptor resolves before the flipper interceptor. Both have the Interceptor type,
    // so their positions must match the module method's parameters or the wrong interceptor fills
    // each slot.
    return provideExtOkHttpClient(module, logInterceptorProvider.get(), flipperInterceptorProvider.get());
  }

  public static NetworkModule_ProvideExtOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> logInterceptorProvider,
      Provider<Interceptor> flipperInterceptorProvider) {
    return new NetworkModule_ProvideExtOkHttpClientFactory(module, logInterceptorProvider, flipperInterceptorProvider);
  }

  public static OkHttpClient provideExtOkHttpClient(NetworkModule instance,
      Interceptor logInterceptor, Interceptor flipperInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtOkHttpClient(logInterceptor, flipperInterceptor));
  }
}
