/*
 * Supplies NotificationForBoost objects: the factory keeps a Context provider, and get() reads a
 * Context from it and passes it to newInstance, so each call yields a separate notification
 * object.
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
public final class NotificationForBoost_Factory implements Factory<NotificationForBoost> {
  private final Provider<Context> contextProvider;

  public NotificationForBoost_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationForBoost get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationForBoost_Factory create(Provider<Context> contextProvider) {
    return new NotificationForBoost_Factory(contextProvider);
  }

  // Static, so code that already has a Context can construct the object without going through a
  // provider.
  public static NotificationForBoost newInstance(Context context) {
    return new NotificationForBoost(context);
  }
}
