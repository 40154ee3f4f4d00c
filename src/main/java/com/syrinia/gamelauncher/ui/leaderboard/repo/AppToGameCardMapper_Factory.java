/*
 * Dagger factory for AppToGameCardMapper, whose only dependency is a GameRepo taken from a
 * provider.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo;

import com.syrinia.core_repo.game.GameRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppToGameCardMapper_Factory implements Factory<AppToGameCardMapper> {
  public final Provider<GameRepo> gameRepoProvider;

  public AppToGameCardMapper_Factory(Provider<GameRepo> gameRepoProvider) {
    this.gameRepoProvider = gameRepoProvider;
  }

  @Override
  public AppToGameCardMapper get() {
    // Resolves the repository on each call and returns a new mapper every time; the factory itself
    // holds only the provider.
    return newInstance(gameRepoProvider.get());
  }

  public static AppToGameCardMapper_Factory create(Provider<GameRepo> gameRepoProvider) {
    return new AppToGameCardMapper_Factory(gameRepoProvider);
  }

  public static AppToGameCardMapper newInstance(GameRepo gameRepo) {
    return new AppToGameCardMapper(gameRepo);
  }
}
