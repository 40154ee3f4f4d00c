/*
 * Builds AICutHighlightWorker objects from two per-call values, the application context and the
 * WorkManager parameters, plus nine dependencies taken from injected providers. Providers are
 * stored at construction and resolved only inside get, so each new worker receives whatever the
 * providers return at that moment. get resolves them all and forwards the results to newInstance,
 * which invokes the worker constructor positionally. create is a static equivalent of the
 * constructor and takes the same providers in the same order.
 */
package com.syrinia.gamelauncher.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.core_repo.video.VideoDao;
import com.syrinia.gamelauncher.notification.NotificationHelper;
import com.syrinia.gamelauncher.notification.base.OXNotificationFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AICutHighlightWorker_Factory {
  /**
   * Holds providers rather than resolved objects, so that resolution is deferred until a worker is
   * actually requested.
   */
  public final Provider<OXNotificationFactory> notificationFactoryProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<AICutManager> cutManagerProvider;

  public final Provider<NotificationHelper> notificationHelperProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<VideoDao> videoDaoProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<HighlightApi> highlightApiProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory never triggers
   * creation of any dependency.
   */
  public AICutHighlightWorker_Factory(
      Provider<OXNotificationFactory> notificationFactoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AICutManager> cutManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppStore> appStoreProvider,
      Provider<VideoDao> videoDaoProvider, Provider<Moshi> moshiProvider,
      Provider<HighlightApi> highlightApiProvider) {
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.cutManagerProvider = cutManagerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.appConfigProvider = appConfigProvider;
    this.appStoreProvider = appStoreProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.moshiProvider = moshiProvider;
    this.highlightApiProvider = highlightApiProvider;
  }

  /**
   * Resolves the nine providers left to right in declaration order and places their results after
   * appContext and params. If any provider throws, no worker is constructed.
   */
  public AICutHighlightWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, notificationFactoryProvider.get(), userSessionProvider.get(), cutManagerProvider.get(), notificationHelperProvider.get(), appConfigProvider.get(), appStoreProvider.get(), videoDaoProvider.get(), moshiProvider.get(), highlightApiProvider.get());
  }

  /**
   * Takes the same nine providers in the same order as the constructor. Any change to the
   * parameter order must be made in both places.
   */
  public static AICutHighlightWorker_Factory create(
      Provider<OXNotificationFactory> notificationFactoryProvider,
      Provider<UserSession> userSessionProvider, Provider<AICutManager> cutManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppStore> appStoreProvider,
      Provider<VideoDao> videoDaoProvider, Provider<Moshi> moshiProvider,
      Provider<HighlightApi> highlightApiProvider) {
    return new AICutHighlightWorker_Factory(notificationFactoryProvider, userSessionProvider, cutManagerProvider, notificationHelperProvider, appConfigProvider, appStoreProvider, videoDaoProvider, moshiProvider, highlightApiProvider);
  }

  /**
   * Arguments reach the worker constructor strictly by position. All eleven parameter types
   * differ, so a mismatch with that constructor's order fails to compile instead of silently
   * swapping two values.
   */
  public static AICutHighlightWorker newInstance(Context appContext, WorkerParameters params,
      OXNotificationFactory notificationFactory, UserSession userSession,
      AICutManager cutManager, NotificationHelper notificationHelper, AppConfig appConfig,
      AppStore appStore, VideoDao videoDao, Moshi moshi, HighlightApi highlightApi) {
    return new AICutHighlightWorker(appContext, params, notificationFactory, userSession, cutManager, notificationHelper, appConfig, appStore, videoDao, moshi, highlightApi);
  }
}
