/*
 * Dagger factory that builds HighlightSelectSegmentViewModel from five providers. get() pulls one
 * value from each provider and passes them, in constructor order, to newInstance. create() is the
 * static entry point for wiring the providers, and newInstance allows construction without
 * providers at all.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.select_segment;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.media.MediaRepo;
import com.syrinia.core_repo.video.VideoDao;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighlightSelectSegmentViewModel_Factory implements Factory<HighlightSelectSegmentViewModel> {
  public final Provider<SavedStateHandle> savedStateHandle;

  public final Provider<AICutManager> aiCutManagerProvider;

  public final Provider<MediaRepo> mediaRepoProvider;

  public final Provider<VideoDao> videoDaoProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public HighlightSelectSegmentViewModel_Factory(Provider<SavedStateHandle> savedStateHandle,
      Provider<AICutManager> aiCutManagerProvider, Provider<MediaRepo> mediaRepoProvider,
      Provider<VideoDao> videoDaoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.savedStateHandle = savedStateHandle;
    this.aiCutManagerProvider = aiCutManagerProvider;
    this.mediaRepoProvider = mediaRepoProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public HighlightSelectSegmentViewModel get() {
    // The factory caches nothing. Each call asks every provider again and builds a new view model,
    // so sharing of dependencies is decided by the providers alone.
    return newInstance(savedStateHandle.get(), aiCutManagerProvider.get(), mediaRepoProvider.get(), videoDaoProvider.get(), subscriptionManagerProvider.get());
  }

  public static HighlightSelectSegmentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandle, Provider<AICutManager> aiCutManagerProvider,
      Provider<MediaRepo> mediaRepoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new HighlightSelectSegmentViewModel_Factory(savedStateHandle, aiCutManagerProvider, mediaRepoProvider, videoDaoProvider, subscriptionManagerProvider);
  }

  /**
   * Arguments map one to one onto the view model constructor. Changing that constructor's
   * parameters means changing this signature, get() and create() together.
   */
  public static HighlightSelectSegmentViewModel newInstance(SavedStateHandle savedStateHandle,
      AICutManager aiCutManager, MediaRepo mediaRepo, VideoDao videoDao,
      SubscriptionManager subscriptionManager) {
    return new HighlightSelectSegmentViewModel(savedStateHandle, aiCutManager, mediaRepo, videoDao, subscriptionManager);
  }
}
