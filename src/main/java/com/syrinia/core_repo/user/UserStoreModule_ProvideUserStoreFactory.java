/*
 * Supplies the Store keyed by String that yields a UserProfile. It resolves an application
 * Context, a UserSession, a UserApi, a Moshi and a FriendshipCache and hands them to
 * UserStoreModule.provideUserStore. This Store is the first dependency UserRepoImpl_Factory takes.
 * The UserSession and FriendshipCache also go to UserRepoImpl directly, each resolved again
 * through its own provider there.
 */
package com.syrinia.core_repo.user;

import android.content.Context;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.api.UserApi;
import com.syrinia.core_repo.friendship.FriendshipCache;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only recorded as metadata. This class holds no instance, and every get() calls the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserStoreModule_ProvideUserStoreFactory implements Factory<Store<String, UserProfile>> {
  public final UserStoreModule module;

  public final Provider<Context> contextProvider;

  public final Provider<UserSession> sessionProvider;

  public final Provider<UserApi> apiProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<FriendshipCache> cacheProvider;

  public UserStoreModule_ProvideUserStoreFactory(UserStoreModule module,
      Provider<Context> contextProvider, Provider<UserSession> sessionProvider,
      Provider<UserApi> apiProvider, Provider<Moshi> moshiProvider,
      Provider<FriendshipCache> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.moshiProvider = moshiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Store<String, UserProfile> get() {
    // All five providers are resolved on each call, in the order the module method takes them.
    return provideUserStore(module, contextProvider.get(), sessionProvider.get(), apiProvider.get(), moshiProvider.get(), cacheProvider.get());
  }

  public static UserStoreModule_ProvideUserStoreFactory create(UserStoreModule module,
      Provider<Context> contextProvider, Provider<UserSession> sessionProvider,
      Provider<UserApi> apiProvider, Provider<Moshi> moshiProvider,
      Provider<FriendshipCache> cacheProvider) {
    return new UserStoreModule_ProvideUserStoreFactory(module, contextProvider, sessionProvider, apiProvider, moshiProvider, cacheProvider);
  }

  public static Store<String, UserProfile> provideUserStore(UserStoreModule instance,
      Context context, UserSession session, UserApi api, Moshi moshi, FriendshipCache cache) {
    // checkNotNullFromProvides turns a null Store from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStore(context, session, api, moshi, cache));
  }
}
