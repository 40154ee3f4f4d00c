/*
 * Dagger factory that turns a provider of the application Context into ReelLikedNotification
 * instances. The provider is stored on construction and resolved only when get() runs.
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
public final class ReelLikedNotification_Factory implements Factory<ReelLikedNotification> {
  public final Provider<Context> contextProvider;

  public ReelLikedNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReelLikedNotification get() {
    // A new ReelLikedNotification is built per call; any reuse must come from whoever holds the
    // result.
    return newInstance(contextProvider.get());
  }

  public static ReelLikedNotification_Factory create(Provider<Context> contextProvider) {
    return new ReelLikedNotification_Factory(contextProvider);
  }

  /**
   * Static builder that takes a resolved Context instead of a provider.
   */
  public static ReelLikedNotification newInstance(Context context) {
    return new ReelLikedNotification(context);
  }
}
