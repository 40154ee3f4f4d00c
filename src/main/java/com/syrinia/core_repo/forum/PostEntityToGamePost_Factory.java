/*
 * Builds PostEntityToGamePost for dependency injection from providers of the game repository, the
 * user repository and the user session. get() pulls a value from each provider on every call and
 * passes them to newInstance, which calls the constructor in the same order. create only wraps the
 * providers and resolves nothing.
 */
package com.syrinia.core_repo.forum;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostEntityToGamePost_Factory implements Factory<PostEntityToGamePost> {
  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<UserRepo> userRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  public PostEntityToGamePost_Factory(Provider<GameRepo> gameRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<UserSession> userSessionProvider) {
    this.gameRepoProvider = gameRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.userSessionProvider = userSessionProvider;
  }

  // The scope annotation lists no scope and nothing is cached here, so each call yields a new
  // mapper with freshly requested dependencies.
  @Override
  public PostEntityToGamePost get() {
    return newInstance(gameRepoProvider.get(), userRepoProvider.get(), userSessionProvider.get());
  }

  public static PostEntityToGamePost_Factory create(Provider<GameRepo> gameRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<UserSession> userSessionProvider) {
    return new PostEntityToGamePost_Factory(gameRepoProvider, userRepoProvider, userSessionProvider);
  }

  // Builds the object directly from ready dependencies, bypassing the providers; the argument
  // order must match the constructor.
  public static PostEntityToGamePost newInstance(GameRepo gameRepo, UserRepo userRepo,
      UserSession userSession) {
    return new PostEntityToGamePost(gameRepo, userRepo, userSession);
  }
}
