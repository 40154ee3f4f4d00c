package com.syrinia.gamelauncher.ui.screen_recorder.record;

import android.content.Context;

import com.syrinia.core_repo.ai_cut.AICutDao;
import com.syrinia.core_repo.storage.MediaStorage;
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
@ScopeMetadata("javax.inject.Singleton")
public final class CutMediaHandler_Factory implements Factory<CutMediaHandler> {
  public final Provider<AICutDao> aiCutDaoProvider;

  public final Provider<MediaStorage> mediaStorageProvider;

  public final Provider<VideoDao> videoDaoProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<Context> contextProvider;

  public CutMediaHandler_Factory(Provider<AICutDao> aiCutDaoProvider,
      Provider<MediaStorage> mediaStorageProvider, Provider<VideoDao> videoDaoProvider,
      Provider<UserSession> userSessionProvider, Provider<Context> contextProvider) {
    this.aiCutDaoProvider = aiCutDaoProvider;
    this.mediaStorageProvider = mediaStorageProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.userSessionProvider = userSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CutMediaHandler get() {
    return newInstance(aiCutDaoProvider.get(), mediaStorageProvider.get(), videoDaoProvider.get(), userSessionProvider.get(), contextProvider.get());
  }

  public static CutMediaHandler_Factory create(Provider<AICutDao> aiCutDaoProvider,
      Provider<MediaStorage> mediaStorageProvider, Provider<VideoDao> videoDaoProvider,
      Provider<UserSession> userSessionProvider, Provider<Context> contextProvider) {
    return new CutMediaHandler_Factory(aiCutDaoProvider, mediaStorageProvider, videoDaoProvider, userSessionProvider, contextProvider);
  }

  public static CutMediaHandler newInstance(AICutDao aiCutDao, MediaStorage mediaStorage,
      VideoDao videoDao, UserSession userSession, Context context) {
    return new CutMediaHandler(aiCutDao, mediaStorage, videoDao, userSession, context);
  }
}
