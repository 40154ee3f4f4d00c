/*
 * Builds GameProfileViewModel instances for Dagger from sixteen providers, one per constructor
 * argument. The constructor and create only store the providers, so no dependency is built until
 * get is called. Each get resolves every provider once, in constructor order, and hands the values
 * to newInstance, which calls the view model constructor. Callers that already hold the values can
 * use newInstance directly and bypass the providers entirely.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.api.ReportApi;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.forum.PostRepo;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.game.GameTotalPlayerRepo;
import com.syrinia.core_repo.translation.TranslationRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.forum.community.GamePostPaginator;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo;
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModelMapper;
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingRepo;
import com.syrinia.gamelauncher.ui.launcher.repo.GameInfoToAppMapper;
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameRepo;
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Factory so the view model can be requested as a Provider; every get call constructs a
 * new view model rather than returning a cached one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GameProfileViewModel_Factory implements Factory<GameProfileViewModel> {
  // Supplies the SavedStateHandle for the view model being built; in a ViewModel component this
  // handle is tied to that particular view model's saved state.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Yields the paginator factory itself, not a paginator, so the view model decides when and how
  // many paginators to create.
  public final Provider<GamePostPaginator.Factory> gamePostPaginatorFactoryProvider;

  // Written with its full package name and no import, so AppConfig here always means the core_repo
  // config class.
  public final Provider<com.syrinia.core_repo.config.AppConfig> appConfigProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public final Provider<PostRepo> postRepoProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<UserItemUiModelMapper> userItemUiModelMapperProvider;

  // Same UserSession type the fragment's members injector receives, resolved separately through
  // this provider.
  public final Provider<UserSession> userSessionProvider;

  public final Provider<OXOPlayGameRepo> oxoPlayGameRepoProvider;

  public final Provider<GameInfoToAppMapper> gameInfoToAppMapperProvider;

  public final Provider<TranslationRepo> translationRepoProvider;

  public final Provider<GameTotalPlayerRepo> gameTotalPlayerRepoProvider;

  public final Provider<AppSortingRepo> appSortingRepoProvider;

  public final Provider<ReelUploader> reelUploaderProvider;

  public final Provider<ReportApi> reportApiProvider;

  // Only stores the providers; none is asked for a value here, so building the factory cannot fail
  // on a missing or throwing dependency.
  public GameProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GamePostPaginator.Factory> gamePostPaginatorFactoryProvider,
      Provider<com.syrinia.core_repo.config.AppConfig> appConfigProvider,
      Provider<GameRepo> gameRepoProvider, Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<PostRepo> postRepoProvider, Provider<AppStore> appStoreProvider,
      Provider<UserItemUiModelMapper> userItemUiModelMapperProvider,
      Provider<UserSession> userSessionProvider, Provider<OXOPlayGameRepo> oxoPlayGameRepoProvider,
      Provider<GameInfoToAppMapper> gameInfoToAppMapperProvider,
      Provider<TranslationRepo> translationRepoProvider,
      Provider<GameTotalPlayerRepo> gameTotalPlayerRepoProvider,
      Provider<AppSortingRepo> appSortingRepoProvider, Provider<ReelUploader> reelUploaderProvider,
      Provider<ReportApi> reportApiProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.gamePostPaginatorFactoryProvider = gamePostPaginatorFactoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.friendshipRepoProvider = friendshipRepoProvider;
    this.postRepoProvider = postRepoProvider;
    this.appStoreProvider = appStoreProvider;
    this.userItemUiModelMapperProvider = userItemUiModelMapperProvider;
    this.userSessionProvider = userSessionProvider;
    this.oxoPlayGameRepoProvider = oxoPlayGameRepoProvider;
    this.gameInfoToAppMapperProvider = gameInfoToAppMapperProvider;
    this.translationRepoProvider = translationRepoProvider;
    this.gameTotalPlayerRepoProvider = gameTotalPlayerRepoProvider;
    this.appSortingRepoProvider = appSortingRepoProvider;
    this.reelUploaderProvider = reelUploaderProvider;
    this.reportApiProvider = reportApiProvider;
  }

  @Override
  public GameProfileViewModel get() {
    // The provider calls run left to right in argument order, so if any provider throws, the later
    // ones are never called and no view model is built. For example, a failure in gameRepoProvider
    // leaves the last twelve providers untouched.
    return newInstance(savedStateHandleProvider.get(), gamePostPaginatorFactoryProvider.get(), appConfigProvider.get(), gameRepoProvider.get(), friendshipRepoProvider.get(), postRepoProvider.get(), appStoreProvider.get(), userItemUiModelMapperProvider.get(), userSessionProvider.get(), oxoPlayGameRepoProvider.get(), gameInfoToAppMapperProvider.get(), translationRepoProvider.get(), gameTotalPlayerRepoProvider.get(), appSortingRepoProvider.get(), reelUploaderProvider.get(), reportApiProvider.get());
  }

  // Static equivalent of the constructor; each call returns a distinct factory holding the same
  // provider references.
  public static GameProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GamePostPaginator.Factory> gamePostPaginatorFactoryProvider,
      Provider<com.syrinia.core_repo.config.AppConfig> appConfigProvider,
      Provider<GameRepo> gameRepoProvider, Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<PostRepo> postRepoProvider, Provider<AppStore> appStoreProvider,
      Provider<UserItemUiModelMapper> userItemUiModelMapperProvider,
      Provider<UserSession> userSessionProvider, Provider<OXOPlayGameRepo> oxoPlayGameRepoProvider,
      Provider<GameInfoToAppMapper> gameInfoToAppMapperProvider,
      Provider<TranslationRepo> translationRepoProvider,
      Provider<GameTotalPlayerRepo> gameTotalPlayerRepoProvider,
      Provider<AppSortingRepo> appSortingRepoProvider, Provider<ReelUploader> reelUploaderProvider,
      Provider<ReportApi> reportApiProvider) {
    return new GameProfileViewModel_Factory(savedStateHandleProvider, gamePostPaginatorFactoryProvider, appConfigProvider, gameRepoProvider, friendshipRepoProvider, postRepoProvider, appStoreProvider, userItemUiModelMapperProvider, userSessionProvider, oxoPlayGameRepoProvider, gameInfoToAppMapperProvider, translationRepoProvider, gameTotalPlayerRepoProvider, appSortingRepoProvider, reelUploaderProvider, reportApiProvider);
  }

  // Arguments are passed positionally to the GameProfileViewModel constructor, so this parameter
  // list must match that constructor's order exactly. Most parameter types differ, so a reordering
  // there usually shows up as a type error here.
  public static GameProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      GamePostPaginator.Factory gamePostPaginatorFactory,
      com.syrinia.core_repo.config.AppConfig appConfig, GameRepo gameRepo,
      FriendshipRepo friendshipRepo, PostRepo postRepo, AppStore appStore, UserItemUiModelMapper userItemUiModelMapper,
      UserSession userSession, OXOPlayGameRepo oxoPlayGameRepo, GameInfoToAppMapper gameInfoToAppMapper,
      TranslationRepo translationRepo, GameTotalPlayerRepo gameTotalPlayerRepo, AppSortingRepo appSortingRepo,
      ReelUploader reelUploader, ReportApi reportApi) {
    return new GameProfileViewModel(savedStateHandle, gamePostPaginatorFactory, appConfig, gameRepo, friendshipRepo, postRepo, appStore, userItemUiModelMapper, userSession, oxoPlayGameRepo, gameInfoToAppMapper, translationRepo, gameTotalPlayerRepo, appSortingRepo, reelUploader, reportApi);
  }
}
