/*
 * Adapts GamePostPaginator_Factory to the GamePostPaginator.Factory interface; create forwards its
 * four arguments unchanged to the delegate's get. The static create wraps a new adapter in
 * InstanceFactory, so the returned provider hands out that same adapter on every get.
 */
package com.syrinia.gamelauncher.ui.forum.community;

import com.syrinia.core_repo.api.serialize.PostType;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class GamePostPaginator_Factory_Impl implements GamePostPaginator.Factory {
  public final GamePostPaginator_Factory delegateFactory;

  public GamePostPaginator_Factory_Impl(GamePostPaginator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GamePostPaginator create(List<String> displayOrderIds, PostType filterType, int pageSize,
      boolean hideWatchedAds) {
    return delegateFactory.get(displayOrderIds, filterType, pageSize, hideWatchedAds);
  }

  public static Provider<GamePostPaginator.Factory> create(
      GamePostPaginator_Factory delegateFactory) {
    return InstanceFactory.create(new GamePostPaginator_Factory_Impl(delegateFactory));
  }
}
