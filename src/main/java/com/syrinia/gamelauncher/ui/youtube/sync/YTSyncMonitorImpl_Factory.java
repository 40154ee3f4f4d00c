/*
 * Creates YTSyncMonitorImpl from an application context, a process-lifetime CoroutineScope and a
 * WorkManager. The Singleton scope metadata marks the type for a single instance per component,
 * but this factory caches nothing. get() queries all three providers and constructs a new object
 * each time, so any single-instance behaviour comes from the code that wraps this factory.
 */
package com.syrinia.gamelauncher.ui.youtube.sync;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.syrinia.core.di.ProcessLifetime"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YTSyncMonitorImpl_Factory implements Factory<YTSyncMonitorImpl> {
  public final Provider<Context> contextProvider;

  // Resolved under the ProcessLifetime qualifier named in the class metadata, not as an
  // unqualified CoroutineScope.
  public final Provider<CoroutineScope> processScopeProvider;

  public final Provider<WorkManager> workManagerProvider;

  public YTSyncMonitorImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> processScopeProvider, Provider<WorkManager> workManagerProvider) {
    this.contextProvider = contextProvider;
    this.processScopeProvider = processScopeProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public YTSyncMonitorImpl get() {
    return newInstance(contextProvider.get(), processScopeProvider.get(), workManagerProvider.get());
  }

  public static YTSyncMonitorImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> processScopeProvider, Provider<WorkManager> workManagerProvider) {
    return new YTSyncMonitorImpl_Factory(contextProvider, processScopeProvider, workManagerProvider);
  }

  public static YTSyncMonitorImpl newInstance(Context context, CoroutineScope processScope,
      WorkManager workManager) {
    return new YTSyncMonitorImpl(context, processScope, workManager);
  }
}
