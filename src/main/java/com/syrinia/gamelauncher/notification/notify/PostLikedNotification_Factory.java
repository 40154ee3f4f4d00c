/*
 * Dagger factory producing PostLikedNotification with the application-qualified Context as its
 * sole input; each call to get constructs another notification.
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
public final class PostLikedNotification_Factory implements Factory<PostLikedNotification> {
  /**
   * Kept as a provider so the Context is obtained only when an instance is requested.
   */
  public final Provider<Context> contextProvider;

  public PostLikedNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PostLikedNotification get() {
    return newInstance(contextProvider.get());
  }

  public static PostLikedNotification_Factory create(Provider<Context> contextProvider) {
    return new PostLikedNotification_Factory(contextProvider);
  }

  /**
   * Direct construction from a caller-supplied Context, skipping the provider.
   */
  public static PostLikedNotification newInstance(Context context) {
    return new PostLikedNotification(context);
  }
}
