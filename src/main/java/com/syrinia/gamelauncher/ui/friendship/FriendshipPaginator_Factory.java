/*
 * Creates FriendshipPaginator objects from three values passed per call, a user id, a
 * FriendshipType and a keyword, plus an injected FriendshipRepo and UserItemUiModelMapper held as
 * providers. get resolves both providers on each call and forwards everything to newInstance,
 * which runs the constructor. FriendshipPaginator_Factory_Impl exposes get through the
 * FriendshipPaginator.Factory interface.
 */
package com.syrinia.gamelauncher.ui.friendship;

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType;
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FriendshipPaginator_Factory {
  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public final Provider<UserItemUiModelMapper> userItemUiModelMapperProvider;

  public FriendshipPaginator_Factory(Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<UserItemUiModelMapper> userItemUiModelMapperProvider) {
    this.friendshipRepoProvider = friendshipRepoProvider;
    this.userItemUiModelMapperProvider = userItemUiModelMapperProvider;
  }

  /**
   * userId and keyword are both Strings, so swapping them at a call site compiles. The constructor
   * receives them in exactly this order, and nothing here checks either one for null or empty
   * values.
   */
  public FriendshipPaginator get(String userId, FriendshipType type, String keyword) {
    return newInstance(userId, type, keyword, friendshipRepoProvider.get(), userItemUiModelMapperProvider.get());
  }

  public static FriendshipPaginator_Factory create(
      Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<UserItemUiModelMapper> userItemUiModelMapperProvider) {
    return new FriendshipPaginator_Factory(friendshipRepoProvider, userItemUiModelMapperProvider);
  }

  public static FriendshipPaginator newInstance(String userId, FriendshipType type, String keyword,
      FriendshipRepo friendshipRepo, UserItemUiModelMapper userItemUiModelMapper) {
    return new FriendshipPaginator(userId, type, keyword, friendshipRepo, userItemUiModelMapper);
  }
}
