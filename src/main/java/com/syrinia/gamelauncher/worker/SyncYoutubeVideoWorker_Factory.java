/*
 * Builds SyncYoutubeVideoWorker instances by combining the two values supplied per worker, a
 * Context and WorkerParameters, with a notification factory and a YoutubeRepo taken from Providers
 * stored at construction. create only wraps the constructor. get reads each Provider and passes
 * everything to newInstance, which calls the worker's constructor directly.
 */
package com.syrinia.gamelauncher.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syrinia.gamelauncher.notification.base.OXNotificationFactory;
import com.syrinia.gamelauncher.ui.youtube.repo.YoutubeRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncYoutubeVideoWorker_Factory {
  public final Provider<OXNotificationFactory> notificationFactoryProvider;

  public final Provider<YoutubeRepo> youtubeRepoProvider;

  public SyncYoutubeVideoWorker_Factory(Provider<OXNotificationFactory> notificationFactoryProvider,
      Provider<YoutubeRepo> youtubeRepoProvider) {
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.youtubeRepoProvider = youtubeRepoProvider;
  }

  public static SyncYoutubeVideoWorker_Factory create(
      Provider<OXNotificationFactory> notificationFactoryProvider,
      Provider<YoutubeRepo> youtubeRepoProvider) {
    return new SyncYoutubeVideoWorker_Factory(notificationFactoryProvider, youtubeRepoProvider);
  }

  public static SyncYoutubeVideoWorker newInstance(Context appContext,
      WorkerParameters workerParams, OXNotificationFactory notificationFactory,
      YoutubeRepo youtubeRepo) {
    return new SyncYoutubeVideoWorker(appContext, workerParams, notificationFactory, youtubeRepo);
  }

  public SyncYoutubeVideoWorker get(Context appContext, WorkerParameters workerParams) {
    // The Providers are read on every get call rather than once in the constructor, so each worker
    // receives whatever its Provider yields at the moment that worker is built.
    return newInstance(appContext, workerParams, notificationFactoryProvider.get(), youtubeRepoProvider.get());
  }
}
