/*
 * Dagger factory for AICutOngoingViewModel. It holds providers for the AICutManager, the
 * AICutOngoingMapper (the type AICutOngoingMapper_Factory builds), the SegmentationStateRepo and
 * the HighlightApi. get() resolves all four on each call and passes them to newInstance, so every
 * call returns a new view model with freshly requested inputs. The empty scope and qualifier
 * metadata mean none of the four dependencies is scoped or qualified at this binding.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing;

import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.gamelauncher.notification.SegmentationStateRepo;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AICutOngoingViewModel_Factory implements Factory<AICutOngoingViewModel> {
  public final Provider<AICutManager> aiCutManagerProvider;

  public final Provider<AICutOngoingMapper> mapperProvider;

  public final Provider<SegmentationStateRepo> segmentationStateRepoProvider;

  public final Provider<HighlightApi> highlightApiProvider;

  public AICutOngoingViewModel_Factory(Provider<AICutManager> aiCutManagerProvider,
      Provider<AICutOngoingMapper> mapperProvider,
      Provider<SegmentationStateRepo> segmentationStateRepoProvider,
      Provider<HighlightApi> highlightApiProvider) {
    this.aiCutManagerProvider = aiCutManagerProvider;
    this.mapperProvider = mapperProvider;
    this.segmentationStateRepoProvider = segmentationStateRepoProvider;
    this.highlightApiProvider = highlightApiProvider;
  }

  @Override
  public AICutOngoingViewModel get() {
    // All four providers are asked in constructor order. A mapper that is unscoped therefore comes
    // new with each view model.
    return newInstance(aiCutManagerProvider.get(), mapperProvider.get(), segmentationStateRepoProvider.get(), highlightApiProvider.get());
  }

  public static AICutOngoingViewModel_Factory create(
      Provider<AICutManager> aiCutManagerProvider, Provider<AICutOngoingMapper> mapperProvider,
      Provider<SegmentationStateRepo> segmentationStateRepoProvider,
      Provider<HighlightApi> highlightApiProvider) {
    // Wraps the providers without calling them, so building the factory resolves nothing.
    return new AICutOngoingViewModel_Factory(aiCutManagerProvider, mapperProvider, segmentationStateRepoProvider, highlightApiProvider);
  }

  public static AICutOngoingViewModel newInstance(AICutManager aiCutManager,
      AICutOngoingMapper mapper, SegmentationStateRepo segmentationStateRepo,
      HighlightApi highlightApi) {
    // Direct construction path for callers that already hold the four dependencies.
    return new AICutOngoingViewModel(aiCutManager, mapper, segmentationStateRepo, highlightApi);
  }
}
