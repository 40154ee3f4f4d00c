/*
 * Builds ReelPostNotification objects for Dagger from a single Context provider. create() or the
 * constructor wraps the provider, and get() resolves it and forwards the Context to newInstance.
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
public final class ReelPostNotification_Factory implements Factory<ReelPostNotification> {
  public final Provider<Context> contextProvider;

  public ReelPostNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReelPostNotification get() {
    // The provider is resolved on every call, so no instance is kept between calls.
    return newInstance(contextProvider.get());
  }

  public static ReelPostNotification_Factory create(Provider<Context> contextProvider) {
    return new ReelPostNotification_Factory(contextProvider);
  }

  /**
   * Used by get() and usable on its own when a Context is already available.
   */
  public static ReelPostNotification newInstance(Context context) {
    return new ReelPostNotification(context);
  }
}
