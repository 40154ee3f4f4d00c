/*
 * Produces the Retrofit bound as ApiRetrofit from the application Context, the ApiClient-qualified
 * OkHttpClient and a Moshi instance. get() resolves all three providers, and the static helper
 * hands them to NetworkModule.provideApiRetrofit and throws on a null result. This ApiRetrofit
 * qualifier is the one the YoutubeApi factory's metadata names for its Retrofit input. Singleton
 * scope is metadata only, so get() itself calls the module each time.
 */
package com.syrinia.core_repo.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.syrinia.core.di.ApiRetrofit",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.syrinia.core.di.ApiClient"
})
@DaggerGenerated
public final class NetworkModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Moshi> moshiProvider;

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
    return provideApiRetrofit(module, contextProvider.get(), clientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideApiRetrofitFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideApiRetrofitFactory(module, contextProvider, clientProvider, moshiProvider);
  }

  public static Retrofit provideApiRetrofit(NetworkModule instance, Context context,
      OkHttpClient client, Moshi moshi) {
    // The parameter order is context, client, moshi, matching the module method. The external
    // Retrofit helper uses a different order.
    return Preconditions.checkNotNullFromProvides(instance.provideApiRetrofit(context, client, moshi));
  }
}
