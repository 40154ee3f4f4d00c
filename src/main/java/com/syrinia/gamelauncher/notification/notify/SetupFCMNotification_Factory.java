/*
 * Dagger factory for SetupFCMNotification, whose only dependency is the application Context. get()
 * pulls the Context from the stored provider and constructs the object through newInstance.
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
public final class SetupFCMNotification_Factory implements Factory<SetupFCMNotification> {
  public final Provider<Context> contextProvider;

  public SetupFCMNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SetupFCMNotification get() {
    // Each invocation yields a distinct SetupFCMNotification, because the constructor runs every
    // time.
    return newInstance(contextProvider.get());
  }

  public static SetupFCMNotification_Factory create(Provider<Context> contextProvider) {
    return new SetupFCMNotification_Factory(contextProvider);
  }

  /**
   * Constructs from an already resolved Context, without going through a provider.
   */
  public static SetupFCMNotification newInstance(Context context) {
    return new SetupFCMNotification(context);
  }
}
