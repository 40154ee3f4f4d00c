/*
 * Creates ForumReelsViewModel from twenty dependencies, each held as a Provider. They include
 * saved state, a paginator factory, reel, banner and AI-cut mappers, and repositories for games,
 * reels, banners and user content. The rest are the user session, uploader, report API, network
 * monitor, ad helper, app store, config, AI-cut DAO and AI-cut manager. create wires the providers
 * in; get() resolves all twenty in field order and passes the values to newInstance, which calls
 * the constructor. Nothing is cached, so each get() makes a new view model, which
 * ForumReelsViewModel_HiltModules registers for Hilt's lookup.
 */
package com.syrinia.gamelauncher.ui.forum.reels;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core.network.NetworkMonitor;
import com.syrinia.core_repo.ai_cut.AICutDao;
import com.syrinia.core_repo.api.ReportApi;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.banner.BannerRepo;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.forum.UserContentRepo;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ad.AdHelper;
import com.syrinia.gamelauncher.ui.reels.AppToGameTagMapper;
import com.syrinia.gamelauncher.ui.reels.PreviewReelsPaginator;
import com.syrinia.gamelauncher.ui.reels.ReelDataToPreviewMapper;
import com.syrinia.gamelauncher.ui.reels.ReelPreviewToSimpleReelMapper;
import com.syrinia.gamelauncher.ui.reels.ReelRepo;
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingMapper;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope and QualifierMetadata names no qualifier, so every dependency is
 * requested by its plain type and the view model is unscoped at this level.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForumReelsViewModel_Factory implements Factory<ForumReelsViewModel> {
  /**
   * Hilt's view-model component binds a SavedStateHandle for each view model it creates, and this
   * is the first value get() resolves.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * A paginator factory is injected instead of a paginator, so the view model can create
   * paginators after it is built; this provider is still asked only once per get().
   */
  public final Provider<PreviewReelsPaginator.Factory> paginatorFactoryProvider;

  public final Provider<ReelPreviewToSimpleReelMapper> simpleReelMapperProvider;

  public final Provider<ReelDataToPreviewMapper> reelDataToPreviewMapperProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<ReelUploader> reelUploaderProvider;

  public final Provider<ReelRepo> reelRepoProvider;

  public final Provider<ReportApi> reportApiProvider;

  public final Provider<NetworkMonitor> networkMonitorProvider;

  public final Provider<UserContentRepo> userContentRepoProvider;

  public final Provider<AdHelper> adHelperProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<AppToGameTagMapper> appToGameTagMapperProvider;

  public final Provider<AICutDao> aiCutDaoProvider;

  public final Provider<BannerRepo> bannerRepoProvider;

  /**
   * When this provider is backed by BannerDataToModelMapper_Factory, which records no scope and
   * builds a new mapper on every get(), separate view models never share a mapper.
   */
  public final Provider<BannerDataToModelMapper> bannerDataToModelMapperProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<AICutManager> aiCutManagerProvider;

  public final Provider<AICutOngoingMapper> aiCutOngoingMapperProvider;

  /**
   * The constructor, create, get() and newInstance all list the twenty dependencies in the
   * ForumReelsViewModel constructor's order. Adding or removing one means changing all four lists
   * together. Every type is distinct, so a mismatched order fails to compile instead of silently
   * swapping values.
   */
  public ForumReelsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreviewReelsPaginator.Factory> paginatorFactoryProvider,
      Provider<ReelPreviewToSimpleReelMapper> simpleReelMapperProvider,
      Provider<ReelDataToPreviewMapper> reelDataToPreviewMapperProvider,
      Provider<UserSession> userSessionProvider, Provider<GameRepo> gameRepoProvider,
      Provider<ReelUploader> reelUploaderProvider, Provider<ReelRepo> reelRepoProvider,
      Provider<ReportApi> reportApiProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<UserContentRepo> userContentRepoProvider, Provider<AdHelper> adHelperProvider,
      Provider<AppStore> appStoreProvider, Provider<AppToGameTagMapper> appToGameTagMapperProvider,
      Provider<AICutDao> aiCutDaoProvider, Provider<BannerRepo> bannerRepoProvider,
      Provider<BannerDataToModelMapper> bannerDataToModelMapperProvider,
      Provider<AppConfig> appConfigProvider, Provider<AICutManager> aiCutManagerProvider,
      Provider<AICutOngoingMapper> aiCutOngoingMapperProvider) {
    // These lines only assign fields and call no provider, so a failing or cyclic dependency shows
    // up at get(), not while the factory is built.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paginatorFactoryProvider = paginatorFactoryProvider;
    this.simpleReelMapperProvider = simpleReelMapperProvider;
    this.reelDataToPreviewMapperProvider = reelDataToPreviewMapperProvider;
    this.userSessionProvider = userSessionProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.reelUploaderProvider = reelUploaderProvider;
    this.reelRepoProvider = reelRepoProvider;
    this.reportApiProvider = reportApiProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userContentRepoProvider = userContentRepoProvider;
    this.adHelperProvider = adHelperProvider;
    this.appStoreProvider = appStoreProvider;
    this.appToGameTagMapperProvider = appToGameTagMapperProvider;
    this.aiCutDaoProvider = aiCutDaoProvider;
    this.bannerRepoProvider = bannerRepoProvider;
    this.bannerDataToModelMapperProvider = bannerDataToModelMapperProvider;
    this.appConfigProvider = appConfigProvider;
    this.aiCutManagerProvider = aiCutManagerProvider;
    this.aiCutOngoingMapperProvider = aiCutOngoingMapperProvider;
  }

  @Override
  public ForumReelsViewModel get() {
    // Java evaluates the twenty provider calls left to right before the constructor runs. If the
    // eighth, reelRepoProvider, throws, the first seven values are dropped, the last twelve
    // providers are never asked, and no view model is created.
    return newInstance(savedStateHandleProvider.get(), paginatorFactoryProvider.get(), simpleReelMapperProvider.get(), reelDataToPreviewMapperProvider.get(), userSessionProvider.get(), gameRepoProvider.get(), reelUploaderProvider.get(), reelRepoProvider.get(), reportApiProvider.get(), networkMonitorProvider.get(), userContentRepoProvider.get(), adHelperProvider.get(), appStoreProvider.get(), appToGameTagMapperProvider.get(), aiCutDaoProvider.get(), bannerRepoProvider.get(), bannerDataToModelMapperProvider.get(), appConfigProvider.get(), aiCutManagerProvider.get(), aiCutOngoingMapperProvider.get());
  }

  /**
   * Only stores the providers and resolves none of them, so creating the factory touches no
   * dependency.
   */
  public static ForumReelsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreviewReelsPaginator.Factory> paginatorFactoryProvider,
      Provider<ReelPreviewToSimpleReelMapper> simpleReelMapperProvider,
      Provider<ReelDataToPreviewMapper> reelDataToPreviewMapperProvider,
      Provider<UserSession> userSessionProvider, Provider<GameRepo> gameRepoProvider,
      Provider<ReelUploader> reelUploaderProvider, Provider<ReelRepo> reelRepoProvider,
      Provider<ReportApi> reportApiProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<UserContentRepo> userContentRepoProvider, Provider<AdHelper> adHelperProvider,
      Provider<AppStore> appStoreProvider, Provider<AppToGameTagMapper> appToGameTagMapperProvider,
      Provider<AICutDao> aiCutDaoProvider, Provider<BannerRepo> bannerRepoProvider,
      Provider<BannerDataToModelMapper> bannerDataToModelMapperProvider,
      Provider<AppConfig> appConfigProvider, Provider<AICutManager> aiCutManagerProvider,
      Provider<AICutOngoingMapper> aiCutOngoingMapperProvider) {
    return new ForumReelsViewModel_Factory(savedStateHandleProvider, paginatorFactoryProvider, simpleReelMapperProvider, reelDataToPreviewMapperProvider, userSessionProvider, gameRepoProvider, reelUploaderProvider, reelRepoProvider, reportApiProvider, networkMonitorProvider, userContentRepoProvider, adHelperProvider, appStoreProvider, appToGameTagMapperProvider, aiCutDaoProvider, bannerRepoProvider, bannerDataToModelMapperProvider, appConfigProvider, aiCutManagerProvider, aiCutOngoingMapperProvider);
  }

  /**
   * Takes ready values, not providers, and just calls the constructor, so a ForumReelsViewModel
   * can be built here without any Dagger graph.
   */
  public static ForumReelsViewModel newInstance(SavedStateHandle savedStateHandle,
      PreviewReelsPaginator.Factory paginatorFactory, ReelPreviewToSimpleReelMapper simpleReelMapper,
      ReelDataToPreviewMapper reelDataToPreviewMapper, UserSession userSession, GameRepo gameRepo,
      ReelUploader reelUploader, ReelRepo reelRepo, ReportApi reportApi,
      NetworkMonitor networkMonitor, UserContentRepo userContentRepo, AdHelper adHelper,
      AppStore appStore, AppToGameTagMapper appToGameTagMapper, AICutDao aiCutDao,
      BannerRepo bannerRepo, BannerDataToModelMapper bannerDataToModelMapper, AppConfig appConfig,
      AICutManager aiCutManager, AICutOngoingMapper aiCutOngoingMapper) {
    return new ForumReelsViewModel(savedStateHandle, paginatorFactory, simpleReelMapper, reelDataToPreviewMapper, userSession, gameRepo, reelUploader, reelRepo, reportApi, networkMonitor, userContentRepo, adHelper, appStore, appToGameTagMapper, aiCutDao, bannerRepo, bannerDataToModelMapper, appConfig, aiCutManager, aiCutOngoingMapper);
  }
}
