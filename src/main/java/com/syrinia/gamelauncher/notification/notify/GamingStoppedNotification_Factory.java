/*
 * Dagger factory producing GamingStoppedNotification from two inputs: a Context, which the
 * qualifier metadata marks as the Hilt application context, and an AppConfig. Being unscoped, it
 * builds a new instance on every request.
 */
package com.syrinia.gamelauncher.notification.notify;

import android.content.Context;

import com.syrinia.core_repo.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GamingStoppedNotification_Factory implements Factory<GamingStoppedNotification> {
  public final Provider<Context> contextProvider;

  public final Provider<AppConfig> appConfigProvider;

  /**
   * Stores both providers without resolving them, so nothing is fetched until get runs.
   */
  public GamingStoppedNotification_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public GamingStoppedNotification get() {
    // Both providers are resolved afresh on each call and passed in constructor order, Context
    // first, then AppConfig.
    return newInstance(contextProvider.get(), appConfigProvider.get());
  }

  public static GamingStoppedNotification_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    return new GamingStoppedNotification_Factory(contextProvider, appConfigProvider);
  }

  /**
   * Creates the notification directly from already-resolved values, skipping the providers.
   */
  public static GamingStoppedNotification newInstance(Context context, AppConfig appConfig) {
    return new GamingStoppedNotification(context, appConfig);
  }
}
