/*
 * Supplies UniCutPreHandler instances wired with an application Context, the AI cut and video
 * DAOs, the highlight API, the user session, Firebase media storage and a video compressor. get
 * pulls one value from each of the seven providers and hands them to newInstance, which calls the
 * constructor. The static create and newInstance let callers build the factory, or the handler
 * itself, from values they already hold, without a provider graph.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record;

import android.content.Context;

import com.syrinia.core_repo.ai_cut.AICutDao;
import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.core_repo.storage.FirebaseMediaStorage;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.core_repo.video.VideoDao;
import com.syrinia.gamelauncher.utils.VideoCompressor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UniCutPreHandler_Factory implements Factory<UniCutPreHandler> {
  /**
   * Yields the Context that carries the ApplicationContext qualifier named in the class
   * annotations.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AICutDao> aiCutDaoProvider;

  public final Provider<HighlightApi> highlightApiProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<VideoDao> videoDaoProvider;

  public final Provider<FirebaseMediaStorage> firebaseMediaStorageProvider;

  public final Provider<VideoCompressor> videoCompressorProvider;

  public UniCutPreHandler_Factory(Provider<Context> contextProvider,
      Provider<AICutDao> aiCutDaoProvider, Provider<HighlightApi> highlightApiProvider,
      Provider<UserSession> userSessionProvider, Provider<VideoDao> videoDaoProvider,
      Provider<FirebaseMediaStorage> firebaseMediaStorageProvider,
      Provider<VideoCompressor> videoCompressorProvider) {
    this.contextProvider = contextProvider;
    this.aiCutDaoProvider = aiCutDaoProvider;
    this.highlightApiProvider = highlightApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.firebaseMediaStorageProvider = firebaseMediaStorageProvider;
    this.videoCompressorProvider = videoCompressorProvider;
  }

  @Override
  public UniCutPreHandler get() {
    // Every call reads all seven providers afresh and nothing is cached here. Whether a dependency
    // is shared or new therefore depends on how each provider is bound.
    return newInstance(contextProvider.get(), aiCutDaoProvider.get(), highlightApiProvider.get(), userSessionProvider.get(), videoDaoProvider.get(), firebaseMediaStorageProvider.get(), videoCompressorProvider.get());
  }

  public static UniCutPreHandler_Factory create(Provider<Context> contextProvider,
      Provider<AICutDao> aiCutDaoProvider, Provider<HighlightApi> highlightApiProvider,
      Provider<UserSession> userSessionProvider, Provider<VideoDao> videoDaoProvider,
      Provider<FirebaseMediaStorage> firebaseMediaStorageProvider,
      Provider<VideoCompressor> videoCompressorProvider) {
    return new UniCutPreHandler_Factory(contextProvider, aiCutDaoProvider, highlightApiProvider, userSessionProvider, videoDaoProvider, firebaseMediaStorageProvider, videoCompressorProvider);
  }

  /**
   * Builds the handler straight from ready values and skips the providers entirely.
   */
  public static UniCutPreHandler newInstance(Context context, AICutDao aiCutDao,
      HighlightApi highlightApi, UserSession userSession, VideoDao videoDao,
      FirebaseMediaStorage firebaseMediaStorage, VideoCompressor videoCompressor) {
    return new UniCutPreHandler(context, aiCutDao, highlightApi, userSession, videoDao, firebaseMediaStorage, videoCompressor);
  }
}
