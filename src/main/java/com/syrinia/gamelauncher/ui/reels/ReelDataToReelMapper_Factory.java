/*
 * Builds ReelDataToReelMapper from UserRepo, UserSession and GameRepo providers. Each get()
 * resolves all three in that order and constructs a new mapper; the factory keeps no mapper
 * between calls. create() returns a new factory each time instead of a shared one.
 */
package com.syrinia.gamelauncher.ui.reels;

import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.core_repo.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReelDataToReelMapper_Factory implements Factory<ReelDataToReelMapper> {
  /**
   * Held as a provider so the repository is resolved only when a mapper is requested, not when the
   * factory is built.
   */
  public final Provider<UserRepo> userRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public ReelDataToReelMapper_Factory(Provider<UserRepo> userRepoProvider,
      Provider<UserSession> userSessionProvider, Provider<GameRepo> gameRepoProvider) {
    // Assignment only; a null provider shows up later, as a NullPointerException inside get().
    this.userRepoProvider = userRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.gameRepoProvider = gameRepoProvider;
  }

  @Override
  public ReelDataToReelMapper get() {
    // A provider that throws stops the call before later providers run, so no mapper is built.
    return newInstance(userRepoProvider.get(), userSessionProvider.get(), gameRepoProvider.get());
  }

  public static ReelDataToReelMapper_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<UserSession> userSessionProvider, Provider<GameRepo> gameRepoProvider) {
    return new ReelDataToReelMapper_Factory(userRepoProvider, userSessionProvider, gameRepoProvider);
  }

  /**
   * Builds a mapper directly from ready values; the argument order must match the
   * ReelDataToReelMapper constructor.
   */
  public static ReelDataToReelMapper newInstance(UserRepo userRepo, UserSession userSession,
      GameRepo gameRepo) {
    return new ReelDataToReelMapper(userRepo, userSession, gameRepo);
  }
}
