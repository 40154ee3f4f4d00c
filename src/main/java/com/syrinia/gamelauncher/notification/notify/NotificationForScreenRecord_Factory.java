/*
 * Dagger factory for NotificationForScreenRecord with a single dependency, the
 * application-qualified Context; no scope is declared, so nothing built here is reused.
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
public final class NotificationForScreenRecord_Factory implements Factory<NotificationForScreenRecord> {
  public final Provider<Context> contextProvider;

  public NotificationForScreenRecord_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationForScreenRecord get() {
    // A new NotificationForScreenRecord is constructed on each call from the freshly resolved
    // Context.
    return newInstance(contextProvider.get());
  }

  public static NotificationForScreenRecord_Factory create(Provider<Context> contextProvider) {
    return new NotificationForScreenRecord_Factory(contextProvider);
  }

  /**
   * Lets code that already has a Context build the notification without going through a provider.
   */
  public static NotificationForScreenRecord newInstance(Context context) {
    return new NotificationForScreenRecord(context);
  }
}
