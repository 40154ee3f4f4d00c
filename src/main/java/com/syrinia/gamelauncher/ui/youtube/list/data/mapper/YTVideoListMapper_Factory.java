/*
 * Builds YTVideoListMapper objects from a game repository and a user repository. create() wraps
 * the two providers in a new factory, and newInstance() lets callers pass ready repositories
 * directly.
 */
package com.syrinia.gamelauncher.ui.youtube.list.data.mapper;

import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.user.UserRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YTVideoListMapper_Factory implements Factory<YTVideoListMapper> {
  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<UserRepo> userRepoProvider;

  public YTVideoListMapper_Factory(Provider<GameRepo> gameRepoProvider,
      Provider<UserRepo> userRepoProvider) {
    this.gameRepoProvider = gameRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public YTVideoListMapper get() {
    // Both providers are queried on every get(), so the mapper receives whatever instances they
    // hand out at that moment. Any caching comes from the Singleton-scoped binding, not from this
    // factory.
    return newInstance(gameRepoProvider.get(), userRepoProvider.get());
  }

  public static YTVideoListMapper_Factory create(Provider<GameRepo> gameRepoProvider,
      Provider<UserRepo> userRepoProvider) {
    return new YTVideoListMapper_Factory(gameRepoProvider, userRepoProvider);
  }

  public static YTVideoListMapper newInstance(GameRepo gameRepo, UserRepo userRepo) {
    return new YTVideoListMapper(gameRepo, userRepo);
  }
}
