/*
 * Creates HighlightExportingViewModel instances for Dagger from three providers: saved state, AI
 * cut manager and highlight API. get() pulls one value from each provider and hands them to
 * newInstance, which calls the constructor. The static create method builds a new factory around a
 * given set of providers.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.exporting;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighlightExportingViewModel_Factory implements Factory<HighlightExportingViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AICutManager> aiCutManagerProvider;

  public final Provider<HighlightApi> highlightApiProvider;

  public HighlightExportingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AICutManager> aiCutManagerProvider, Provider<HighlightApi> highlightApiProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.aiCutManagerProvider = aiCutManagerProvider;
    this.highlightApiProvider = highlightApiProvider;
  }

  /**
   * Each call queries all three providers in constructor order and returns a new view model.
   * Whether dependencies are shared between calls depends on the providers' scoping.
   */
  @Override
  public HighlightExportingViewModel get() {
    return newInstance(savedStateHandleProvider.get(), aiCutManagerProvider.get(), highlightApiProvider.get());
  }

  public static HighlightExportingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AICutManager> aiCutManagerProvider, Provider<HighlightApi> highlightApiProvider) {
    return new HighlightExportingViewModel_Factory(savedStateHandleProvider, aiCutManagerProvider, highlightApiProvider);
  }

  /**
   * Parameter order must match both the view model constructor and the order that get() uses:
   * saved state, AI cut manager, highlight API.
   */
  public static HighlightExportingViewModel newInstance(SavedStateHandle savedStateHandle,
      AICutManager aiCutManager, HighlightApi highlightApi) {
    return new HighlightExportingViewModel(savedStateHandle, aiCutManager, highlightApi);
  }
}
