/*
 * Returns a NotificationManager produced by AppModule.provideNotificationManager from the Context
 * delivered by contextProvider. Each get() fetches the Context first, then calls the module, and
 * refuses a null return with an exception; nothing is stored between calls.
 */
package com.syrinia.gamelauncher.di.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  public final AppModule module;

  /**
   * Bound by the ApplicationContext qualifier listed above, so it supplies the application
   * Context.
   */
  public final Provider<Context> contextProvider;

  public AppModule_ProvideNotificationManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static AppModule_ProvideNotificationManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  /**
   * Static entry point for callers that already hold a module and a Context.
   */
  public static NotificationManager provideNotificationManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context));
  }
}
