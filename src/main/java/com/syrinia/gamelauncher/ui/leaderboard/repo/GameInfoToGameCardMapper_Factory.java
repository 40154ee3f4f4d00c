/*
 * Dagger factory that builds GameInfoToGameCardMapper around a GameTotalPlayerRepo, which is
 * resolved from its provider at build time.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo;

import com.syrinia.core_repo.game.GameTotalPlayerRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameInfoToGameCardMapper_Factory implements Factory<GameInfoToGameCardMapper> {
  public final Provider<GameTotalPlayerRepo> gameTotalPlayerRepoProvider;

  public GameInfoToGameCardMapper_Factory(
      Provider<GameTotalPlayerRepo> gameTotalPlayerRepoProvider) {
    this.gameTotalPlayerRepoProvider = gameTotalPlayerRepoProvider;
  }

  @Override
  public GameInfoToGameCardMapper get() {
    // The repository is fetched per call instead of being held by the factory, so each new mapper
    // gets whatever instance the binding yields at that moment, and that instance is shared only
    // if the binding is scoped.
    return newInstance(gameTotalPlayerRepoProvider.get());
  }

  public static GameInfoToGameCardMapper_Factory create(
      Provider<GameTotalPlayerRepo> gameTotalPlayerRepoProvider) {
    return new GameInfoToGameCardMapper_Factory(gameTotalPlayerRepoProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold a repository.
   */
  public static GameInfoToGameCardMapper newInstance(GameTotalPlayerRepo gameTotalPlayerRepo) {
    return new GameInfoToGameCardMapper(gameTotalPlayerRepo);
  }
}
