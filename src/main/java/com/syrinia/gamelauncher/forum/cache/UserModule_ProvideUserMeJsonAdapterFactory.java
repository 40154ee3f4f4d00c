/*
 * Exposes a Moshi JsonAdapter for UserProfile by asking UserModule.provideUserMeJsonAdapter to
 * build it from the injected Moshi instance.
 */
package com.syrinia.gamelauncher.forum.cache;

import com.syrinia.gamelauncher.session.model.UserProfile;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UserModule_ProvideUserMeJsonAdapterFactory implements Factory<JsonAdapter<UserProfile>> {
  private final UserModule module;

  private final Provider<Moshi> moshiProvider;

  public UserModule_ProvideUserMeJsonAdapterFactory(UserModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<UserProfile> get() {
    // The Moshi provider is read on every call, so each get() goes back to the module for an
    // adapter rather than reusing a stored one.
    return provideUserMeJsonAdapter(module, moshiProvider.get());
  }

  public static UserModule_ProvideUserMeJsonAdapterFactory create(UserModule module,
      Provider<Moshi> moshiProvider) {
    return new UserModule_ProvideUserMeJsonAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<UserProfile> provideUserMeJsonAdapter(UserModule instance,
      Moshi moshi) {
    // A null adapter from the module is rejected here with a NullPointerException instead of being
    // passed on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMeJsonAdapter(moshi));
  }
}
