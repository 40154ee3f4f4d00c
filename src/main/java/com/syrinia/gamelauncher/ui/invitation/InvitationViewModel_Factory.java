/*
 * Builds InvitationViewModel from seven providers, one of them for the SavedStateHandle, and
 * resolves every one of them again on each get. The static create method only wraps the providers
 * and fetches nothing, so dependency errors appear on the first get. get passes the resolved
 * values to newInstance, the single place this class calls the InvitationViewModel constructor.
 */
package com.syrinia.gamelauncher.ui.invitation;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo;
import com.syrinia.gamelauncher.ui.invitation.repo.InviterPaginator;
import com.syrinia.gamelauncher.ui.invitation.repo.UserInviterMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvitationViewModel_Factory implements Factory<InvitationViewModel> {
  /**
   * The SavedStateHandle comes from a provider like the other dependencies, so each view model
   * receives whatever handle that provider returns when get runs.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<InviterPaginator> inviterPaginatorProvider;

  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public final Provider<UserRepo> userRepoProvider;

  public final Provider<UserInviterMapper> userInviterMapperProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<UserSession> userSessionProvider;

  public InvitationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InviterPaginator> inviterPaginatorProvider,
      Provider<FriendshipRepo> friendshipRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<UserInviterMapper> userInviterMapperProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserSession> userSessionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.inviterPaginatorProvider = inviterPaginatorProvider;
    this.friendshipRepoProvider = friendshipRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.userInviterMapperProvider = userInviterMapperProvider;
    this.appConfigProvider = appConfigProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public InvitationViewModel get() {
    // Providers are resolved in argument order. If one throws, the later ones are not asked and no
    // view model is created.
    return newInstance(savedStateHandleProvider.get(), inviterPaginatorProvider.get(), friendshipRepoProvider.get(), userRepoProvider.get(), userInviterMapperProvider.get(), appConfigProvider.get(), userSessionProvider.get());
  }

  public static InvitationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InviterPaginator> inviterPaginatorProvider,
      Provider<FriendshipRepo> friendshipRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<UserInviterMapper> userInviterMapperProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserSession> userSessionProvider) {
    return new InvitationViewModel_Factory(savedStateHandleProvider, inviterPaginatorProvider, friendshipRepoProvider, userRepoProvider, userInviterMapperProvider, appConfigProvider, userSessionProvider);
  }

  public static InvitationViewModel newInstance(SavedStateHandle saveStateHandle,
      InviterPaginator inviterPaginator, FriendshipRepo friendshipRepo, UserRepo userRepo,
      UserInviterMapper userInviterMapper, AppConfig appConfig, UserSession userSession) {
    // Arguments pass straight through with no null checks; any validation is up to the
    // InvitationViewModel constructor.
    return new InvitationViewModel(saveStateHandle, inviterPaginator, friendshipRepo, userRepo, userInviterMapper, appConfig, userSession);
  }
}
