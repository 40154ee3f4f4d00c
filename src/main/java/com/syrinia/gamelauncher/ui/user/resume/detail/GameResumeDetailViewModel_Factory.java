/*
 * Builds GameResumeDetailViewModel for Dagger. The constructor or create stores one Provider per
 * dependency without resolving any of them. Each get() call then pulls a value from every provider
 * and passes the values to newInstance, which calls the view model constructor. The factory caches
 * nothing, so every get() returns a new view model. Whether the dependencies inside it are shared
 * depends on how each Provider is scoped. The argument order in get, create and newInstance
 * follows the view model constructor, so a change to that constructor must be made in all three
 * places.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.SyncHelper;
import com.syrinia.core_repo.api.ReportApi;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.game.GameResumeRepo;
import com.syrinia.core_repo.image.ImageCompressor;
import com.syrinia.core_repo.image.ImagePrefetch;
import com.syrinia.core_repo.storage.PhotoStorage;
import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.repository.app.AppRepo;
import com.syrinia.gamelauncher.ui.chat.chatroom.PlayingStatusMapper;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo;
import com.syrinia.gamelauncher.ui.reels.PreviewReelsPaginator;
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader;
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GameResumeDetailViewModel_Factory implements Factory<GameResumeDetailViewModel> {
  /**
   * Every dependency is held as a Provider rather than a value, so it is resolved only when get()
   * runs. An unscoped provider can then hand each new view model its own instance.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<GameResumeRepo> gameResumeRepoProvider;

  public final Provider<PhotoStorage> photoStorageProvider;

  public final Provider<ImageCompressor> imageCompressorProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<UserRepo> userRepoProvider;

  public final Provider<AppRepo> appRepoProvider;

  public final Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider;

  public final Provider<PlayingStatusMapper> playingStatusMapperProvider;

  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<ImagePrefetch> imagePrefetchProvider;

  public final Provider<SyncHelper> syncHelperProvider;

  /**
   * The view model receives a factory for PreviewReelsPaginator rather than a paginator instance.
   */
  public final Provider<PreviewReelsPaginator.Factory> previewReelsPaginatorFactoryProvider;

  public final Provider<ReelUploader> reelUploaderProvider;

  public final Provider<ReportApi> reportApiProvider;

  /**
   * Stores all seventeen providers as given and calls none of them, so building the factory
   * resolves nothing.
   */
  public GameResumeDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserSession> userSessionProvider, Provider<GameResumeRepo> gameResumeRepoProvider,
      Provider<PhotoStorage> photoStorageProvider, Provider<ImageCompressor> imageCompressorProvider,
      Provider<GameRepo> gameRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<AppRepo> appRepoProvider, Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider,
      Provider<PlayingStatusMapper> playingStatusMapperProvider,
      Provider<FriendshipRepo> friendshipRepoProvider, Provider<AppConfig> appConfigProvider,
      Provider<ImagePrefetch> imagePrefetchProvider, Provider<SyncHelper> syncHelperProvider,
      Provider<PreviewReelsPaginator.Factory> previewReelsPaginatorFactoryProvider,
      Provider<ReelUploader> reelUploaderProvider, Provider<ReportApi> reportApiProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userSessionProvider = userSessionProvider;
    this.gameResumeRepoProvider = gameResumeRepoProvider;
    this.photoStorageProvider = photoStorageProvider;
    this.imageCompressorProvider = imageCompressorProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.deleteFriendUseCaseProvider = deleteFriendUseCaseProvider;
    this.playingStatusMapperProvider = playingStatusMapperProvider;
    this.friendshipRepoProvider = friendshipRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.imagePrefetchProvider = imagePrefetchProvider;
    this.syncHelperProvider = syncHelperProvider;
    this.previewReelsPaginatorFactoryProvider = previewReelsPaginatorFactoryProvider;
    this.reelUploaderProvider = reelUploaderProvider;
    this.reportApiProvider = reportApiProvider;
  }

  /**
   * Calls get() on the providers in constructor order, left to right, on every invocation. All
   * seventeen values exist before newInstance runs, and an unscoped dependency is created again
   * for each view model.
   */
  @Override
  public GameResumeDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get(), userSessionProvider.get(), gameResumeRepoProvider.get(), photoStorageProvider.get(), imageCompressorProvider.get(), gameRepoProvider.get(), userRepoProvider.get(), appRepoProvider.get(), deleteFriendUseCaseProvider.get(), playingStatusMapperProvider.get(), friendshipRepoProvider.get(), appConfigProvider.get(), imagePrefetchProvider.get(), syncHelperProvider.get(), previewReelsPaginatorFactoryProvider.get(), reelUploaderProvider.get(), reportApiProvider.get());
  }

  /**
   * Static equivalent of the constructor. Each call builds a new factory around the given
   * providers, and nothing is cached.
   */
  public static GameResumeDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserSession> userSessionProvider, Provider<GameResumeRepo> gameResumeRepoProvider,
      Provider<PhotoStorage> photoStorageProvider, Provider<ImageCompressor> imageCompressorProvider,
      Provider<GameRepo> gameRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<AppRepo> appRepoProvider, Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider,
      Provider<PlayingStatusMapper> playingStatusMapperProvider,
      Provider<FriendshipRepo> friendshipRepoProvider, Provider<AppConfig> appConfigProvider,
      Provider<ImagePrefetch> imagePrefetchProvider, Provider<SyncHelper> syncHelperProvider,
      Provider<PreviewReelsPaginator.Factory> previewReelsPaginatorFactoryProvider,
      Provider<ReelUploader> reelUploaderProvider, Provider<ReportApi> reportApiProvider) {
    return new GameResumeDetailViewModel_Factory(savedStateHandleProvider, userSessionProvider, gameResumeRepoProvider, photoStorageProvider, imageCompressorProvider, gameRepoProvider, userRepoProvider, appRepoProvider, deleteFriendUseCaseProvider, playingStatusMapperProvider, friendshipRepoProvider, appConfigProvider, imagePrefetchProvider, syncHelperProvider, previewReelsPaginatorFactoryProvider, reelUploaderProvider, reportApiProvider);
  }

  /**
   * Builds the view model straight from values that are already resolved, with no providers
   * involved. get() also goes through here, so the constructor call exists in one place.
   */
  public static GameResumeDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      UserSession userSession, GameResumeRepo gameResumeRepo, PhotoStorage photoStorage,
      ImageCompressor imageCompressor, GameRepo gameRepo, UserRepo userRepo, AppRepo appRepo,
      DeleteFriendUseCase deleteFriendUseCase, PlayingStatusMapper playingStatusMapper,
      FriendshipRepo friendshipRepo, AppConfig appConfig, ImagePrefetch imagePrefetch,
      SyncHelper syncHelper, PreviewReelsPaginator.Factory previewReelsPaginatorFactory,
      ReelUploader reelUploader, ReportApi reportApi) {
    return new GameResumeDetailViewModel(savedStateHandle, userSession, gameResumeRepo, photoStorage, imageCompressor, gameRepo, userRepo, appRepo, deleteFriendUseCase, playingStatusMapper, friendshipRepo, appConfig, imagePrefetch, syncHelper, previewReelsPaginatorFactory, reelUploader, reportApi);
  }
}
