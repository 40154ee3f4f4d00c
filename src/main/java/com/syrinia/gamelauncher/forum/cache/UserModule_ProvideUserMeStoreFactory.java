/*
 * Turns a Store keyed by kotlin Unit into a UserMeStore by passing it to
 * UserModule.provideUserMeStore. Because Unit has a single value, the wrapped Store has only one
 * possible key.
 */
package com.syrinia.gamelauncher.forum.cache;

import com.dropbox.android.external.store4.Store;
import com.syrinia.gamelauncher.session.model.UserProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

@DaggerGenerated
public final class UserModule_ProvideUserMeStoreFactory implements Factory<UserMeStore> {
  private final UserModule module;

  /**
   * This is the same Store<Unit, UserProfile> type that UserModule_ProvideUserMeStoreImplFactory
   * produces.
   */
  private final Provider<Store<Unit, UserProfile>> storeProvider;

  public UserModule_ProvideUserMeStoreFactory(UserModule module,
      Provider<Store<Unit, UserProfile>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public UserMeStore get() {
    // The Store provider is read on each call before its result is handed to the module.
    return provideUserMeStore(module, storeProvider.get());
  }

  public static UserModule_ProvideUserMeStoreFactory create(UserModule module,
      Provider<Store<Unit, UserProfile>> storeProvider) {
    return new UserModule_ProvideUserMeStoreFactory(module, storeProvider);
  }

  public static UserMeStore provideUserMeStore(UserModule instance,
      Store<Unit, UserProfile> store) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMeStore(store));
  }
}
