/*
 * Creates NotificationWorker by combining two values known only when the work runs, a Context and
 * WorkerParameters, with ten dependencies pulled from providers. Because those two values cannot
 * come from the graph, the class offers get(context, params) instead of implementing Factory, and
 * the assisted factory implementation calls it. create() just stores the providers, and all
 * lookups happen per worker in get().
 */
package com.syrinia.gamelauncher.notification;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syrinia.core_repo.chat.channel.ChannelMonitor;
import com.syrinia.core_repo.image.ImagePrefetch;
import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.notification.base.OXNotificationFactory;
import com.syrinia.gamelauncher.ui.chat.channel_list.ChatChannelObserver;
import com.syrinia.gamelauncher.ui.notification.NotificationMapper;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationWorker_Factory {
  public final Provider<OXNotificationFactory> notificationFactoryProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<NotificationMapper> mapperProvider;

  public final Provider<NotificationHelper> helperProvider;

  public final Provider<ImagePrefetch> prefetchProvider;

  public final Provider<ChatChannelObserver> observerProvider;

  public final Provider<UserRepo> repoProvider;

  public final Provider<UserSession> sessionProvider;

  public final Provider<ChannelMonitor> monitorProvider;

  /**
   * This is the last of the ten providers. The constructor, create() and newInstance() all take
   * dependencies in this same order, and newInstance passes them positionally to the
   * NotificationWorker constructor.
   */
  public final Provider<AICutManager> aiCutManagerProvider;

  public NotificationWorker_Factory(Provider<OXNotificationFactory> notificationFactoryProvider,
      Provider<Moshi> moshiProvider, Provider<NotificationMapper> mapperProvider,
      Provider<NotificationHelper> helperProvider, Provider<ImagePrefetch> prefetchProvider,
      Provider<ChatChannelObserver> observerProvider, Provider<UserRepo> repoProvider,
      Provider<UserSession> sessionProvider, Provider<ChannelMonitor> monitorProvider,
      Provider<AICutManager> aiCutManagerProvider) {
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.moshiProvider = moshiProvider;
    this.mapperProvider = mapperProvider;
    this.helperProvider = helperProvider;
    this.prefetchProvider = prefetchProvider;
    this.observerProvider = observerProvider;
    this.repoProvider = repoProvider;
    this.sessionProvider = sessionProvider;
    this.monitorProvider = monitorProvider;
    this.aiCutManagerProvider = aiCutManagerProvider;
  }

  /**
   * Calls each provider exactly once per worker, left to right from notificationFactoryProvider to
   * aiCutManagerProvider, and places the assisted context and params first in the argument list.
   * For example, two workers built one after another trigger two rounds of ten provider lookups.
   * Whether the two workers share the same dependency objects depends on how each provider is
   * bound.
   */
  public NotificationWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, notificationFactoryProvider.get(), moshiProvider.get(), mapperProvider.get(), helperProvider.get(), prefetchProvider.get(), observerProvider.get(), repoProvider.get(), sessionProvider.get(), monitorProvider.get(), aiCutManagerProvider.get());
  }

  public static NotificationWorker_Factory create(
      Provider<OXNotificationFactory> notificationFactoryProvider,
      Provider<Moshi> moshiProvider, Provider<NotificationMapper> mapperProvider,
      Provider<NotificationHelper> helperProvider, Provider<ImagePrefetch> prefetchProvider,
      Provider<ChatChannelObserver> observerProvider, Provider<UserRepo> repoProvider,
      Provider<UserSession> sessionProvider, Provider<ChannelMonitor> monitorProvider,
      Provider<AICutManager> aiCutManagerProvider) {
    return new NotificationWorker_Factory(notificationFactoryProvider, moshiProvider, mapperProvider, helperProvider, prefetchProvider, observerProvider, repoProvider, sessionProvider, monitorProvider, aiCutManagerProvider);
  }

  /**
   * A plain constructor call taking twelve arguments, with the two assisted ones first. It
   * performs no lookups, so callers must supply every dependency themselves.
   */
  public static NotificationWorker newInstance(Context context, WorkerParameters params,
      OXNotificationFactory notificationFactory, Moshi moshi, NotificationMapper mapper,
      NotificationHelper helper, ImagePrefetch prefetch, ChatChannelObserver observer,
      UserRepo repo, UserSession session, ChannelMonitor monitor, AICutManager aiCutManager) {
    return new NotificationWorker(context, params, notificationFactory, moshi, mapper, helper, prefetch, observer, repo, session, monitor, aiCutManager);
  }
}
