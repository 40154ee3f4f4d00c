/*
 * Dagger factory for LevelClearedUsersToLevelBoardUsersMapper, which takes a Store of user
 * profiles keyed by String.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.user.UserProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LevelClearedUsersToLevelBoardUsersMapper_Factory implements Factory<LevelClearedUsersToLevelBoardUsersMapper> {
  public final Provider<Store<String, UserProfile>> storeProvider;

  public LevelClearedUsersToLevelBoardUsersMapper_Factory(
      Provider<Store<String, UserProfile>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public LevelClearedUsersToLevelBoardUsersMapper get() {
    // Looks up the store on each call and returns a new mapper every time; because the factory
    // holds only the provider, it can be created before any store is built.
    return newInstance(storeProvider.get());
  }

  public static LevelClearedUsersToLevelBoardUsersMapper_Factory create(
      Provider<Store<String, UserProfile>> storeProvider) {
    return new LevelClearedUsersToLevelBoardUsersMapper_Factory(storeProvider);
  }

  /**
   * Lets callers that already hold a store build the mapper without going through a provider.
   */
  public static LevelClearedUsersToLevelBoardUsersMapper newInstance(
      Store<String, UserProfile> store) {
    return new LevelClearedUsersToLevelBoardUsersMapper(store);
  }
}
