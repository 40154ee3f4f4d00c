/*
 * Dagger factory for CompletedHighlightViewModel, which needs an AICutManager and an
 * AICutEntityToCompletedHighlightMapper, each taken from its own provider. get() asks both
 * providers for a value on every call and passes them to newInstance, so each call produces a new
 * view model; create only stores the two providers.
 */
package com.syrinia.gamelauncher.ui.highlight.complete;

import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompletedHighlightViewModel_Factory implements Factory<CompletedHighlightViewModel> {
  public final Provider<AICutManager> managerProvider;

  public final Provider<AICutEntityToCompletedHighlightMapper> mapperProvider;

  public CompletedHighlightViewModel_Factory(Provider<AICutManager> managerProvider,
      Provider<AICutEntityToCompletedHighlightMapper> mapperProvider) {
    this.managerProvider = managerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CompletedHighlightViewModel get() {
    // Both providers are read on every call, so any sharing of the manager or mapper must come
    // from how those providers are scoped.
    return newInstance(managerProvider.get(), mapperProvider.get());
  }

  public static CompletedHighlightViewModel_Factory create(
      Provider<AICutManager> managerProvider,
      Provider<AICutEntityToCompletedHighlightMapper> mapperProvider) {
    return new CompletedHighlightViewModel_Factory(managerProvider, mapperProvider);
  }

  // Builds the view model from dependencies already in hand, without going through the providers.
  public static CompletedHighlightViewModel newInstance(AICutManager manager,
      AICutEntityToCompletedHighlightMapper mapper) {
    return new CompletedHighlightViewModel(manager, mapper);
  }
}
