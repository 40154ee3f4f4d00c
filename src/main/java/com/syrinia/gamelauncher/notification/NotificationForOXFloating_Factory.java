/*
 * Creates NotificationForOXFloating instances on demand: get() fetches a Context from the stored
 * provider at call time, not at construction, and newInstance wraps it in a fresh object, so
 * repeated calls never return the same instance.
 */
package com.syrinia.gamelauncher.notification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationForOXFloating_Factory implements Factory<NotificationForOXFloating> {
  // Held unresolved so no Context is requested until the first get().
  private final Provider<Context> contextProvider;

  public NotificationForOXFloating_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationForOXFloating get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationForOXFloating_Factory create(Provider<Context> contextProvider) {
    return new NotificationForOXFloating_Factory(contextProvider);
  }

  public static NotificationForOXFloating newInstance(Context context) {
    return new NotificationForOXFloating(context);
  }
}
