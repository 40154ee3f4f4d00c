package com.syrinia.gamelauncher.ui.screen_recorder.record;

import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.recording.RecordingDao;
import com.syrinia.core_repo.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Hilt-generated (do not edit manually).
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecordingListViewModel_Factory implements Factory<RecordingListViewModel> {
  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<AICutManager> aiCutManagerProvider;

  public final Provider<RecordingPaginator.Factory> paginatorFactoryProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<RecordingDao> recordingDaoProvider;

  public RecordingListViewModel_Factory(Provider<GameRepo> gameRepoProvider,
      Provider<AppConfig> appConfigProvider, Provider<AICutManager> aiCutManagerProvider,
      Provider<RecordingPaginator.Factory> paginatorFactoryProvider,
      Provider<UserSession> userSessionProvider, Provider<RecordingDao> recordingDaoProvider) {
    this.gameRepoProvider = gameRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.aiCutManagerProvider = aiCutManagerProvider;
    this.paginatorFactoryProvider = paginatorFactoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.recordingDaoProvider = recordingDaoProvider;
  }

  @Override
  public RecordingListViewModel get() {
    return newInstance(gameRepoProvider.get(), appConfigProvider.get(), aiCutManagerProvider.get(), paginatorFactoryProvider.get(), userSessionProvider.get(), recordingDaoProvider.get());
  }

  public static RecordingListViewModel_Factory create(Provider<GameRepo> gameRepoProvider,
      Provider<AppConfig> appConfigProvider, Provider<AICutManager> aiCutManagerProvider,
      Provider<RecordingPaginator.Factory> paginatorFactoryProvider,
      Provider<UserSession> userSessionProvider, Provider<RecordingDao> recordingDaoProvider) {
    return new RecordingListViewModel_Factory(gameRepoProvider, appConfigProvider, aiCutManagerProvider, paginatorFactoryProvider, userSessionProvider, recordingDaoProvider);
  }

  public static RecordingListViewModel newInstance(GameRepo gameRepo, AppConfig appConfig,
      AICutManager aiCutManager, RecordingPaginator.Factory paginatorFactory,
      UserSession userSession, RecordingDao recordingDao) {
    return new RecordingListViewModel(gameRepo, appConfig, aiCutManager, paginatorFactory, userSession, recordingDao);
  }
}
