/*
 * Builds SegmentationJobQueue instances from a CoroutineScope the caller supplies plus three
 * dependencies drawn from Providers. get pulls a fresh value from each Provider on every call and
 * passes all four to newInstance, which calls the constructor. Callers reach it through
 * SegmentationJobQueue_Factory_Impl, which wraps it behind the SegmentationJobQueue.Factory
 * interface.
 */
package com.syrinia.gamelauncher.services.highlight;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.gamelauncher.notification.SegmentationStateRepo;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SegmentationJobQueue_Factory {
  // Read on every get call. The Provider's scope decides whether different queues share one
  // AICutManager.
  public final Provider<AICutManager> aiCutManagerProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<SegmentationStateRepo> segmentationStateRepoProvider;

  public SegmentationJobQueue_Factory(Provider<AICutManager> aiCutManagerProvider,
      Provider<AppStore> appStoreProvider,
      Provider<SegmentationStateRepo> segmentationStateRepoProvider) {
    this.aiCutManagerProvider = aiCutManagerProvider;
    this.appStoreProvider = appStoreProvider;
    this.segmentationStateRepoProvider = segmentationStateRepoProvider;
  }

  // The scope is not stored, so each call can build a queue bound to a different scope. Arguments
  // go in constructor order: scope, AICutManager, AppStore, SegmentationStateRepo.
  public SegmentationJobQueue get(CoroutineScope scope) {
    return newInstance(scope, aiCutManagerProvider.get(), appStoreProvider.get(), segmentationStateRepoProvider.get());
  }

  public static SegmentationJobQueue_Factory create(Provider<AICutManager> aiCutManagerProvider,
      Provider<AppStore> appStoreProvider,
      Provider<SegmentationStateRepo> segmentationStateRepoProvider) {
    return new SegmentationJobQueue_Factory(aiCutManagerProvider, appStoreProvider, segmentationStateRepoProvider);
  }

  // Static, so a queue can be built from plain values without any Providers.
  public static SegmentationJobQueue newInstance(CoroutineScope scope, AICutManager aiCutManager,
      AppStore appStore, SegmentationStateRepo segmentationStateRepo) {
    return new SegmentationJobQueue(scope, aiCutManager, appStore, segmentationStateRepo);
  }
}
