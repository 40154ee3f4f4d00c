/*
 * Dagger factory for AppToGameResumeListItemMapper. Each mapper is built from whatever GameRepo
 * the provider returns at the moment get is called. create wraps a provider, and newInstance holds
 * the constructor call that get delegates to.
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
public final class AppToGameResumeListItemMapper_Factory implements Factory<AppToGameResumeListItemMapper> {
  public final Provider<GameRepo> gameRepoProvider;

  public AppToGameResumeListItemMapper_Factory(Provider<GameRepo> gameRepoProvider) {
    this.gameRepoProvider = gameRepoProvider;
  }

  @Override
  public AppToGameResumeListItemMapper get() {
    // A new mapper is constructed on every call; the factory keeps no instance of its own.
    return newInstance(gameRepoProvider.get());
  }

  public static AppToGameResumeListItemMapper_Factory create(
      Provider<GameRepo> gameRepoProvider) {
    return new AppToGameResumeListItemMapper_Factory(gameRepoProvider);
  }

  public static AppToGameResumeListItemMapper newInstance(GameRepo gameRepo) {
    return new AppToGameResumeListItemMapper(gameRepo);
  }
}
