/*
 * Supplies UserInviterMapper built from a FriendshipRepo taken from its Provider on each get(). It
 * has the same shape as InviterModelMapper_Factory but a different product type.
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
public final class UserInviterMapper_Factory implements Factory<UserInviterMapper> {
  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public UserInviterMapper_Factory(Provider<FriendshipRepo> friendshipRepoProvider) {
    this.friendshipRepoProvider = friendshipRepoProvider;
  }

  @Override
  public UserInviterMapper get() {
    // One provider call per get(). The scope of the FriendshipRepo binding decides whether mappers
    // share an instance.
    return newInstance(friendshipRepoProvider.get());
  }

  /**
   * Wraps the provider without reading it.
   */
  public static UserInviterMapper_Factory create(
      Provider<FriendshipRepo> friendshipRepoProvider) {
    return new UserInviterMapper_Factory(friendshipRepoProvider);
  }

  public static UserInviterMapper newInstance(FriendshipRepo friendshipRepo) {
    return new UserInviterMapper(friendshipRepo);
  }
}
