/*
 * Adapts PreviewReelsPaginator_Factory to the PreviewReelsPaginator.Factory interface. Each create
 * call forwards its five arguments, in order and unchanged, to the delegate's get.
 */
package com.syrinia.gamelauncher.ui.reels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PreviewReelsPaginator_Factory_Impl implements PreviewReelsPaginator.Factory {
  public final PreviewReelsPaginator_Factory delegateFactory;

  public PreviewReelsPaginator_Factory_Impl(PreviewReelsPaginator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PreviewReelsPaginator create(String appId, String gameId, String userId, int size,
      ReelSortType sortType) {
    return delegateFactory.get(appId, gameId, userId, size, sortType);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every lookup through the returned provider yields
   * that same adapter and delegate.
   */
  public static Provider<PreviewReelsPaginator.Factory> create(
      PreviewReelsPaginator_Factory delegateFactory) {
    return InstanceFactory.create(new PreviewReelsPaginator_Factory_Impl(delegateFactory));
  }
}
