/*
 * Supplies UserPlayingNotification instances to Dagger from a single Context provider. get()
 * resolves it, then newInstance runs the constructor with that Context.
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
public final class UserPlayingNotification_Factory implements Factory<UserPlayingNotification> {
  public final Provider<Context> contextProvider;

  public UserPlayingNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPlayingNotification get() {
    // Every call produces a fresh object, since the provider is resolved and the constructor
    // invoked each time.
    return newInstance(contextProvider.get());
  }

  public static UserPlayingNotification_Factory create(Provider<Context> contextProvider) {
    return new UserPlayingNotification_Factory(contextProvider);
  }

  /**
   * Static construction step used by get() and by any caller holding a Context.
   */
  public static UserPlayingNotification newInstance(Context context) {
    return new UserPlayingNotification(context);
  }
}
