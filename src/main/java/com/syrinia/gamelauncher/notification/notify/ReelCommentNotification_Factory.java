/*
 * Supplies ReelCommentNotification objects to Dagger by wrapping one Context provider. get()
 * resolves the provider and hands the Context to newInstance, which calls the constructor.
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
public final class ReelCommentNotification_Factory implements Factory<ReelCommentNotification> {
  public final Provider<Context> contextProvider;

  public ReelCommentNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReelCommentNotification get() {
    // The Context is fetched on each call, so two get() calls produce two separate notification
    // objects.
    return newInstance(contextProvider.get());
  }

  public static ReelCommentNotification_Factory create(Provider<Context> contextProvider) {
    return new ReelCommentNotification_Factory(contextProvider);
  }

  /**
   * Construction path shared by get() and by callers that already have a Context.
   */
  public static ReelCommentNotification newInstance(Context context) {
    return new ReelCommentNotification(context);
  }
}
