package com.syrinia.gamelauncher.ui.screen_recorder.record;

import android.content.Context;

import com.syrinia.core_repo.ai_cut.AICutDao;
import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.core_repo.storage.ZipStorage;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.core_repo.video.VideoDao;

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
public final class MobaCutPreHandler_Factory implements Factory<MobaCutPreHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<AICutDao> aiCutDaoProvider;

  public final Provider<HighlightApi> highlightApiProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<VideoDao> videoDaoProvider;

  public final Provider<MassVideoFrameRetriever> retrieverProvider;

  public final Provider<ZipStorage> zipStorageProvider;

  public MobaCutPreHandler_Factory(Provider<Context> contextProvider,
      Provider<AICutDao> aiCutDaoProvider, Provider<HighlightApi> highlightApiProvider,
      Provider<UserSession> userSessionProvider, Provider<VideoDao> videoDaoProvider,
      Provider<MassVideoFrameRetriever> retrieverProvider,
      Provider<ZipStorage> zipStorageProvider) {
    this.contextProvider = contextProvider;
    this.aiCutDaoProvider = aiCutDaoProvider;
    this.highlightApiProvider = highlightApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.retrieverProvider = retrieverProvider;
    this.zipStorageProvider = zipStorageProvider;
  }

  @Override
  public MobaCutPreHandler get() {
    return newInstance(contextProvider.get(), aiCutDaoProvider.get(), highlightApiProvider.get(), userSessionProvider.get(), videoDaoProvider.get(), retrieverProvider.get(), zipStorageProvider.get());
  }

  public static MobaCutPreHandler_Factory create(Provider<Context> contextProvider,
      Provider<AICutDao> aiCutDaoProvider, Provider<HighlightApi> highlightApiProvider,
      Provider<UserSession> userSessionProvider, Provider<VideoDao> videoDaoProvider,
      Provider<MassVideoFrameRetriever> retrieverProvider,
      Provider<ZipStorage> zipStorageProvider) {
    return new MobaCutPreHandler_Factory(contextProvider, aiCutDaoProvider, highlightApiProvider, userSessionProvider, videoDaoProvider, retrieverProvider, zipStorageProvider);
  }

  public static MobaCutPreHandler newInstance(Context context, AICutDao aiCutDao,
      HighlightApi highlightApi, UserSession userSession, VideoDao videoDao,
      MassVideoFrameRetriever retriever, ZipStorage zipStorage) {
    return new MobaCutPreHandler(context, aiCutDao, highlightApi, userSession, videoDao, retriever, zipStorage);
  }
}
