/*
 * Builds FriendListViewModel instances for dependency injection. The constructor and create() only
 * store the six providers. Each get() call resolves every provider at that moment and hands the
 * results to newInstance, which calls the view model constructor. A provider is therefore only
 * queried when a view model is actually requested. newInstance can also build the view model
 * directly from dependencies that are already resolved.
 */
package com.syrinia.gamelauncher.ui.friendship.friend;

import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.friendship.FriendshipPaginator;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo;
import com.syrinia.gamelauncher.ui.invitation.repo.InvitationRepo;
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModelMapper;
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase;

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
public final class FriendListViewModel_Factory implements Factory<FriendListViewModel> {
  // These providers are kept unresolved and are each read once per get() call, left to right from
  // the invitation repo to the delete-friend use case.
  public final Provider<InvitationRepo> invitationRepoProvider;

  public final Provider<InviterModelMapper> inviterModelMapperProvider;

  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<FriendshipPaginator.Factory> paginatorFactoryProvider;

  public final Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider;

  public FriendListViewModel_Factory(Provider<InvitationRepo> invitationRepoProvider,
      Provider<InviterModelMapper> inviterModelMapperProvider,
      Provider<FriendshipRepo> friendshipRepoProvider, Provider<UserSession> userSessionProvider,
      Provider<FriendshipPaginator.Factory> paginatorFactoryProvider,
      Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider) {
    this.invitationRepoProvider = invitationRepoProvider;
    this.inviterModelMapperProvider = inviterModelMapperProvider;
    this.friendshipRepoProvider = friendshipRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.paginatorFactoryProvider = paginatorFactoryProvider;
    this.deleteFriendUseCaseProvider = deleteFriendUseCaseProvider;
  }

  @Override
  public FriendListViewModel get() {
    // A new FriendListViewModel is created on every call; whether the dependencies themselves are
    // shared depends on how each provider is bound.
    return newInstance(invitationRepoProvider.get(), inviterModelMapperProvider.get(), friendshipRepoProvider.get(), userSessionProvider.get(), paginatorFactoryProvider.get(), deleteFriendUseCaseProvider.get());
  }

  // Only wraps the given providers; nothing is resolved until get() runs on the returned factory.
  public static FriendListViewModel_Factory create(
      Provider<InvitationRepo> invitationRepoProvider,
      Provider<InviterModelMapper> inviterModelMapperProvider,
      Provider<FriendshipRepo> friendshipRepoProvider, Provider<UserSession> userSessionProvider,
      Provider<FriendshipPaginator.Factory> paginatorFactoryProvider,
      Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider) {
    return new FriendListViewModel_Factory(invitationRepoProvider, inviterModelMapperProvider, friendshipRepoProvider, userSessionProvider, paginatorFactoryProvider, deleteFriendUseCaseProvider);
  }

  // Passes its arguments straight to the constructor in the same order and does no checks of its
  // own.
  public static FriendListViewModel newInstance(InvitationRepo invitationRepo,
      InviterModelMapper inviterModelMapper, FriendshipRepo friendshipRepo,
      UserSession userSession, FriendshipPaginator.Factory paginatorFactory,
      DeleteFriendUseCase deleteFriendUseCase) {
    return new FriendListViewModel(invitationRepo, inviterModelMapper, friendshipRepo, userSession, paginatorFactory, deleteFriendUseCase);
  }
}
