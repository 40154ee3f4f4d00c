/*
 * Fills the nine dependency fields of a HighlightSegmentationService. Each dependency is held as a
 * Provider. injectMembers asks every Provider once, in field order, and passes each result to a
 * static setter that assigns it straight to the service's field. The setters can also be called on
 * their own, so one field can be set without the other eight Providers. Nothing is cached here:
 * each injectMembers call takes a fresh get() from every Provider, so whether two services share
 * an instance depends on how those Providers are scoped.
 */
package com.syrinia.gamelauncher.services.highlight;

import com.syrinia.core.network.NetworkMonitor;
import com.syrinia.core_repo.ai_cut.AICutDao;
import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.core_repo.video.VideoDao;
import com.syrinia.gamelauncher.notification.NotificationHelper;
import com.syrinia.gamelauncher.notification.base.OXNotificationFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;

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
public final class HighlightSegmentationService_MembersInjector implements MembersInjector<HighlightSegmentationService> {
  // Supplies the notification helper. Like the other eight Providers, it is read only inside
  // injectMembers.
  public final Provider<NotificationHelper> notificationHelperProvider;

  public final Provider<OXNotificationFactory> nfFactoryProvider;

  // Supplies a SegmentationJobQueue.Factory, whose create takes a CoroutineScope and returns a
  // queue. This lets the service pick the scope instead of the graph.
  public final Provider<SegmentationJobQueue.Factory> jobQueueFactoryProvider;

  public final Provider<AICutDao> aiCutDaoProvider;

  public final Provider<VideoDao> videoDaoProvider;

  public final Provider<AICutManager> aiCutManagerProvider;

  public final Provider<HighlightApi> highlightApiProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<NetworkMonitor> networkMonitorProvider;

  // Stores the Providers without calling any of them, so building the injector resolves no
  // dependency.
  public HighlightSegmentationService_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<OXNotificationFactory> nfFactoryProvider,
      Provider<SegmentationJobQueue.Factory> jobQueueFactoryProvider,
      Provider<AICutDao> aiCutDaoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<AICutManager> aiCutManagerProvider, Provider<HighlightApi> highlightApiProvider,
      Provider<UserSession> userSessionProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.nfFactoryProvider = nfFactoryProvider;
    this.jobQueueFactoryProvider = jobQueueFactoryProvider;
    this.aiCutDaoProvider = aiCutDaoProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.aiCutManagerProvider = aiCutManagerProvider;
    this.highlightApiProvider = highlightApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  // Only forwards to the constructor. The argument order here must stay the same as the
  // constructor's, because all nine parameters are passed by position.
  public static MembersInjector<HighlightSegmentationService> create(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<OXNotificationFactory> nfFactoryProvider,
      Provider<SegmentationJobQueue.Factory> jobQueueFactoryProvider,
      Provider<AICutDao> aiCutDaoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<AICutManager> aiCutManagerProvider, Provider<HighlightApi> highlightApiProvider,
      Provider<UserSession> userSessionProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    return new HighlightSegmentationService_MembersInjector(notificationHelperProvider, nfFactoryProvider, jobQueueFactoryProvider, aiCutDaoProvider, videoDaoProvider, aiCutManagerProvider, highlightApiProvider, userSessionProvider, networkMonitorProvider);
  }

  // Calls run in order from notificationHelper to networkMonitor. If a Provider throws, the fields
  // after it stay unassigned and the service is left partly injected.
  @Override
  public void injectMembers(HighlightSegmentationService instance) {
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectNfFactory(instance, nfFactoryProvider.get());
    injectJobQueueFactory(instance, jobQueueFactoryProvider.get());
    injectAiCutDao(instance, aiCutDaoProvider.get());
    injectVideoDao(instance, videoDaoProvider.get());
    injectAiCutManager(instance, aiCutManagerProvider.get());
    injectHighlightApi(instance, highlightApiProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  // Assigns the field directly, so the target field must not be private. The annotation records
  // the field's fully qualified name.
  @InjectedFieldSignature("com.syrinia.gamelauncher.services.highlight.HighlightSegmentationService.notificationHelper")
  public static void injectNotificationHelper(HighlightSegmentationService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.services.highlight.HighlightSegmentationService.nfFactory")
  public static void injectNfFactory(HighlightSegmentationService instance,
      OXNotificationFactory nfFactory) {
    instance.nfFactory = nfFactory;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.services.highlight.HighlightSegmentationService.jobQueueFactory")
  public static void injectJobQueueFactory(HighlightSegmentationService instance,
      SegmentationJobQueue.Factory jobQueueFactory) {
    instance.jobQueueFactory = jobQueueFactory;
  }

  // Follows the same pattern as the setters above: one direct assignment with no null check, so a
  // null argument is stored as it is.
  @InjectedFieldSignature("com.syrinia.gamelauncher.services.highlight.HighlightSegmentationService.aiCutDao")
  public static void injectAiCutDao(HighlightSegmentationService instance, AICutDao aiCutDao) {
    instance.aiCutDao = aiCutDao;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.services.highlight.HighlightSegmentationService.videoDao")
  public static void injectVideoDao(HighlightSegmentationService instance, VideoDao videoDao) {
    instance.videoDao = videoDao;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.services.highlight.HighlightSegmentationService.aiCutManager")
  public static void injectAiCutManager(HighlightSegmentationService instance,
      AICutManager aiCutManager) {
    instance.aiCutManager = aiCutManager;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.services.highlight.HighlightSegmentationService.highlightApi")
  public static void injectHighlightApi(HighlightSegmentationService instance,
      HighlightApi highlightApi) {
    instance.highlightApi = highlightApi;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.services.highlight.HighlightSegmentationService.userSession")
  public static void injectUserSession(HighlightSegmentationService instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  // This is the last field injectMembers sets. When it returns, all nine fields have been
  // assigned.
  @InjectedFieldSignature("com.syrinia.gamelauncher.services.highlight.HighlightSegmentationService.networkMonitor")
  public static void injectNetworkMonitor(HighlightSegmentationService instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
