/*
 * Dagger factory that builds a NotificationMapper from a UserRepo and a GameRepo. ScopeMetadata is
 * empty, so this factory caches nothing: each get resolves both providers and passes them through
 * newInstance into a new mapper.
 */
package com.syrinia.core_repo.notification;

import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.user.UserRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationMapper_Factory implements Factory<NotificationMapper> {
  public final Provider<UserRepo> userRepoProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public NotificationMapper_Factory(Provider<UserRepo> userRepoProvider,
      Provider<GameRepo> gameRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.gameRepoProvider = gameRepoProvider;
  }

  @Override
  public NotificationMapper get() {
    // Both providers are queried on every call, and the result is a separate mapper instance each
    // time.
    return newInstance(userRepoProvider.get(), gameRepoProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static NotificationMapper_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<GameRepo> gameRepoProvider) {
    return new NotificationMapper_Factory(userRepoProvider, gameRepoProvider);
  }

  public static NotificationMapper newInstance(UserRepo userRepo, GameRepo gameRepo) {
    return new NotificationMapper(userRepo, gameRepo);
  }
}
