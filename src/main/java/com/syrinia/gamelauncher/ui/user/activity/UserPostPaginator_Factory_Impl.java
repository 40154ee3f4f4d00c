/*
 * Adapts UserPostPaginator_Factory to the UserPostPaginator.Factory interface. Holders of that
 * interface create paginators by passing only a user id, which goes straight to the delegate's
 * get.
 */
package com.syrinia.gamelauncher.ui.user.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserPostPaginator_Factory_Impl implements UserPostPaginator.Factory {
  public final UserPostPaginator_Factory delegateFactory;

  public UserPostPaginator_Factory_Impl(UserPostPaginator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserPostPaginator create(String userId) {
    return delegateFactory.get(userId);
  }

  /**
   * Returns a provider that yields the single adapter built here on every call.
   */
  public static Provider<UserPostPaginator.Factory> create(
      UserPostPaginator_Factory delegateFactory) {
    return InstanceFactory.create(new UserPostPaginator_Factory_Impl(delegateFactory));
  }
}
