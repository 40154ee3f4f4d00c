/*
 * Adapts ReelsPaginator_Factory to the ReelsPaginator.Factory interface, so callers can request a
 * paginator with only the runtime arguments. Each create call is forwarded unchanged to
 * delegateFactory.get, which adds the injected dependencies.
 */
package com.syrinia.gamelauncher.ui.reels;

import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class ReelsPaginator_Factory_Impl implements ReelsPaginator.Factory {
  public final ReelsPaginator_Factory delegateFactory;

  public ReelsPaginator_Factory_Impl(ReelsPaginator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReelsPaginator create(CoroutineScope scope, List<SimpleReelModel> staticReels,
      String userId, String username, String gameId, String tag, String creatorId, int pageSize,
      ReelSortType initialSortType, boolean initialIsFollowingTab) {
    return delegateFactory.get(scope, staticReels, userId, username, gameId, tag, creatorId, pageSize, initialSortType, initialIsFollowingTab);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get on the returned Provider yields
   * that same adapter object.
   */
  public static Provider<ReelsPaginator.Factory> create(ReelsPaginator_Factory delegateFactory) {
    return InstanceFactory.create(new ReelsPaginator_Factory_Impl(delegateFactory));
  }
}
