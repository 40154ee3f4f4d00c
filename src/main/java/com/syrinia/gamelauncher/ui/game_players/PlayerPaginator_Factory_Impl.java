/*
 * Adapts PlayerPaginator_Factory to PlayerPaginator.Factory so that a paginator can be requested
 * by user id; create passes the id unchanged to the delegate.
 */
package com.syrinia.gamelauncher.ui.game_players;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerPaginator_Factory_Impl implements PlayerPaginator.Factory {
  public final PlayerPaginator_Factory delegateFactory;

  public PlayerPaginator_Factory_Impl(PlayerPaginator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlayerPaginator create(String userId) {
    return delegateFactory.get(userId);
  }

  public static Provider<PlayerPaginator.Factory> create(
      PlayerPaginator_Factory delegateFactory) {
    // InstanceFactory returns this single adapter object on every get, so all injection sites
    // share it.
    return InstanceFactory.create(new PlayerPaginator_Factory_Impl(delegateFactory));
  }
}
