/*
 * Produces SyncYoutubeVideoNotification instances for Dagger. It holds one provider for the Hilt
 * application Context, which stays unresolved until get() is called, then passes the resulting
 * Context to newInstance.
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
public final class SyncYoutubeVideoNotification_Factory implements Factory<SyncYoutubeVideoNotification> {
  public final Provider<Context> contextProvider;

  public SyncYoutubeVideoNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncYoutubeVideoNotification get() {
    // The provider is consulted again per call, and a new notification object is returned each
    // time.
    return newInstance(contextProvider.get());
  }

  public static SyncYoutubeVideoNotification_Factory create(Provider<Context> contextProvider) {
    return new SyncYoutubeVideoNotification_Factory(contextProvider);
  }

  /**
   * Shared construction step, callable directly when the caller already holds a Context instead of
   * a provider.
   */
  public static SyncYoutubeVideoNotification newInstance(Context context) {
    return new SyncYoutubeVideoNotification(context);
  }
}
