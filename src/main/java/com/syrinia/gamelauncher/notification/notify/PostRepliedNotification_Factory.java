/*
 * Dagger factory that builds PostRepliedNotification objects from the Context marked in the
 * qualifier metadata as the Hilt application context, without scoping or caching.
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
public final class PostRepliedNotification_Factory implements Factory<PostRepliedNotification> {
  public final Provider<Context> contextProvider;

  public PostRepliedNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PostRepliedNotification get() {
    // Every call resolves the provider and constructs a separate notification through newInstance.
    return newInstance(contextProvider.get());
  }

  /**
   * Static counterpart of the constructor, wrapping the provider without resolving it.
   */
  public static PostRepliedNotification_Factory create(Provider<Context> contextProvider) {
    return new PostRepliedNotification_Factory(contextProvider);
  }

  public static PostRepliedNotification newInstance(Context context) {
    return new PostRepliedNotification(context);
  }
}
