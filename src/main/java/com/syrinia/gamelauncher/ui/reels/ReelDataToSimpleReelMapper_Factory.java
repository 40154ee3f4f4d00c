/*
 * Builds ReelDataToSimpleReelMapper from a GameRepo provider. The repository is resolved on each
 * get(), and a new mapper is constructed every time. create() returns a fresh factory rather than
 * a shared one.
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
public final class ReelDataToSimpleReelMapper_Factory implements Factory<ReelDataToSimpleReelMapper> {
  public final Provider<GameRepo> gameRepoProvider;

  public ReelDataToSimpleReelMapper_Factory(Provider<GameRepo> gameRepoProvider) {
    this.gameRepoProvider = gameRepoProvider;
  }

  @Override
  public ReelDataToSimpleReelMapper get() {
    // One provider call per mapper; if it throws, nothing is constructed.
    return newInstance(gameRepoProvider.get());
  }

  public static ReelDataToSimpleReelMapper_Factory create(Provider<GameRepo> gameRepoProvider) {
    return new ReelDataToSimpleReelMapper_Factory(gameRepoProvider);
  }

  public static ReelDataToSimpleReelMapper newInstance(GameRepo gameRepo) {
    return new ReelDataToSimpleReelMapper(gameRepo);
  }
}
