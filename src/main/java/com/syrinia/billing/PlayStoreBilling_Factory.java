/*
 * Supplies PlayStoreBilling objects to Dagger. The factory holds one provider per constructor
 * argument, and each get() pulls a Context and an AppCoroutineDispatchers from them and hands both
 * to newInstance, which calls the constructor.
 */
package com.syrinia.billing;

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
public final class PlayStoreBilling_Factory implements Factory<PlayStoreBilling> {
  public final Provider<Context> contextProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public PlayStoreBilling_Factory(Provider<Context> contextProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PlayStoreBilling get() {
    // Both providers are read on every call, so each get() builds a new PlayStoreBilling.
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static PlayStoreBilling_Factory create(Provider<Context> contextProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new PlayStoreBilling_Factory(contextProvider, dispatchersProvider);
  }

  public static PlayStoreBilling newInstance(Context context,
      AppCoroutineDispatchers dispatchers) {
    return new PlayStoreBilling(context, dispatchers);
  }
}
