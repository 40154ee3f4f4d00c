/*
 * Produces the Retrofit bound as ExternalRetrofit from Moshi, the application Context and the
 * ExternalClient-qualified OkHttpClient. get() resolves the three providers, and the static helper
 * hands them to NetworkModule.provideExtRetrofit and throws on a null result. Unlike the
 * ApiRetrofit factory, this binding is unscoped, so every get() call resolves the client again and
 * reruns the module method.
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

@ScopeMetadata
@QualifierMetadata({
    "com.syrinia.core.di.ExternalRetrofit",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.syrinia.core.di.ExternalClient"
})
@DaggerGenerated
public final class NetworkModule_ProvideExtRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Moshi> moshiProvider;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideExtRetrofitFactory(NetworkModule module,
      Provider<Moshi> moshiProvider, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideExtRetrofit(module, moshiProvider.get(), contextProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideExtRetrofitFactory create(NetworkModule module,
      Provider<Moshi> moshiProvider, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideExtRetrofitFactory(module, moshiProvider, contextProvider, clientProvider);
  }

  // The arguments run moshi, context, client, the order provideExtRetrofit expects. This differs
  // from provideApiRetrofit, which takes context, client, moshi.
  public static Retrofit provideExtRetrofit(NetworkModule instance, Moshi moshi, Context context,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtRetrofit(moshi, context, client));
  }
}
