/*
 * Builds ForegroundWatcherImpl objects for Dagger from a Context provider and an
 * AppCoroutineDispatchers provider. The ApplicationContext qualifier metadata marks the Context
 * dependency as the application-wide one.
 */
package com.syrinia.gamelauncher.services.gaming;

import android.content.Context;

import com.syrinia.core.AppCoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ForegroundWatcherImpl_Factory implements Factory<ForegroundWatcherImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public ForegroundWatcherImpl_Factory(Provider<Context> contextProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ForegroundWatcherImpl get() {
    // Each call reads both providers again and builds a new watcher; this factory keeps no
    // instance between calls.
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static ForegroundWatcherImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new ForegroundWatcherImpl_Factory(contextProvider, dispatchersProvider);
  }

  /**
   * Static path that get() uses; it can also build a watcher from values already in hand.
   */
  public static ForegroundWatcherImpl newInstance(Context context,
      AppCoroutineDispatchers dispatchers) {
    return new ForegroundWatcherImpl(context, dispatchers);
  }
}
