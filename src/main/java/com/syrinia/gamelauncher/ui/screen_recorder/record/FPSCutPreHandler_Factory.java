package com.syrinia.gamelauncher.ui.screen_recorder.record;

import android.content.Context;

import com.syrinia.core_repo.ai_cut.AICutDao;
import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.core_repo.storage.MediaStorage;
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
public final class FPSCutPreHandler_Factory implements Factory<FPSCutPreHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<AICutDao> aiCutDaoProvider;

  public final Provider<VideoDao> videoDaoProvider;

  public final Provider<MassVideoFrameRetriever> retrieverProvider;

  public final Provider<HighlightApi> highlightApiProvider;

  public final Provider<ZipStorage> zipStorageProvider;

  public final Provider<MediaStorage> mediaStorageProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<CutMediaHandler> cutMediaHandlerProvider;

  public FPSCutPreHandler_Factory(Provider<Context> contextProvider,
      Provider<AICutDao> aiCutDaoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<MassVideoFrameRetriever> retrieverProvider,
      Provider<HighlightApi> highlightApiProvider, Provider<ZipStorage> zipStorageProvider,
      Provider<MediaStorage> mediaStorageProvider, Provider<UserSession> userSessionProvider,
      Provider<CutMediaHandler> cutMediaHandlerProvider) {
    this.contextProvider = contextProvider;
    this.aiCutDaoProvider = aiCutDaoProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.retrieverProvider = retrieverProvider;
    this.highlightApiProvider = highlightApiProvider;
    this.zipStorageProvider = zipStorageProvider;
    this.mediaStorageProvider = mediaStorageProvider;
    this.userSessionProvider = userSessionProvider;
    this.cutMediaHandlerProvider = cutMediaHandlerProvider;
  }

  @Override
  public FPSCutPreHandler get() {
    return newInstance(contextProvider.get(), aiCutDaoProvider.get(), videoDaoProvider.get(), retrieverProvider.get(), highlightApiProvider.get(), zipStorageProvider.get(), mediaStorageProvider.get(), userSessionProvider.get(), cutMediaHandlerProvider.get());
  }

  public static FPSCutPreHandler_Factory create(Provider<Context> contextProvider,
      Provider<AICutDao> aiCutDaoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<MassVideoFrameRetriever> retrieverProvider,
      Provider<HighlightApi> highlightApiProvider, Provider<ZipStorage> zipStorageProvider,
      Provider<MediaStorage> mediaStorageProvider, Provider<UserSession> userSessionProvider,
      Provider<CutMediaHandler> cutMediaHandlerProvider) {
    return new FPSCutPreHandler_Factory(contextProvider, aiCutDaoProvider, videoDaoProvider, retrieverProvider, highlightApiProvider, zipStorageProvider, mediaStorageProvider, userSessionProvider, cutMediaHandlerProvider);
  }

  public static FPSCutPreHandler newInstance(Context context, AICutDao aiCutDao,
      VideoDao videoDao, MassVideoFrameRetriever retriever, HighlightApi highlightApi,
      ZipStorage zipStorage, MediaStorage mediaStorage, UserSession userSession,
      CutMediaHandler cutMediaHandler) {
    return new FPSCutPreHandler(context, aiCutDao, videoDao, retriever, highlightApi, zipStorage, mediaStorage, userSession, cutMediaHandler);
  }
}
