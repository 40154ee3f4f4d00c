/*
 * Builds ScreenRecordFloatingViewModel instances from five dependencies, each drawn from a
 * Provider. get asks every Provider once per call and passes the values to newInstance in
 * constructor order: audio source, record manager, foreground watcher, app store, recording DAO.
 * The factory keeps no instance, so each get returns a new ViewModel.
 */
package com.syrinia.gamelauncher.services.screen_record;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.recording.RecordingDao;
import com.syrinia.gamelauncher.model.record.RecordAudioSource;
import com.syrinia.gamelauncher.screen_record.ScreenRecordManager;
import com.syrinia.gamelauncher.services.gaming.ForegroundWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenRecordFloatingViewModel_Factory implements Factory<ScreenRecordFloatingViewModel> {
  // Obtained through a Provider like the other four dependencies. That Provider decides whether
  // separate ViewModels see the same source.
  public final Provider<RecordAudioSource> recordAudioSourceProvider;

  public final Provider<ScreenRecordManager> screenRecordManagerProvider;

  public final Provider<ForegroundWatcher> foregroundWatcherProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<RecordingDao> recordingDaoProvider;

  // Stores the Providers without calling any of them.
  public ScreenRecordFloatingViewModel_Factory(
      Provider<RecordAudioSource> recordAudioSourceProvider,
      Provider<ScreenRecordManager> screenRecordManagerProvider,
      Provider<ForegroundWatcher> foregroundWatcherProvider, Provider<AppStore> appStoreProvider,
      Provider<RecordingDao> recordingDaoProvider) {
    this.recordAudioSourceProvider = recordAudioSourceProvider;
    this.screenRecordManagerProvider = screenRecordManagerProvider;
    this.foregroundWatcherProvider = foregroundWatcherProvider;
    this.appStoreProvider = appStoreProvider;
    this.recordingDaoProvider = recordingDaoProvider;
  }

  @Override
  public ScreenRecordFloatingViewModel get() {
    // Provider calls run left to right. If one fails, the later ones are not called and no
    // ViewModel is built.
    return newInstance(recordAudioSourceProvider.get(), screenRecordManagerProvider.get(), foregroundWatcherProvider.get(), appStoreProvider.get(), recordingDaoProvider.get());
  }

  public static ScreenRecordFloatingViewModel_Factory create(
      Provider<RecordAudioSource> recordAudioSourceProvider,
      Provider<ScreenRecordManager> screenRecordManagerProvider,
      Provider<ForegroundWatcher> foregroundWatcherProvider, Provider<AppStore> appStoreProvider,
      Provider<RecordingDao> recordingDaoProvider) {
    return new ScreenRecordFloatingViewModel_Factory(recordAudioSourceProvider, screenRecordManagerProvider, foregroundWatcherProvider, appStoreProvider, recordingDaoProvider);
  }

  // Static, so the ViewModel can be constructed from plain values without any Providers.
  public static ScreenRecordFloatingViewModel newInstance(RecordAudioSource recordAudioSource,
      ScreenRecordManager screenRecordManager, ForegroundWatcher foregroundWatcher,
      AppStore appStore, RecordingDao recordingDao) {
    return new ScreenRecordFloatingViewModel(recordAudioSource, screenRecordManager, foregroundWatcher, appStore, recordingDao);
  }
}
