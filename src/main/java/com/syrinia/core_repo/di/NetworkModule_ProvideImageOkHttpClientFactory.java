/*
 * Supplies an OkHttpClient under a Named qualifier by calling
 * NetworkModule.provideImageOkHttpClient with no other dependencies, so the factory holds only the
 * module. The static helper throws if the module returns null. Singleton scope is recorded only as
 * metadata, and get() calls the module method each time it runs.
 */
package com.syrinia.core_repo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideImageOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public NetworkModule_ProvideImageOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideImageOkHttpClient(module);
  }

  public static NetworkModule_ProvideImageOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideImageOkHttpClientFactory(module);
  }

  public static OkHttpClient provideImageOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageOkHttpClient());
  }
}
