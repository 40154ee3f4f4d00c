/*
 * Constructs UserRepoImpl from four dependencies: a Store keyed by String for UserProfile, a
 * UserMeStore, a UserSession and a FriendshipCache. get() resolves each provider and passes the
 * values to newInstance. newInstance calls the constructor directly, so UserRepoImpl is built by
 * constructor injection rather than through a module method.
 */
package com.syrinia.core_repo.user;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.friendship.FriendshipCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class UserRepoImpl_Factory implements Factory<UserRepoImpl> {
  public final Provider<Store<String, UserProfile>> storeProvider;

  public final Provider<UserMeStore> meStoreProvider;

  public final Provider<UserSession> sessionProvider;

  public final Provider<FriendshipCache> cacheProvider;

  public UserRepoImpl_Factory(Provider<Store<String, UserProfile>> storeProvider,
      Provider<UserMeStore> meStoreProvider, Provider<UserSession> sessionProvider,
      Provider<FriendshipCache> cacheProvider) {
    this.storeProvider = storeProvider;
    this.meStoreProvider = meStoreProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public UserRepoImpl get() {
    // The argument order must match the UserRepoImpl constructor: store, meStore, session, then
    // cache.
    return newInstance(storeProvider.get(), meStoreProvider.get(), sessionProvider.get(), cacheProvider.get());
  }

  public static UserRepoImpl_Factory create(Provider<Store<String, UserProfile>> storeProvider,
      Provider<UserMeStore> meStoreProvider, Provider<UserSession> sessionProvider,
      Provider<FriendshipCache> cacheProvider) {
    return new UserRepoImpl_Factory(storeProvider, meStoreProvider, sessionProvider, cacheProvider);
  }

  public static UserRepoImpl newInstance(Store<String, UserProfile> store, UserMeStore meStore,
      UserSession session, FriendshipCache cache) {
    // Unlike the module-backed factories, there is no null check here, because the values go
    // straight into the constructor.
    return new UserRepoImpl(store, meStore, session, cache);
  }
}
