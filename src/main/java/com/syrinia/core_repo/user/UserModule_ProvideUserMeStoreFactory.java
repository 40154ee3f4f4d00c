/*
 * Turns a Store keyed by Unit that yields a UserProfile into a UserMeStore through
 * UserModule.provideUserMeStore. The Store comes from its own provider, so this factory depends on
 * whichever binding supplies Store<Unit, UserProfile>.
 */
package com.syrinia.core_repo.user;

import com.dropbox.android.external.store4.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * The Singleton scope is only recorded as metadata. get() itself builds a new UserMeStore on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserModule_ProvideUserMeStoreFactory implements Factory<UserMeStore> {
  public final UserModule module;

  public final Provider<Store<Unit, UserProfile>> storeProvider;

  public UserModule_ProvideUserMeStoreFactory(UserModule module,
      Provider<Store<Unit, UserProfile>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public UserMeStore get() {
    return provideUserMeStore(module, storeProvider.get());
  }

  public static UserModule_ProvideUserMeStoreFactory create(UserModule module,
      Provider<Store<Unit, UserProfile>> storeProvider) {
    return new UserModule_ProvideUserMeStoreFactory(module, storeProvider);
  }

  public static UserMeStore provideUserMeStore(UserModule instance,
      Store<Unit, UserProfile> store) {
    // A null from the module becomes a NullPointerException here rather than a null UserMeStore.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMeStore(store));
  }
}
