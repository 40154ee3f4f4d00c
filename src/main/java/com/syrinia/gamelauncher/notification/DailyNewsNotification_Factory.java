/*
 * Supplies DailyNewsNotification instances to the dependency graph: get() pulls a Context from the
 * stored provider and passes it to newInstance, which constructs a new object on every call.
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
public final class DailyNewsNotification_Factory implements Factory<DailyNewsNotification> {
  private final Provider<Context> contextProvider;

  public DailyNewsNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DailyNewsNotification get() {
    return newInstance(contextProvider.get());
  }

  public static DailyNewsNotification_Factory create(Provider<Context> contextProvider) {
    return new DailyNewsNotification_Factory(contextProvider);
  }

  // Static so callers already holding a Context can build the object directly, without a factory
  // or provider.
  public static DailyNewsNotification newInstance(Context context) {
    return new DailyNewsNotification(context);
  }
}
