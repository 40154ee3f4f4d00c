/*
 * Creates NotificationDispatcher from a Context that the metadata marks as requested under Hilt's
 * ApplicationContext qualifier, so the dispatcher receives the application context rather than an
 * activity's.
 */
package com.syrinia.gamelauncher.notification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationDispatcher_Factory implements Factory<NotificationDispatcher> {
  public final Provider<Context> contextProvider;

  public NotificationDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationDispatcher get() {
    // The context is looked up on each call, and every call yields a new dispatcher.
    return newInstance(contextProvider.get());
  }

  public static NotificationDispatcher_Factory create(Provider<Context> contextProvider) {
    return new NotificationDispatcher_Factory(contextProvider);
  }

  public static NotificationDispatcher newInstance(Context context) {
    return new NotificationDispatcher(context);
  }
}
