package com.syrinia.gamelauncher.ui.screen_recorder.record;

import android.content.Context;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.ai_cut.AICutDao;
import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.core_repo.db.AppDatabase;
import com.syrinia.core_repo.media.MediaRepo;
import com.syrinia.core_repo.video.VideoDao;
import com.syrinia.gamelauncher.notification.SegmentationStateRepo;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AiCutWatchedCache;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Hilt-generated (do not edit manually).
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
public final class AICutManagerImpl_Factory implements Factory<AICutManagerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<VideoDao> videoDaoProvider;

  public final Provider<AICutDao> aiCutDaoProvider;

  public final Provider<HighlightApi> highlightApiProvider;

  public final Provider<AICutCommandGenerator> commandGeneratorProvider;

  public final Provider<MediaRepo> mediaRepoProvider;

  public final Provider<MobaCutPreHandler> mobaCutPreHandlerProvider;

  public final Provider<FPSCutPreHandler> fpsCutPreHandlerProvider;

  public final Provider<UniCutPreHandler> uniCutPreHandlerProvider;

  public final Provider<AiCutWatchedCache> watchedCacheProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public final Provider<SegmentValidatorFactory> segmentValidatorFactoryProvider;

  public final Provider<SegmentationStateRepo> segmentationStateRepoProvider;

  public final Provider<AppDatabase> appDatabaseProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public AICutManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<VideoDao> videoDaoProvider, Provider<AICutDao> aiCutDaoProvider,
      Provider<HighlightApi> highlightApiProvider,
      Provider<AICutCommandGenerator> commandGeneratorProvider,
      Provider<MediaRepo> mediaRepoProvider, Provider<MobaCutPreHandler> mobaCutPreHandlerProvider,
      Provider<FPSCutPreHandler> fpsCutPreHandlerProvider,
      Provider<UniCutPreHandler> uniCutPreHandlerProvider,
      Provider<AiCutWatchedCache> watchedCacheProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<SegmentValidatorFactory> segmentValidatorFactoryProvider,
      Provider<SegmentationStateRepo> segmentationStateRepoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.contextProvider = contextProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.aiCutDaoProvider = aiCutDaoProvider;
    this.highlightApiProvider = highlightApiProvider;
    this.commandGeneratorProvider = commandGeneratorProvider;
    this.mediaRepoProvider = mediaRepoProvider;
    this.mobaCutPreHandlerProvider = mobaCutPreHandlerProvider;
    this.fpsCutPreHandlerProvider = fpsCutPreHandlerProvider;
    this.uniCutPreHandlerProvider = uniCutPreHandlerProvider;
    this.watchedCacheProvider = watchedCacheProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.segmentValidatorFactoryProvider = segmentValidatorFactoryProvider;
    this.segmentationStateRepoProvider = segmentationStateRepoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public AICutManagerImpl get() {
    return newInstance(contextProvider.get(), videoDaoProvider.get(), aiCutDaoProvider.get(), highlightApiProvider.get(), commandGeneratorProvider.get(), mediaRepoProvider.get(), mobaCutPreHandlerProvider.get(), fpsCutPreHandlerProvider.get(), uniCutPreHandlerProvider.get(), watchedCacheProvider.get(), dispatchersProvider.get(), segmentValidatorFactoryProvider.get(), segmentationStateRepoProvider.get(), appDatabaseProvider.get(), subscriptionManagerProvider.get());
  }

  public static AICutManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<VideoDao> videoDaoProvider, Provider<AICutDao> aiCutDaoProvider,
      Provider<HighlightApi> highlightApiProvider,
      Provider<AICutCommandGenerator> commandGeneratorProvider,
      Provider<MediaRepo> mediaRepoProvider, Provider<MobaCutPreHandler> mobaCutPreHandlerProvider,
      Provider<FPSCutPreHandler> fpsCutPreHandlerProvider,
      Provider<UniCutPreHandler> uniCutPreHandlerProvider,
      Provider<AiCutWatchedCache> watchedCacheProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<SegmentValidatorFactory> segmentValidatorFactoryProvider,
      Provider<SegmentationStateRepo> segmentationStateRepoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new AICutManagerImpl_Factory(contextProvider, videoDaoProvider, aiCutDaoProvider, highlightApiProvider, commandGeneratorProvider, mediaRepoProvider, mobaCutPreHandlerProvider, fpsCutPreHandlerProvider, uniCutPreHandlerProvider, watchedCacheProvider, dispatchersProvider, segmentValidatorFactoryProvider, segmentationStateRepoProvider, appDatabaseProvider, subscriptionManagerProvider);
  }

  public static AICutManagerImpl newInstance(Context context, VideoDao videoDao,
      AICutDao aiCutDao, HighlightApi highlightApi, AICutCommandGenerator commandGenerator,
      MediaRepo mediaRepo, MobaCutPreHandler mobaCutPreHandler,
      FPSCutPreHandler fpsCutPreHandler, UniCutPreHandler uniCutPreHandler,
      AiCutWatchedCache watchedCache, AppCoroutineDispatchers dispatchers,
      SegmentValidatorFactory segmentValidatorFactory,
      SegmentationStateRepo segmentationStateRepo, AppDatabase appDatabase,
      SubscriptionManager subscriptionManager) {
    return new AICutManagerImpl(context, videoDao, aiCutDao, highlightApi, commandGenerator, mediaRepo, mobaCutPreHandler, fpsCutPreHandler, uniCutPreHandler, watchedCache, dispatchers, segmentValidatorFactory, segmentationStateRepo, appDatabase, subscriptionManager);
  }
}
