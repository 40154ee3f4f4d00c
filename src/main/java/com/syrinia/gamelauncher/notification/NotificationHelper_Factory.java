/*
 * Assembles NotificationHelper from four dependencies: an application-qualified Context, an
 * AppConfig, the NotificationManager and the OXNotificationFactory. Each get() queries all four
 * providers once, in that order, and constructs a new helper. create() only stores providers and
 * does no lookups, so calling it never builds any of the dependencies.
 */
package com.syrinia.gamelauncher.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.gamelauncher.notification.base.OXNotificationFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<NotificationManager> managerProvider;

  /**
   * The notification factory is resolved only when get() runs, so building this Dagger factory
   * never creates a notification factory.
   */
  public final Provider<OXNotificationFactory> factoryProvider;

  public NotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider, Provider<NotificationManager> managerProvider,
      Provider<OXNotificationFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.managerProvider = managerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotificationHelper get() {
    return newInstance(contextProvider.get(), configProvider.get(), managerProvider.get(), factoryProvider.get());
  }

  public static NotificationHelper_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider, Provider<NotificationManager> managerProvider,
      Provider<OXNotificationFactory> factoryProvider) {
    return new NotificationHelper_Factory(contextProvider, configProvider, managerProvider, factoryProvider);
  }

  public static NotificationHelper newInstance(Context context, AppConfig config,
      NotificationManager manager, OXNotificationFactory factory) {
    // Lets callers pass ready-made dependencies straight to the constructor without going through
    // any provider.
    return new NotificationHelper(context, config, manager, factory);
  }
}
