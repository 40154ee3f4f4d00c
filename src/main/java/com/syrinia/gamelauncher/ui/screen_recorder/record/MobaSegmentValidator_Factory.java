package com.syrinia.gamelauncher.ui.screen_recorder.record;

import android.content.Context;

import com.syrinia.core_repo.ai_cut.AICutDao;
import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.core_repo.storage.PhotoStorage;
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
public final class MobaSegmentValidator_Factory implements Factory<MobaSegmentValidator> {
  public final Provider<Context> contextProvider;

  public final Provider<AICutDao> aiCutDaoProvider;

  public final Provider<VideoDao> videoDaoProvider;

  public final Provider<HighlightApi> highlightApiProvider;

  public final Provider<PhotoStorage> photoStorageProvider;

  public final Provider<UserSession> userSessionProvider;

  public MobaSegmentValidator_Factory(Provider<Context> contextProvider,
      Provider<AICutDao> aiCutDaoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<HighlightApi> highlightApiProvider, Provider<PhotoStorage> photoStorageProvider,
      Provider<UserSession> userSessionProvider) {
    this.contextProvider = contextProvider;
    this.aiCutDaoProvider = aiCutDaoProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.highlightApiProvider = highlightApiProvider;
    this.photoStorageProvider = photoStorageProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public MobaSegmentValidator get() {
    return newInstance(contextProvider.get(), aiCutDaoProvider.get(), videoDaoProvider.get(), highlightApiProvider.get(), photoStorageProvider.get(), userSessionProvider.get());
  }

  public static MobaSegmentValidator_Factory create(Provider<Context> contextProvider,
      Provider<AICutDao> aiCutDaoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<HighlightApi> highlightApiProvider, Provider<PhotoStorage> photoStorageProvider,
      Provider<UserSession> userSessionProvider) {
    return new MobaSegmentValidator_Factory(contextProvider, aiCutDaoProvider, videoDaoProvider, highlightApiProvider, photoStorageProvider, userSessionProvider);
  }

  public static MobaSegmentValidator newInstance(Context context, AICutDao aiCutDao,
      VideoDao videoDao, HighlightApi highlightApi, PhotoStorage photoStorage,
      UserSession userSession) {
    return new MobaSegmentValidator(context, aiCutDao, videoDao, highlightApi, photoStorage, userSession);
  }
}
