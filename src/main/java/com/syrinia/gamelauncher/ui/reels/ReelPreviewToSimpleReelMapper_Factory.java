/*
 * Builds ReelPreviewToSimpleReelMapper from a GameRepo provider. The repository is resolved on
 * every get(), and each call constructs a new mapper. create() makes a new factory per call.
 */
package com.syrinia.gamelauncher.ui.reels;

import com.syrinia.core_repo.game.GameRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReelPreviewToSimpleReelMapper_Factory implements Factory<ReelPreviewToSimpleReelMapper> {
  public final Provider<GameRepo> gameRepoProvider;

  public ReelPreviewToSimpleReelMapper_Factory(Provider<GameRepo> gameRepoProvider) {
    this.gameRepoProvider = gameRepoProvider;
  }

  @Override
  public ReelPreviewToSimpleReelMapper get() {
    // Whether mappers share one GameRepo depends on what the provider returns; this factory caches
    // nothing.
    return newInstance(gameRepoProvider.get());
  }

  public static ReelPreviewToSimpleReelMapper_Factory create(Provider<GameRepo> gameRepoProvider) {
    return new ReelPreviewToSimpleReelMapper_Factory(gameRepoProvider);
  }

  public static ReelPreviewToSimpleReelMapper newInstance(GameRepo gameRepo) {
    return new ReelPreviewToSimpleReelMapper(gameRepo);
  }
}
