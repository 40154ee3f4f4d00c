/*
 * Dagger factory that creates UserFollowedNotification objects from the application Context. The
 * stored provider is resolved inside get() and handed to newInstance for construction.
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
public final class UserFollowedNotification_Factory implements Factory<UserFollowedNotification> {
  public final Provider<Context> contextProvider;

  public UserFollowedNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserFollowedNotification get() {
    // No caching happens here: every call resolves the Context and runs the constructor again.
    return newInstance(contextProvider.get());
  }

  public static UserFollowedNotification_Factory create(Provider<Context> contextProvider) {
    return new UserFollowedNotification_Factory(contextProvider);
  }

  /**
   * Lets callers build the notification from a Context they already have, bypassing the provider.
   */
  public static UserFollowedNotification newInstance(Context context) {
    return new UserFollowedNotification(context);
  }
}
