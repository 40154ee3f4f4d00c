/*
 * Dagger factory producing DailyNewsNotification, whose only dependency is a Context that the
 * qualifier metadata marks as the Hilt application context; the empty scope metadata means no
 * instance is kept between calls.
 */
package com.syrinia.gamelauncher.notification.notify;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DailyNewsNotification_Factory implements Factory<DailyNewsNotification> {
  public final Provider<Context> contextProvider;

  public DailyNewsNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DailyNewsNotification get() {
    // Resolves the provider at call time, so every get builds a new notification.
    return newInstance(contextProvider.get());
  }

  public static DailyNewsNotification_Factory create(Provider<Context> contextProvider) {
    return new DailyNewsNotification_Factory(contextProvider);
  }

  public static DailyNewsNotification newInstance(Context context) {
    return new DailyNewsNotification(context);
  }
}
