/*
 * Supplies ExternalApi by handing the Retrofit from its provider to NetworkModule.provideExtApi,
 * rejecting a null result.
 */
package com.syrinia.gamelauncher.di.module;

import com.syrinia.gamelauncher.api.ExternalApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideExtApiFactory implements Factory<ExternalApi> {
  private final NetworkModule module;

  /**
   * The API is built from whatever Retrofit this provider returns, so its client and converters
   * come from that instance.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideExtApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExternalApi get() {
    // Each call resolves Retrofit again and asks the module for the API again; nothing is stored
    // here.
    return provideExtApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideExtApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideExtApiFactory(module, retrofitProvider);
  }

  /**
   * Usable directly when a Retrofit is already at hand; a null API throws NullPointerException.
   */
  public static ExternalApi provideExtApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtApi(retrofit));
  }
}
