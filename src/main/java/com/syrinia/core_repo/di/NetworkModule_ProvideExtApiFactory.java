/*
 * Supplies ExternalApi by resolving the Retrofit bound as ExternalRetrofit and passing it to
 * NetworkModule.provideExtApi, with the static helper rejecting a null result. The scope metadata
 * names dagger.Reusable, but the factory holds no cached value. Each get() therefore resolves a
 * Retrofit through its provider and calls the module method again.
 */
package com.syrinia.core_repo.di;

import com.syrinia.core_repo.api.ExternalApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("com.syrinia.core.di.ExternalRetrofit")
@DaggerGenerated
public final class NetworkModule_ProvideExtApiFactory implements Factory<ExternalApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideExtApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExternalApi get() {
    return provideExtApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideExtApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideExtApiFactory(module, retrofitProvider);
  }

  public static ExternalApi provideExtApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module throws here instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideExtApi(retrofit));
  }
}
