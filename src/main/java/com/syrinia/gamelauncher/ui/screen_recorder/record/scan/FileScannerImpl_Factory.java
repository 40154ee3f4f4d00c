/*
 * Supplies FileScannerImpl instances built from an application Context and the app's coroutine
 * dispatchers. Each get reads both providers afresh and calls the constructor through newInstance,
 * so the factory keeps no instance of its own.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record.scan;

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
public final class FileScannerImpl_Factory implements Factory<FileScannerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public FileScannerImpl_Factory(Provider<Context> contextProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FileScannerImpl get() {
    // No caching happens here, so every get yields a new FileScannerImpl.
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static FileScannerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new FileScannerImpl_Factory(contextProvider, dispatchersProvider);
  }

  public static FileScannerImpl newInstance(Context context, AppCoroutineDispatchers dispatchers) {
    return new FileScannerImpl(context, dispatchers);
  }
}
