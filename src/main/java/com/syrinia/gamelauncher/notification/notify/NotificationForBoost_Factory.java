/*
 * Dagger factory building NotificationForBoost from the Hilt application Context; being unscoped,
 * it keeps only the provider and never the built object.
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
public final class NotificationForBoost_Factory implements Factory<NotificationForBoost> {
  /**
   * Resolved only when get runs, not at construction.
   */
  public final Provider<Context> contextProvider;

  public NotificationForBoost_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationForBoost get() {
    // Each get returns a distinct instance.
    return newInstance(contextProvider.get());
  }

  public static NotificationForBoost_Factory create(Provider<Context> contextProvider) {
    return new NotificationForBoost_Factory(contextProvider);
  }

  /**
   * Static path that constructs the notification from a Context the caller supplies.
   */
  public static NotificationForBoost newInstance(Context context) {
    return new NotificationForBoost(context);
  }
}
