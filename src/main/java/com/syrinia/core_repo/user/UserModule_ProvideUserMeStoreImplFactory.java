/*
 * Builds the Store keyed by Unit that yields the current UserProfile, using
 * UserModule.provideUserMeStoreImpl. Its inputs are an application Context, a UserApi and a JSON
 * adapter for UserProfile. This Store is what UserModule_ProvideUserMeStoreFactory takes as input
 * to make a UserMeStore. The adapter is passed lazily, so building the Store does not force the
 * adapter to be created.
 */
package com.syrinia.core_repo.user;

import android.content.Context;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.api.UserApi;
import com.squareup.moshi.JsonAdapter;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserModule_ProvideUserMeStoreImplFactory implements Factory<Store<Unit, UserProfile>> {
  public final UserModule module;

  public final Provider<Context> contextProvider;

  public final Provider<JsonAdapter<UserProfile>> jsonAdapterProvider;

  public final Provider<UserApi> apiProvider;

  public UserModule_ProvideUserMeStoreImplFactory(UserModule module,
      Provider<Context> contextProvider, Provider<JsonAdapter<UserProfile>> jsonAdapterProvider,
      Provider<UserApi> apiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jsonAdapterProvider = jsonAdapterProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public Store<Unit, UserProfile> get() {
    // DoubleCheck.lazy wraps the adapter provider, so the adapter is made on the first Lazy.get()
    // and the same instance is returned after that. The context and the API are resolved right
    // away.
    return provideUserMeStoreImpl(module, contextProvider.get(), DoubleCheck.lazy(jsonAdapterProvider), apiProvider.get());
  }

  public static UserModule_ProvideUserMeStoreImplFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<JsonAdapter<UserProfile>> jsonAdapterProvider,
      Provider<UserApi> apiProvider) {
    return new UserModule_ProvideUserMeStoreImplFactory(module, contextProvider, jsonAdapterProvider, apiProvider);
  }

  public static Store<Unit, UserProfile> provideUserMeStoreImpl(UserModule instance,
      Context context, Lazy<JsonAdapter<UserProfile>> jsonAdapterProvider, UserApi api) {
    // A null Store from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMeStoreImpl(context, jsonAdapterProvider, api));
  }
}
