/*
 * Builds OXNotificationFactory from an application-qualified Context, the NotificationManager, and
 * a map from OXNotification subclasses to providers of notifications. Each get() resolves all
 * three providers and constructs a new factory object.
 */
package com.syrinia.gamelauncher.notification.base;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OXNotificationFactory_Factory implements Factory<OXNotificationFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<NotificationManager> managerProvider;

  /**
   * The map's values stay providers, so a notification object is created only when its entry's
   * get() is called, not when the map is handed over.
   */
  public final Provider<Map<Class<? extends OXNotification>, Provider<OXNotification>>> mapProvider;

  public OXNotificationFactory_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> managerProvider,
      Provider<Map<Class<? extends OXNotification>, Provider<OXNotification>>> mapProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public OXNotificationFactory get() {
    return newInstance(contextProvider.get(), managerProvider.get(), mapProvider.get());
  }

  public static OXNotificationFactory_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> managerProvider,
      Provider<Map<Class<? extends OXNotification>, Provider<OXNotification>>> mapProvider) {
    return new OXNotificationFactory_Factory(contextProvider, managerProvider, mapProvider);
  }

  public static OXNotificationFactory newInstance(Context context,
      NotificationManager manager,
      Map<Class<? extends OXNotification>, Provider<OXNotification>> mapProvider) {
    // Despite its name, the mapProvider parameter receives the resolved map itself, not a provider
    // of it.
    return new OXNotificationFactory(context, manager, mapProvider);
  }
}
