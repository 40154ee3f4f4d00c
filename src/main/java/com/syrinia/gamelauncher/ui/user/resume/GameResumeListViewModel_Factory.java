/*
 * Dagger factory for GameResumeListViewModel. It combines the SavedStateHandle, the user and
 * resume repositories, and a paginator factory. get resolves all four providers in constructor
 * order and passes them to newInstance, the only constructor call. Unlike the paginator factories
 * in this package, it takes no call-time arguments, so it implements Factory directly. The view
 * model it builds is the one GameResumeListViewModel_HiltModules binds into the Hilt view model
 * map.
 */
package com.syrinia.gamelauncher.ui.user.resume;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.game.GameResumeRepo;
import com.syrinia.core_repo.user.UserRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameResumeListViewModel_Factory implements Factory<GameResumeListViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<UserRepo> userRepoProvider;

  public final Provider<GameResumeRepo> resumeRepoProvider;

  /**
   * Supplies the GameResumePaginator.Factory interface, which GameResumePaginator_Factory_Impl
   * implements. The view model uses it to build paginators from a profile id and refresh flag at
   * run time, rather than receiving a single ready-made paginator.
   */
  public final Provider<GameResumePaginator.Factory> paginatorFactoryProvider;

  public GameResumeListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepo> userRepoProvider, Provider<GameResumeRepo> resumeRepoProvider,
      Provider<GameResumePaginator.Factory> paginatorFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepoProvider = userRepoProvider;
    this.resumeRepoProvider = resumeRepoProvider;
    this.paginatorFactoryProvider = paginatorFactoryProvider;
  }

  @Override
  public GameResumeListViewModel get() {
    // Each get reads every provider afresh and returns a new view model, so keeping one instance
    // per screen is left to whatever calls this.
    return newInstance(savedStateHandleProvider.get(), userRepoProvider.get(), resumeRepoProvider.get(), paginatorFactoryProvider.get());
  }

  public static GameResumeListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<UserRepo> userRepoProvider,
      Provider<GameResumeRepo> resumeRepoProvider,
      Provider<GameResumePaginator.Factory> paginatorFactoryProvider) {
    return new GameResumeListViewModel_Factory(savedStateHandleProvider, userRepoProvider, resumeRepoProvider, paginatorFactoryProvider);
  }

  public static GameResumeListViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepo userRepo, GameResumeRepo resumeRepo,
      GameResumePaginator.Factory paginatorFactory) {
    return new GameResumeListViewModel(savedStateHandle, userRepo, resumeRepo, paginatorFactory);
  }
}
