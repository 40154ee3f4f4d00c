/*
 * Implements GameResumePaginator.Factory by delegating to GameResumePaginator_Factory. Holders of
 * the interface, such as GameResumeListViewModel, only need to pass a profile id and refresh flag.
 */
package com.syrinia.gamelauncher.ui.user.resume;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class GameResumePaginator_Factory_Impl implements GameResumePaginator.Factory {
  public final GameResumePaginator_Factory delegateFactory;

  public GameResumePaginator_Factory_Impl(GameResumePaginator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GameResumePaginator create(String profileUserId, boolean isRefresh) {
    return delegateFactory.get(profileUserId, isRefresh);
  }

  /**
   * Returns a provider that yields the one adapter created here on every get.
   */
  public static Provider<GameResumePaginator.Factory> create(
      GameResumePaginator_Factory delegateFactory) {
    return InstanceFactory.create(new GameResumePaginator_Factory_Impl(delegateFactory));
  }
}
