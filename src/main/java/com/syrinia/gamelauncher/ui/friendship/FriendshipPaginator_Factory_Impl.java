/*
 * Adapts FriendshipPaginator_Factory to the FriendshipPaginator.Factory interface, forwarding
 * create(userId, type, keyword) to the delegate's get with the arguments in the same order.
 */
package com.syrinia.gamelauncher.ui.friendship;

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FriendshipPaginator_Factory_Impl implements FriendshipPaginator.Factory {
  public final FriendshipPaginator_Factory delegateFactory;

  public FriendshipPaginator_Factory_Impl(FriendshipPaginator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FriendshipPaginator create(String userId, FriendshipType type, String keyword) {
    return delegateFactory.get(userId, type, keyword);
  }

  public static Provider<FriendshipPaginator.Factory> create(
      FriendshipPaginator_Factory delegateFactory) {
    // The adapter is wrapped once in an InstanceFactory, so every get on the returned provider
    // yields this same adapter.
    return InstanceFactory.create(new FriendshipPaginator_Factory_Impl(delegateFactory));
  }
}
