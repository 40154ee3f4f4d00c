/*
 * Dagger factory for GameResumeListItemUiModelMapper, whose only dependency is a GameRepo. get
 * builds a new mapper from the provider's current value through newInstance. create just wraps the
 * given provider.
 */
package com.syrinia.gamelauncher.ui.user.resume;

import com.syrinia.core_repo.game.GameRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameResumeListItemUiModelMapper_Factory implements Factory<GameResumeListItemUiModelMapper> {
  public final Provider<GameRepo> gameRepoProvider;

  public GameResumeListItemUiModelMapper_Factory(Provider<GameRepo> gameRepoProvider) {
    this.gameRepoProvider = gameRepoProvider;
  }

  @Override
  public GameResumeListItemUiModelMapper get() {
    // Nothing is cached, so two get calls produce two distinct mapper objects.
    return newInstance(gameRepoProvider.get());
  }

  public static GameResumeListItemUiModelMapper_Factory create(
      Provider<GameRepo> gameRepoProvider) {
    return new GameResumeListItemUiModelMapper_Factory(gameRepoProvider);
  }

  public static GameResumeListItemUiModelMapper newInstance(GameRepo gameRepo) {
    return new GameResumeListItemUiModelMapper(gameRepo);
  }
}
