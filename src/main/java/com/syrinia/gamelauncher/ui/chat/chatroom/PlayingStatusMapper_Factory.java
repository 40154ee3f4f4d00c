/*
 * Dagger factory that builds a PlayingStatusMapper around a GameRepo taken from its provider.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom;

import com.syrinia.core_repo.game.GameRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayingStatusMapper_Factory implements Factory<PlayingStatusMapper> {
  public final Provider<GameRepo> repoProvider;

  public PlayingStatusMapper_Factory(Provider<GameRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PlayingStatusMapper get() {
    // Asks the provider for a repo on each call and constructs a new mapper every time, so this
    // factory never hands out the same mapper twice.
    return newInstance(repoProvider.get());
  }

  public static PlayingStatusMapper_Factory create(Provider<GameRepo> repoProvider) {
    return new PlayingStatusMapper_Factory(repoProvider);
  }

  /**
   * Static path that takes the repo directly instead of going through a provider.
   */
  public static PlayingStatusMapper newInstance(GameRepo repo) {
    return new PlayingStatusMapper(repo);
  }
}
