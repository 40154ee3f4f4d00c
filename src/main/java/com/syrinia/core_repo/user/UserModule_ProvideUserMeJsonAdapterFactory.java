/*
 * Supplies the Moshi JsonAdapter for UserProfile. It takes a Moshi from its provider and asks the
 * UserModule instance to build the adapter. Unlike the category store factory, the module here is
 * an object the factory holds, passed in at creation.
 */
package com.syrinia.core_repo.user;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserModule_ProvideUserMeJsonAdapterFactory implements Factory<JsonAdapter<UserProfile>> {
  public final UserModule module;

  public final Provider<Moshi> moshiProvider;

  public UserModule_ProvideUserMeJsonAdapterFactory(UserModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<UserProfile> get() {
    // A new adapter is requested from the module on every get(), because nothing here caches it.
    return provideUserMeJsonAdapter(module, moshiProvider.get());
  }

  public static UserModule_ProvideUserMeJsonAdapterFactory create(UserModule module,
      Provider<Moshi> moshiProvider) {
    return new UserModule_ProvideUserMeJsonAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<UserProfile> provideUserMeJsonAdapter(UserModule instance,
      Moshi moshi) {
    // A null adapter from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMeJsonAdapter(moshi));
  }
}
