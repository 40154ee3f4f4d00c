/*
 * Dagger factory that supplies NotificationForOXFloating, taking the Context that the qualifier
 * metadata ties to the Hilt application context and creating a new instance for every request.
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
public final class NotificationForOXFloating_Factory implements Factory<NotificationForOXFloating> {
  public final Provider<Context> contextProvider;

  public NotificationForOXFloating_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationForOXFloating get() {
    // Fetches the Context on each call and hands it to newInstance, the one place the constructor
    // is invoked.
    return newInstance(contextProvider.get());
  }

  /**
   * Static creator that only wraps the provider.
   */
  public static NotificationForOXFloating_Factory create(Provider<Context> contextProvider) {
    return new NotificationForOXFloating_Factory(contextProvider);
  }

  public static NotificationForOXFloating newInstance(Context context) {
    return new NotificationForOXFloating(context);
  }
}
