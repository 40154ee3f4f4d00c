/*
 * Adapts NotificationPaginator_Factory to the NotificationPaginator.Factory interface so callers
 * can request a paginator by category. create forwards straight to the delegate's get.
 */
package com.syrinia.core_repo.notification;

import com.syrinia.core_repo.api.request.NotificationCategory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationPaginator_Factory_Impl implements NotificationPaginator.Factory {
  public final NotificationPaginator_Factory delegateFactory;

  public NotificationPaginator_Factory_Impl(NotificationPaginator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationPaginator create(NotificationCategory category) {
    return delegateFactory.get(category);
  }

  /**
   * Wraps a single adapter in an instance provider, so every get on it returns that same factory
   * object.
   */
  public static Provider<NotificationPaginator.Factory> create(
      NotificationPaginator_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationPaginator_Factory_Impl(delegateFactory));
  }
}
