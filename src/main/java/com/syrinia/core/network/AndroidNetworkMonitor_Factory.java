/*
 * Produces an AndroidNetworkMonitor from a Context taken from the provider on each get() call. The
 * qualifier metadata marks that Context as the application context. The factory stores only the
 * provider and keeps no monitor, so each get() builds a new one.
 */
package com.syrinia.core.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AndroidNetworkMonitor_Factory implements Factory<AndroidNetworkMonitor> {
  public final Provider<Context> contextProvider;

  public AndroidNetworkMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidNetworkMonitor get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidNetworkMonitor_Factory create(Provider<Context> contextProvider) {
    return new AndroidNetworkMonitor_Factory(contextProvider);
  }

  /**
   * Callers that already have a Context can use newInstance to skip the provider. It is the only
   * place the monitor is constructed.
   */
  public static AndroidNetworkMonitor newInstance(Context context) {
    return new AndroidNetworkMonitor(context);
  }
}
