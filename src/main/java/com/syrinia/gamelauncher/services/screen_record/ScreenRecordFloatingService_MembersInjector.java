/*
 * Fills the six dependency fields of a ScreenRecordFloatingService. Each dependency is held as a
 * Provider. injectMembers asks each Provider once, in field order, and hands the value to a static
 * setter that assigns it straight to the service's field. The setters can also be used on their
 * own to set a single field. Nothing is kept between calls, so instance sharing is decided
 * entirely by the Providers' scopes.
 */
package com.syrinia.gamelauncher.services.screen_record;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.recording.RecordingDao;
import com.syrinia.gamelauncher.floating.FloatingManager;
import com.syrinia.gamelauncher.notification.NotificationHelper;
import com.syrinia.gamelauncher.screen_record.ScreenRecordManager;
import com.syrinia.gamelauncher.services.gaming.ForegroundWatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenRecordFloatingService_MembersInjector implements MembersInjector<ScreenRecordFloatingService> {
  // Supplies the notification helper. Like the other five Providers, it is only read inside
  // injectMembers.
  public final Provider<NotificationHelper> notificationHelperProvider;

  public final Provider<ScreenRecordManager> screenRecordManagerProvider;

  public final Provider<ForegroundWatcher> foregroundWatcherProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<RecordingDao> recordingDaoProvider;

  public final Provider<FloatingManager> floatingManagerProvider;

  // Stores the Providers without calling them, so building the injector resolves no dependency.
  public ScreenRecordFloatingService_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ScreenRecordManager> screenRecordManagerProvider,
      Provider<ForegroundWatcher> foregroundWatcherProvider, Provider<AppStore> appStoreProvider,
      Provider<RecordingDao> recordingDaoProvider,
      Provider<FloatingManager> floatingManagerProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.screenRecordManagerProvider = screenRecordManagerProvider;
    this.foregroundWatcherProvider = foregroundWatcherProvider;
    this.appStoreProvider = appStoreProvider;
    this.recordingDaoProvider = recordingDaoProvider;
    this.floatingManagerProvider = floatingManagerProvider;
  }

  // Forwards to the constructor. Parameters are matched by position, so the order must stay the
  // same as the constructor's.
  public static MembersInjector<ScreenRecordFloatingService> create(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ScreenRecordManager> screenRecordManagerProvider,
      Provider<ForegroundWatcher> foregroundWatcherProvider, Provider<AppStore> appStoreProvider,
      Provider<RecordingDao> recordingDaoProvider,
      Provider<FloatingManager> floatingManagerProvider) {
    return new ScreenRecordFloatingService_MembersInjector(notificationHelperProvider, screenRecordManagerProvider, foregroundWatcherProvider, appStoreProvider, recordingDaoProvider, floatingManagerProvider);
  }

  // Runs from notificationHelper to floatingManager. If one Provider throws, the fields after it
  // are never assigned.
  @Override
  public void injectMembers(ScreenRecordFloatingService instance) {
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectScreenRecordManager(instance, screenRecordManagerProvider.get());
    injectForegroundWatcher(instance, foregroundWatcherProvider.get());
    injectAppStore(instance, appStoreProvider.get());
    injectRecordingDao(instance, recordingDaoProvider.get());
    injectFloatingManager(instance, floatingManagerProvider.get());
  }

  // Assigns directly with no null check, so the target field must not be private and a null value
  // is stored as it is.
  @InjectedFieldSignature("com.syrinia.gamelauncher.services.screen_record.ScreenRecordFloatingService.notificationHelper")
  public static void injectNotificationHelper(ScreenRecordFloatingService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.services.screen_record.ScreenRecordFloatingService.screenRecordManager")
  public static void injectScreenRecordManager(ScreenRecordFloatingService instance,
      ScreenRecordManager screenRecordManager) {
    instance.screenRecordManager = screenRecordManager;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.services.screen_record.ScreenRecordFloatingService.foregroundWatcher")
  public static void injectForegroundWatcher(ScreenRecordFloatingService instance,
      ForegroundWatcher foregroundWatcher) {
    instance.foregroundWatcher = foregroundWatcher;
  }

  // Same direct assignment as the other setters. AppStore is also a dependency of the floating
  // ViewModel factory in this package.
  @InjectedFieldSignature("com.syrinia.gamelauncher.services.screen_record.ScreenRecordFloatingService.appStore")
  public static void injectAppStore(ScreenRecordFloatingService instance, AppStore appStore) {
    instance.appStore = appStore;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.services.screen_record.ScreenRecordFloatingService.recordingDao")
  public static void injectRecordingDao(ScreenRecordFloatingService instance,
      RecordingDao recordingDao) {
    instance.recordingDao = recordingDao;
  }

  // This is the last setter injectMembers calls. Once it returns, all six fields have been
  // assigned.
  @InjectedFieldSignature("com.syrinia.gamelauncher.services.screen_record.ScreenRecordFloatingService.floatingManager")
  public static void injectFloatingManager(ScreenRecordFloatingService instance,
      FloatingManager floatingManager) {
    instance.floatingManager = floatingManager;
  }
}
