/*
 * Builds FriendshipRepoImpl for dependency injection from nine providers: the user and game APIs,
 * two friendship caches, the game and user repositories, app config, the user session and a
 * String-keyed UserProfile Store. The constructor and create() only store the providers. Every
 * get() call resolves all nine in parameter order and passes them to newInstance, which invokes
 * the FriendshipRepoImpl constructor. newInstance can also be called directly with dependencies
 * that are already resolved.
 */
package com.syrinia.gamelauncher.ui.friendship.repo;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.api.GameApi;
import com.syrinia.core_repo.api.UserApi;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.friendship.FriendshipCache;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.user.UserProfile;
import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.core_repo.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendshipRepoImpl_Factory implements Factory<FriendshipRepoImpl> {
  public final Provider<UserApi> userApiProvider;

  public final Provider<GameApi> gameApiProvider;

  // The repo takes FriendshipCache as both its third and its eighth argument. Each provider is
  // resolved separately on every get(), so whether they yield one shared object depends on how
  // FriendshipCache is bound.
  public final Provider<FriendshipCache> friendshipCacheProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<UserRepo> userRepoProvider;

  // This field has the same type as friendshipCacheProvider, so swapping the two in a constructor
  // or create() call compiles without error and changes which cache reaches which repo parameter.
  public final Provider<FriendshipCache> friendshipCacheProvider2;

  public final Provider<Store<String, UserProfile>> userProfileStoreProvider;

  public FriendshipRepoImpl_Factory(Provider<UserApi> userApiProvider,
      Provider<GameApi> gameApiProvider, Provider<FriendshipCache> friendshipCacheProvider,
      Provider<GameRepo> gameRepoProvider, Provider<AppConfig> configProvider,
      Provider<UserSession> userSessionProvider, Provider<UserRepo> userRepoProvider,
      Provider<FriendshipCache> friendshipCacheProvider2,
      Provider<Store<String, UserProfile>> userProfileStoreProvider) {
    this.userApiProvider = userApiProvider;
    this.gameApiProvider = gameApiProvider;
    this.friendshipCacheProvider = friendshipCacheProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.configProvider = configProvider;
    this.userSessionProvider = userSessionProvider;
    this.userRepoProvider = userRepoProvider;
    this.friendshipCacheProvider2 = friendshipCacheProvider2;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public FriendshipRepoImpl get() {
    // A fresh FriendshipRepoImpl is built on every call, so any sharing of one repo has to come
    // from the binding's scope and not from this factory.
    return newInstance(userApiProvider.get(), gameApiProvider.get(), friendshipCacheProvider.get(), gameRepoProvider.get(), configProvider.get(), userSessionProvider.get(), userRepoProvider.get(), friendshipCacheProvider2.get(), userProfileStoreProvider.get());
  }

  public static FriendshipRepoImpl_Factory create(Provider<UserApi> userApiProvider,
      Provider<GameApi> gameApiProvider, Provider<FriendshipCache> friendshipCacheProvider,
      Provider<GameRepo> gameRepoProvider, Provider<AppConfig> configProvider,
      Provider<UserSession> userSessionProvider, Provider<UserRepo> userRepoProvider,
      Provider<FriendshipCache> friendshipCacheProvider2,
      Provider<Store<String, UserProfile>> userProfileStoreProvider) {
    return new FriendshipRepoImpl_Factory(userApiProvider, gameApiProvider, friendshipCacheProvider, gameRepoProvider, configProvider, userSessionProvider, userRepoProvider, friendshipCacheProvider2, userProfileStoreProvider);
  }

  public static FriendshipRepoImpl newInstance(UserApi userApi, GameApi gameApi,
      FriendshipCache friendshipCache, GameRepo gameRepo, AppConfig config,
      UserSession userSession, UserRepo userRepo, FriendshipCache friendshipCache2,
      Store<String, UserProfile> userProfileStore) {
    // Arguments are forwarded positionally with no checks; the order here must mirror the
    // FriendshipRepoImpl constructor, including the two FriendshipCache slots.
    return new FriendshipRepoImpl(userApi, gameApi, friendshipCache, gameRepo, config, userSession, userRepo, friendshipCache2, userProfileStore);
  }
}
