/*
 * Dagger factory for ReelCommentMentionNotification. It keeps one Context provider, and each get()
 * resolves that provider and passes the Context to the constructor through newInstance.
 */
package com.syrinia.gamelauncher.notification.notify;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The single qualifier recorded here marks the Context dependency as the Hilt application Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ReelCommentMentionNotification_Factory implements Factory<ReelCommentMentionNotification> {
  public final Provider<Context> contextProvider;

  public ReelCommentMentionNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReelCommentMentionNotification get() {
    // Every call asks the provider again and constructs a new notification, so this factory caches
    // nothing.
    return newInstance(contextProvider.get());
  }

  public static ReelCommentMentionNotification_Factory create(Provider<Context> contextProvider) {
    return new ReelCommentMentionNotification_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context the caller already holds, skipping the provider.
   */
  public static ReelCommentMentionNotification newInstance(Context context) {
    return new ReelCommentMentionNotification(context);
  }
}
