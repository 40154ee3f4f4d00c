/*
 * Dagger factory that builds a FrescoInitializer around an OkHttpClient whose binding carries a
 * javax.inject.Named qualifier. A new factory is made per create call, and get passes a client
 * from the stored provider to newInstance.
 */
package com.syrinia.gamelauncher.initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FrescoInitializer_Factory implements Factory<FrescoInitializer> {
  public final Provider<OkHttpClient> clientProvider;

  public FrescoInitializer_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public FrescoInitializer get() {
    // The provider is queried on every get, so whether initializers share one client depends on
    // how that provider's binding is scoped.
    return newInstance(clientProvider.get());
  }

  public static FrescoInitializer_Factory create(Provider<OkHttpClient> clientProvider) {
    return new FrescoInitializer_Factory(clientProvider);
  }

  public static FrescoInitializer newInstance(OkHttpClient client) {
    return new FrescoInitializer(client);
  }
}
