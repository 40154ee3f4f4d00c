/*
 * Supplies CoilInitializer objects from a Context, an OkHttpClient and the app's coroutine
 * dispatchers. create stores the three providers, and get resolves them in that order and forwards
 * them to newInstance, which calls the constructor. Every get call builds a new initializer.
 */
package com.syrinia.gamelauncher.initializer;

import android.content.Context;

import com.syrinia.core.AppCoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CoilInitializer_Factory implements Factory<CoilInitializer> {
  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public CoilInitializer_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoilInitializer get() {
    return newInstance(contextProvider.get(), clientProvider.get(), dispatchersProvider.get());
  }

  public static CoilInitializer_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new CoilInitializer_Factory(contextProvider, clientProvider, dispatchersProvider);
  }

  public static CoilInitializer newInstance(Context context, OkHttpClient client,
      AppCoroutineDispatchers dispatchers) {
    return new CoilInitializer(context, client, dispatchers);
  }
}
