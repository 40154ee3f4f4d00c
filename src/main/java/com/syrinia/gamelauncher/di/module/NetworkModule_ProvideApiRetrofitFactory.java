/*
 * Supplies Retrofit from three dependencies, a Context, an OkHttpClient and a Moshi, each resolved
 * from its provider and passed to NetworkModule.provideApiRetrofit, whose result must not be null.
 */
package com.syrinia.gamelauncher.di.module;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Both NetworkModule_ProvideApiOkHttpClientFactory and
   * NetworkModule_ProvideImageOkHttpClientFactory produce OkHttpClient, so which client this
   * provider yields is decided where this factory is created.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideApiRetrofitFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the context, then the client, then Moshi are
    // resolved before the module runs; a failure in any of them stops the later ones from being
    // resolved.
    return provideApiRetrofit(module, contextProvider.get(), clientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideApiRetrofitFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideApiRetrofitFactory(module, contextProvider, clientProvider, moshiProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so an injected Retrofit is never null.
   */
  public static Retrofit provideApiRetrofit(NetworkModule instance, Context context,
      OkHttpClient client, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiRetrofit(context, client, moshi));
  }
}
