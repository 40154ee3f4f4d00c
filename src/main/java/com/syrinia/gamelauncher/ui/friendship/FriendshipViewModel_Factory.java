/*
 * Supplies FriendshipViewModel instances to Dagger from ten providers: a saved state handle, a
 * FriendshipPaginator.Factory, a FriendshipRepo, the user session and user repo, a game repo, an
 * invitation repo and its inviter model mapper, a DeleteFriendUseCase, and a second
 * FriendshipRepo. get resolves the stored providers and passes the values to newInstance, which
 * calls the constructor. No paginator is built here. The view model receives the paginator
 * factory, so creating a paginator, which takes a user id, a type and a keyword, is left to it.
 */
package com.syrinia.gamelauncher.ui.friendship;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo;
import com.syrinia.gamelauncher.ui.invitation.repo.InvitationRepo;
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModelMapper;
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FriendshipViewModel_Factory implements Factory<FriendshipViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<FriendshipPaginator.Factory> paginatorFactoryProvider;

  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<UserRepo> userRepoProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<InvitationRepo> invitationRepoProvider;

  public final Provider<InviterModelMapper> inviterModelMapperProvider;

  public final Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider;

  /**
   * A second FriendshipRepo provider, kept separate from friendshipRepoProvider. This one feeds
   * the tenth constructor argument and the first feeds the third. Whether the two yield the same
   * repo depends on how each is bound.
   */
  public final Provider<FriendshipRepo> friendshipRepoProvider2;

  public FriendshipViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FriendshipPaginator.Factory> paginatorFactoryProvider,
      Provider<FriendshipRepo> friendshipRepoProvider, Provider<UserSession> userSessionProvider,
      Provider<UserRepo> userRepoProvider, Provider<GameRepo> gameRepoProvider,
      Provider<InvitationRepo> invitationRepoProvider,
      Provider<InviterModelMapper> inviterModelMapperProvider,
      Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider,
      Provider<FriendshipRepo> friendshipRepoProvider2) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paginatorFactoryProvider = paginatorFactoryProvider;
    this.friendshipRepoProvider = friendshipRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.userRepoProvider = userRepoProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.invitationRepoProvider = invitationRepoProvider;
    this.inviterModelMapperProvider = inviterModelMapperProvider;
    this.deleteFriendUseCaseProvider = deleteFriendUseCaseProvider;
    this.friendshipRepoProvider2 = friendshipRepoProvider2;
  }

  @Override
  public FriendshipViewModel get() {
    // Each provider is read once per call, in declaration order. If one throws, construction stops
    // before the constructor is reached.
    return newInstance(savedStateHandleProvider.get(), paginatorFactoryProvider.get(), friendshipRepoProvider.get(), userSessionProvider.get(), userRepoProvider.get(), gameRepoProvider.get(), invitationRepoProvider.get(), inviterModelMapperProvider.get(), deleteFriendUseCaseProvider.get(), friendshipRepoProvider2.get());
  }

  /**
   * The two FriendshipRepo providers share a type, so passing them swapped still compiles.
   * friendshipRepoProvider must stay third and friendshipRepoProvider2 last.
   */
  public static FriendshipViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FriendshipPaginator.Factory> paginatorFactoryProvider,
      Provider<FriendshipRepo> friendshipRepoProvider, Provider<UserSession> userSessionProvider,
      Provider<UserRepo> userRepoProvider, Provider<GameRepo> gameRepoProvider,
      Provider<InvitationRepo> invitationRepoProvider,
      Provider<InviterModelMapper> inviterModelMapperProvider,
      Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider,
      Provider<FriendshipRepo> friendshipRepoProvider2) {
    return new FriendshipViewModel_Factory(savedStateHandleProvider, paginatorFactoryProvider, friendshipRepoProvider, userSessionProvider, userRepoProvider, gameRepoProvider, invitationRepoProvider, inviterModelMapperProvider, deleteFriendUseCaseProvider, friendshipRepoProvider2);
  }

  /**
   * Takes values that are already resolved, in the constructor's parameter order, so a view model
   * can be built without any providers.
   */
  public static FriendshipViewModel newInstance(SavedStateHandle savedStateHandle,
      FriendshipPaginator.Factory paginatorFactory, FriendshipRepo friendshipRepo,
      UserSession userSession, UserRepo userRepo, GameRepo gameRepo,
      InvitationRepo invitationRepo, InviterModelMapper inviterModelMapper,
      DeleteFriendUseCase deleteFriendUseCase, FriendshipRepo friendshipRepo2) {
    return new FriendshipViewModel(savedStateHandle, paginatorFactory, friendshipRepo, userSession, userRepo, gameRepo, invitationRepo, inviterModelMapper, deleteFriendUseCase, friendshipRepo2);
  }
}
