/*
 * Dagger factory for LeaderboardRankNotification whose only input is the Hilt application Context
 * named in the qualifier metadata; it holds no cached instance.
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
public final class LeaderboardRankNotification_Factory implements Factory<LeaderboardRankNotification> {
  public final Provider<Context> contextProvider;

  public LeaderboardRankNotification_Factory(Provider<Context> contextProvider) {
    // Only the provider is kept; the Context is fetched lazily in get.
    this.contextProvider = contextProvider;
  }

  @Override
  public LeaderboardRankNotification get() {
    return newInstance(contextProvider.get());
  }

  public static LeaderboardRankNotification_Factory create(Provider<Context> contextProvider) {
    return new LeaderboardRankNotification_Factory(contextProvider);
  }

  /**
   * Plain constructor call for callers that already have a Context, bypassing the provider.
   */
  public static LeaderboardRankNotification newInstance(Context context) {
    return new LeaderboardRankNotification(context);
  }
}
