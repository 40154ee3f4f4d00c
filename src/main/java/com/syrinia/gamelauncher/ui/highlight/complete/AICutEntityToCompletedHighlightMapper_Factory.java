/*
 * Dagger factory that builds a new AICutEntityToCompletedHighlightMapper each time get() is
 * called, using the GameRepo supplied by the stored provider at that moment. create only wraps a
 * provider into a factory, and newInstance builds the mapper directly from a GameRepo.
 */
package com.syrinia.gamelauncher.ui.highlight.complete;

import com.syrinia.core_repo.game.GameRepo;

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
public final class AICutEntityToCompletedHighlightMapper_Factory implements Factory<AICutEntityToCompletedHighlightMapper> {
  public final Provider<GameRepo> gameRepoProvider;

  public AICutEntityToCompletedHighlightMapper_Factory(Provider<GameRepo> gameRepoProvider) {
    this.gameRepoProvider = gameRepoProvider;
  }

  @Override
  public AICutEntityToCompletedHighlightMapper get() {
    // The repo is read from the provider on every call, not at construction, so whether mappers
    // share one GameRepo depends on how that provider is scoped.
    return newInstance(gameRepoProvider.get());
  }

  public static AICutEntityToCompletedHighlightMapper_Factory create(
      Provider<GameRepo> gameRepoProvider) {
    return new AICutEntityToCompletedHighlightMapper_Factory(gameRepoProvider);
  }

  public static AICutEntityToCompletedHighlightMapper newInstance(GameRepo gameRepo) {
    return new AICutEntityToCompletedHighlightMapper(gameRepo);
  }
}
