/*
 * Dagger factory that builds ChannelModelMapper from user repo, game repo and user session
 * providers. The constructor and create only keep the providers; get resolves all three and hands
 * them to newInstance, which calls the mapper constructor.
 */
package com.syrinia.gamelauncher.ui.chat.channel_list;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelModelMapper_Factory implements Factory<ChannelModelMapper> {
  public final Provider<UserRepo> userRepoProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  public ChannelModelMapper_Factory(Provider<UserRepo> userRepoProvider,
      Provider<GameRepo> gameRepoProvider, Provider<UserSession> userSessionProvider) {
    this.userRepoProvider = userRepoProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ChannelModelMapper get() {
    // The empty ScopeMetadata marks the binding as unscoped, and nothing here is cached, so each
    // call resolves the providers again and returns a new mapper.
    return newInstance(userRepoProvider.get(), gameRepoProvider.get(), userSessionProvider.get());
  }

  public static ChannelModelMapper_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<GameRepo> gameRepoProvider, Provider<UserSession> userSessionProvider) {
    return new ChannelModelMapper_Factory(userRepoProvider, gameRepoProvider, userSessionProvider);
  }

  // Direct construction path for callers that already have the three dependencies.
  public static ChannelModelMapper newInstance(UserRepo userRepo, GameRepo gameRepo,
      UserSession userSession) {
    return new ChannelModelMapper(userRepo, gameRepo, userSession);
  }
}
