/*
 * Builds PlayerPaginator objects that need a user id known only at call time. The id arrives
 * through get, while the friendship repository and the UI model mapper are pulled from their
 * providers on each call. PlayerPaginator_Factory_Impl wraps this class to serve the
 * PlayerPaginator.Factory interface.
 */
package com.syrinia.gamelauncher.ui.game_players;

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo;
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerPaginator_Factory {
  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public final Provider<UserItemUiModelMapper> userItemUiModelMapperProvider;

  public PlayerPaginator_Factory(Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<UserItemUiModelMapper> userItemUiModelMapperProvider) {
    this.friendshipRepoProvider = friendshipRepoProvider;
    this.userItemUiModelMapperProvider = userItemUiModelMapperProvider;
  }

  public PlayerPaginator get(String userId) {
    // Each provider is asked anew on every call, so each paginator receives whatever instances
    // those bindings hand out at that moment.
    return newInstance(userId, friendshipRepoProvider.get(), userItemUiModelMapperProvider.get());
  }

  public static PlayerPaginator_Factory create(Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<UserItemUiModelMapper> userItemUiModelMapperProvider) {
    return new PlayerPaginator_Factory(friendshipRepoProvider, userItemUiModelMapperProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static PlayerPaginator newInstance(String userId, FriendshipRepo friendshipRepo,
      UserItemUiModelMapper userItemUiModelMapper) {
    return new PlayerPaginator(userId, friendshipRepo, userItemUiModelMapper);
  }
}
