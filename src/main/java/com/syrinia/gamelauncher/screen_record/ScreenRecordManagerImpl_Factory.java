/*
 * Builds a ScreenRecordManagerImpl for Dagger from six dependencies: a Context, coroutine
 * dispatchers, the RecordConfig, a MediaProjectionManager, a RecordResolution and a
 * ForegroundWatcher. The type built here is the one
 * ScreenRecordModule_ProvideScreenRecordManagerFactory requests through its implProvider.
 * MediaProjectionManager and RecordResolution are the types returned by that module's other
 * provide factories. get() reads every provider once and passes the values to newInstance, which
 * calls the constructor in the same order.
 */
package com.syrinia.gamelauncher.screen_record;

import android.content.Context;
import android.media.projection.MediaProjectionManager;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.gamelauncher.config.RecordConfig;
import com.syrinia.gamelauncher.services.gaming.ForegroundWatcher;
import com.syrinia.gamelauncher.services.screen_record.RecordResolution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Nothing here caches, so each get() builds a separate manager. The only qualifier recorded is
 * ApplicationContext, which applies to the Context dependency.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ScreenRecordManagerImpl_Factory implements Factory<ScreenRecordManagerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public final Provider<RecordConfig> configProvider;

  public final Provider<MediaProjectionManager> projectionManagerProvider;

  public final Provider<RecordResolution> resolutionProvider;

  public final Provider<ForegroundWatcher> watcherProvider;

  public ScreenRecordManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<RecordConfig> configProvider,
      Provider<MediaProjectionManager> projectionManagerProvider,
      Provider<RecordResolution> resolutionProvider,
      Provider<ForegroundWatcher> watcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
    this.projectionManagerProvider = projectionManagerProvider;
    this.resolutionProvider = resolutionProvider;
    this.watcherProvider = watcherProvider;
  }

  @Override
  public ScreenRecordManagerImpl get() {
    // The six get() calls run left to right, so a provider that throws stops construction before
    // any later provider is queried.
    return newInstance(contextProvider.get(), dispatchersProvider.get(), configProvider.get(), projectionManagerProvider.get(), resolutionProvider.get(), watcherProvider.get());
  }

  public static ScreenRecordManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<RecordConfig> configProvider,
      Provider<MediaProjectionManager> projectionManagerProvider,
      Provider<RecordResolution> resolutionProvider,
      Provider<ForegroundWatcher> watcherProvider) {
    return new ScreenRecordManagerImpl_Factory(contextProvider, dispatchersProvider, configProvider, projectionManagerProvider, resolutionProvider, watcherProvider);
  }

  /**
   * Static so that a caller holding plain values can build the manager without providers.
   */
  public static ScreenRecordManagerImpl newInstance(Context context,
      AppCoroutineDispatchers dispatchers, RecordConfig config,
      MediaProjectionManager projectionManager, RecordResolution resolution,
      ForegroundWatcher watcher) {
    return new ScreenRecordManagerImpl(context, dispatchers, config, projectionManager, resolution, watcher);
  }
}
