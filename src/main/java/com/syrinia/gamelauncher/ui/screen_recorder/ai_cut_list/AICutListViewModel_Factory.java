/*
 * Assembles AICutListViewModel from nine dependencies: a factory for AICutVideoPaginator, the
 * AICutDao, GameRepo, AICutManager, AppConfig, ReelUploader, AICutOngoingMapper, UserSession and
 * SegmentationStateRepo. Each dependency is held as a Provider and resolved only when get() runs.
 * The resolved values go to newInstance(), which calls the constructor in the same argument order.
 * The binding is unscoped, so each get() call produces a new view model.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list;

import com.syrinia.core_repo.ai_cut.AICutDao;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.notification.SegmentationStateRepo;
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingMapper;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AICutListViewModel_Factory implements Factory<AICutListViewModel> {
  /**
   * This holds the paginator factory rather than a paginator. The view model can then make its own
   * paginators through AICutVideoPaginator.Factory.create, passing a game tag and a coroutine
   * scope of its choosing.
   */
  public final Provider<AICutVideoPaginator.Factory> videoPaginatorFactoryProvider;

  public final Provider<AICutDao> daoProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<AICutManager> managerProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<ReelUploader> uploaderProvider;

  public final Provider<AICutOngoingMapper> mapperProvider;

  public final Provider<UserSession> sessionProvider;

  public final Provider<SegmentationStateRepo> segmentationRepoProvider;

  public AICutListViewModel_Factory(
      Provider<AICutVideoPaginator.Factory> videoPaginatorFactoryProvider,
      Provider<AICutDao> daoProvider, Provider<GameRepo> gameRepoProvider,
      Provider<AICutManager> managerProvider, Provider<AppConfig> configProvider,
      Provider<ReelUploader> uploaderProvider, Provider<AICutOngoingMapper> mapperProvider,
      Provider<UserSession> sessionProvider,
      Provider<SegmentationStateRepo> segmentationRepoProvider) {
    this.videoPaginatorFactoryProvider = videoPaginatorFactoryProvider;
    this.daoProvider = daoProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.managerProvider = managerProvider;
    this.configProvider = configProvider;
    this.uploaderProvider = uploaderProvider;
    this.mapperProvider = mapperProvider;
    this.sessionProvider = sessionProvider;
    this.segmentationRepoProvider = segmentationRepoProvider;
  }

  @Override
  public AICutListViewModel get() {
    // At each call every provider is resolved afresh, in parameter order, and the values are
    // passed positionally to newInstance(). The nine parameter types all differ, so a swapped
    // argument fails to compile instead of passing the wrong object.
    return newInstance(videoPaginatorFactoryProvider.get(), daoProvider.get(), gameRepoProvider.get(), managerProvider.get(), configProvider.get(), uploaderProvider.get(), mapperProvider.get(), sessionProvider.get(), segmentationRepoProvider.get());
  }

  public static AICutListViewModel_Factory create(
      Provider<AICutVideoPaginator.Factory> videoPaginatorFactoryProvider,
      Provider<AICutDao> daoProvider, Provider<GameRepo> gameRepoProvider,
      Provider<AICutManager> managerProvider, Provider<AppConfig> configProvider,
      Provider<ReelUploader> uploaderProvider, Provider<AICutOngoingMapper> mapperProvider,
      Provider<UserSession> sessionProvider,
      Provider<SegmentationStateRepo> segmentationRepoProvider) {
    // create() only stores the providers; nothing is resolved until get() is called.
    return new AICutListViewModel_Factory(videoPaginatorFactoryProvider, daoProvider, gameRepoProvider, managerProvider, configProvider, uploaderProvider, mapperProvider, sessionProvider, segmentationRepoProvider);
  }

  /**
   * Static constructor call that lets callers build the view model from dependencies that are
   * already resolved, bypassing the Providers entirely.
   */
  public static AICutListViewModel newInstance(AICutVideoPaginator.Factory videoPaginatorFactory,
      AICutDao dao, GameRepo gameRepo, AICutManager manager, AppConfig config,
      ReelUploader uploader, AICutOngoingMapper mapper, UserSession session,
      SegmentationStateRepo segmentationRepo) {
    return new AICutListViewModel(videoPaginatorFactory, dao, gameRepo, manager, config, uploader, mapper, session, segmentationRepo);
  }
}
