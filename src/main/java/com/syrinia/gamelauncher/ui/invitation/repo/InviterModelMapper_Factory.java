/*
 * Supplies InviterModelMapper instances. Their only dependency, FriendshipRepo, is fetched from
 * its Provider when get() runs rather than when the factory is built.
 */
package com.syrinia.gamelauncher.ui.invitation.repo;

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviterModelMapper_Factory implements Factory<InviterModelMapper> {
  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public InviterModelMapper_Factory(Provider<FriendshipRepo> friendshipRepoProvider) {
    this.friendshipRepoProvider = friendshipRepoProvider;
  }

  @Override
  public InviterModelMapper get() {
    // If the provider throws, the exception leaves get() directly and no mapper is built.
    return newInstance(friendshipRepoProvider.get());
  }

  public static InviterModelMapper_Factory create(
      Provider<FriendshipRepo> friendshipRepoProvider) {
    return new InviterModelMapper_Factory(friendshipRepoProvider);
  }

  /**
   * Constructs the mapper directly from a ready FriendshipRepo, with no provider involved.
   */
  public static InviterModelMapper newInstance(FriendshipRepo friendshipRepo) {
    return new InviterModelMapper(friendshipRepo);
  }
}
