package com.syrinia.gamelauncher.ui.screen_recorder.record;

import android.content.Context;

import com.syrinia.core_repo.ai_cut.AICutDao;
import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.core_repo.storage.ZipStorage;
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
public final class FPSSegmentValidator_Factory implements Factory<FPSSegmentValidator> {
  public final Provider<Context> contextProvider;

  public final Provider<AICutDao> aiCutDaoProvider;

  public final Provider<VideoDao> videoDaoProvider;

  public final Provider<MassVideoFrameRetriever> retrieverProvider;

  public final Provider<ZipStorage> zipStorageProvider;

  public final Provider<HighlightApi> highlightApiProvider;

  public FPSSegmentValidator_Factory(Provider<Context> contextProvider,
      Provider<AICutDao> aiCutDaoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<MassVideoFrameRetriever> retrieverProvider,
      Provider<ZipStorage> zipStorageProvider, Provider<HighlightApi> highlightApiProvider) {
    this.contextProvider = contextProvider;
    this.aiCutDaoProvider = aiCutDaoProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.retrieverProvider = retrieverProvider;
    this.zipStorageProvider = zipStorageProvider;
    this.highlightApiProvider = highlightApiProvider;
  }

  @Override
  public FPSSegmentValidator get() {
    return newInstance(contextProvider.get(), aiCutDaoProvider.get(), videoDaoProvider.get(), retrieverProvider.get(), zipStorageProvider.get(), highlightApiProvider.get());
  }

  public static FPSSegmentValidator_Factory create(Provider<Context> contextProvider,
      Provider<AICutDao> aiCutDaoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<MassVideoFrameRetriever> retrieverProvider,
      Provider<ZipStorage> zipStorageProvider, Provider<HighlightApi> highlightApiProvider) {
    return new FPSSegmentValidator_Factory(contextProvider, aiCutDaoProvider, videoDaoProvider, retrieverProvider, zipStorageProvider, highlightApiProvider);
  }

  public static FPSSegmentValidator newInstance(Context context, AICutDao aiCutDao,
      VideoDao videoDao, MassVideoFrameRetriever retriever, ZipStorage zipStorage,
      HighlightApi highlightApi) {
    return new FPSSegmentValidator(context, aiCutDao, videoDao, retriever, zipStorage, highlightApi);
  }
}
