/*
 * Implements NotificationPaginator.Factory by forwarding create(category) to a
 * NotificationPaginator_Factory, so callers can request a paginator by category alone.
 */
package com.syrinia.gamelauncher.ui.notification;

import com.syrinia.core_repo.api.request.NotificationCategory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationPaginator_Factory_Impl implements NotificationPaginator.Factory {
  public final NotificationPaginator_Factory delegateFactory;

  public NotificationPaginator_Factory_Impl(NotificationPaginator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationPaginator create(NotificationCategory category) {
    return delegateFactory.get(category);
  }

  // Wraps a single Impl in InstanceFactory, so the returned provider hands out that same factory
  // object on every get().
  public static Provider<NotificationPaginator.Factory> create(
      NotificationPaginator_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationPaginator_Factory_Impl(delegateFactory));
  }
}
