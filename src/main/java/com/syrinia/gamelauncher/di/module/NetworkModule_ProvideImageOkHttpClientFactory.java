/*
 * Supplies the image OkHttpClient from NetworkModule.provideImageOkHttpClient, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.syrinia.gamelauncher.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideImageOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideImageOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // With no providers to resolve, each call goes straight to the module and nothing is cached.
    return provideImageOkHttpClient(module);
  }

  public static NetworkModule_ProvideImageOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideImageOkHttpClientFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so an injected image client is never
   * null.
   */
  public static OkHttpClient provideImageOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageOkHttpClient());
  }
}
