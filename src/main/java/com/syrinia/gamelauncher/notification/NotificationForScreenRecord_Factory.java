/*
 * Provides NotificationForScreenRecord objects to the graph; each get() takes a Context from the
 * held provider and builds a new instance through newInstance.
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
public final class NotificationForScreenRecord_Factory implements Factory<NotificationForScreenRecord> {
  private final Provider<Context> contextProvider;

  public NotificationForScreenRecord_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationForScreenRecord get() {
    return newInstance(contextProvider.get());
  }

  // Static creator equivalent to the public constructor; it keeps the provider without calling it,
  // so no Context is fetched yet.
  public static NotificationForScreenRecord_Factory create(Provider<Context> contextProvider) {
    return new NotificationForScreenRecord_Factory(contextProvider);
  }

  public static NotificationForScreenRecord newInstance(Context context) {
    return new NotificationForScreenRecord(context);
  }
}
