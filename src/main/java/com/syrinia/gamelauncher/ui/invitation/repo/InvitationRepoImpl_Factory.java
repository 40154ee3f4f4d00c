/*
 * Builds InvitationRepoImpl from a UserApi and a FriendshipCache. Each is pulled from its Provider
 * only when get() is called, never when the factory is created.
 */
package com.syrinia.gamelauncher.ui.invitation.repo;

import com.syrinia.core_repo.api.UserApi;
import com.syrinia.core_repo.friendship.FriendshipCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvitationRepoImpl_Factory implements Factory<InvitationRepoImpl> {
  public final Provider<UserApi> userApiProvider;

  public final Provider<FriendshipCache> friendshipCacheProvider;

  public InvitationRepoImpl_Factory(Provider<UserApi> userApiProvider,
      Provider<FriendshipCache> friendshipCacheProvider) {
    this.userApiProvider = userApiProvider;
    this.friendshipCacheProvider = friendshipCacheProvider;
  }

  @Override
  public InvitationRepoImpl get() {
    // Both providers are read on every call, UserApi first. The providers' scopes decide whether
    // each call gets a new object or a shared one.
    return newInstance(userApiProvider.get(), friendshipCacheProvider.get());
  }

  public static InvitationRepoImpl_Factory create(Provider<UserApi> userApiProvider,
      Provider<FriendshipCache> friendshipCacheProvider) {
    return new InvitationRepoImpl_Factory(userApiProvider, friendshipCacheProvider);
  }

  /**
   * Skips the providers entirely, so callers can pass instances they built by hand.
   */
  public static InvitationRepoImpl newInstance(UserApi userApi,
      FriendshipCache friendshipCache) {
    return new InvitationRepoImpl(userApi, friendshipCache);
  }
}
