/*
 * Creates UserItemUiModelMapper for injection from three providers: the friendship repo, the user
 * session and the game repo. The providers are stored unresolved. Each get() call reads all three
 * in that order and hands them to newInstance, which builds a new mapper.
 */
package com.syrinia.gamelauncher.ui.friendship.repo;

import com.syrinia.core_repo.game.GameRepo;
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
public final class UserItemUiModelMapper_Factory implements Factory<UserItemUiModelMapper> {
  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public UserItemUiModelMapper_Factory(Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<UserSession> userSessionProvider, Provider<GameRepo> gameRepoProvider) {
    this.friendshipRepoProvider = friendshipRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.gameRepoProvider = gameRepoProvider;
  }

  @Override
  public UserItemUiModelMapper get() {
    return newInstance(friendshipRepoProvider.get(), userSessionProvider.get(), gameRepoProvider.get());
  }

  // Only wraps the providers; resolving them waits until get() is called on the returned factory.
  public static UserItemUiModelMapper_Factory create(
      Provider<FriendshipRepo> friendshipRepoProvider, Provider<UserSession> userSessionProvider,
      Provider<GameRepo> gameRepoProvider) {
    return new UserItemUiModelMapper_Factory(friendshipRepoProvider, userSessionProvider, gameRepoProvider);
  }

  // Passes its arguments straight to the mapper constructor in the same order, with no checks of
  // its own, so it can also be used with dependencies built outside injection.
  public static UserItemUiModelMapper newInstance(FriendshipRepo friendshipRepo,
      UserSession userSession, GameRepo gameRepo) {
    return new UserItemUiModelMapper(friendshipRepo, userSession, gameRepo);
  }
}
