/*
 * Supplies the API OkHttpClient: get resolves one Interceptor from its provider and passes it to
 * NetworkModule.provideApiOkHttpClient, which must not return null.
 */
package com.syrinia.gamelauncher.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Only one Interceptor is taken, and the client receives whatever is bound to the plain
   * Interceptor type where this factory is created.
   */
  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_ProvideApiOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved before the client is built, and each call asks the module for a
    // client again.
    return provideApiOkHttpClient(module, interceptorProvider.get());
  }

  public static NetworkModule_ProvideApiOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_ProvideApiOkHttpClientFactory(module, interceptorProvider);
  }

  /**
   * Callers that already hold the interceptor can skip the provider; a null client throws
   * NullPointerException.
   */
  public static OkHttpClient provideApiOkHttpClient(NetworkModule instance,
      Interceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiOkHttpClient(interceptor));
  }
}
