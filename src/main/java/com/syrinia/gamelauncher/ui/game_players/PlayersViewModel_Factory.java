/*
 * Creates PlayersViewModel from six dependencies: the saved state handle, paginator factory, ad
 * helper, friendship repository, user session and delete-friend use case. get resolves every
 * provider at the moment of the call and hands the results to newInstance, which calls the
 * constructor in the same order. Nothing is cached here, so each get returns a new view model.
 */
package com.syrinia.gamelauncher.ui.game_players;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ad.AdHelper;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo;
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayersViewModel_Factory implements Factory<PlayersViewModel> {
  /**
   * The SavedStateHandle is supplied per view model instance from Hilt's ViewModelComponent.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Holds the paginator factory rather than a paginator, because a PlayerPaginator can only be
   * built once a user id is passed to create.
   */
  public final Provider<PlayerPaginator.Factory> paginatorFactoryProvider;

  public final Provider<AdHelper> adHelperProvider;

  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider;

  public PlayersViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayerPaginator.Factory> paginatorFactoryProvider,
      Provider<AdHelper> adHelperProvider, Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paginatorFactoryProvider = paginatorFactoryProvider;
    this.adHelperProvider = adHelperProvider;
    this.friendshipRepoProvider = friendshipRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.deleteFriendUseCaseProvider = deleteFriendUseCaseProvider;
  }

  @Override
  public PlayersViewModel get() {
    // Providers are resolved left to right in constructor order; if any of them throws, no view
    // model is created.
    return newInstance(savedStateHandleProvider.get(), paginatorFactoryProvider.get(), adHelperProvider.get(), friendshipRepoProvider.get(), userSessionProvider.get(), deleteFriendUseCaseProvider.get());
  }

  public static PlayersViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayerPaginator.Factory> paginatorFactoryProvider,
      Provider<AdHelper> adHelperProvider, Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider) {
    return new PlayersViewModel_Factory(savedStateHandleProvider, paginatorFactoryProvider, adHelperProvider, friendshipRepoProvider, userSessionProvider, deleteFriendUseCaseProvider);
  }

  public static PlayersViewModel newInstance(SavedStateHandle savedStateHandle,
      PlayerPaginator.Factory paginatorFactory, AdHelper adHelper, FriendshipRepo friendshipRepo,
      UserSession userSession, DeleteFriendUseCase deleteFriendUseCase) {
    // Argument order matches the PlayersViewModel constructor exactly, and every parameter has a
    // distinct type.
    return new PlayersViewModel(savedStateHandle, paginatorFactory, adHelper, friendshipRepo, userSession, deleteFriendUseCase);
  }
}
