/*
 * Generated Dagger factory that creates NewGameInstalledNotification from an application Context
 * provider; it has no scope, so each request yields a separate object.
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
public final class NewGameInstalledNotification_Factory implements Factory<NewGameInstalledNotification> {
  public final Provider<Context> contextProvider;

  public NewGameInstalledNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewGameInstalledNotification get() {
    // The Context comes from the provider each time, and construction is delegated to newInstance
    // so both paths share one constructor call.
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static NewGameInstalledNotification_Factory create(Provider<Context> contextProvider) {
    return new NewGameInstalledNotification_Factory(contextProvider);
  }

  public static NewGameInstalledNotification newInstance(Context context) {
    return new NewGameInstalledNotification(context);
  }
}
