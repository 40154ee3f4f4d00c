/*
 * Builds DailyNewsWorker objects from the per-call context and parameters plus six dependencies
 * drawn from stored providers. The providers are resolved only when get is called, one fresh set
 * per worker, and then handed to newInstance in constructor order. create mirrors the constructor
 * for static use.
 */
package com.syrinia.gamelauncher.worker;

import android.content.Context;

import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.image.ImagePrefetch;
import com.syrinia.gamelauncher.notification.NotificationHelper;
import com.syrinia.gamelauncher.ui.forum.news.repo.NewsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyNewsWorker_Factory {
  public final Provider<AppStore> appStoreProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<NewsRepo> newsRepoProvider;

  public final Provider<NotificationHelper> notificationHelperProvider;

  /**
   * Lets the worker reach WorkManager itself, in addition to the parameters WorkManager passes in.
   */
  public final Provider<WorkManager> workManagerProvider;

  public final Provider<ImagePrefetch> imagePrefetchProvider;

  public DailyNewsWorker_Factory(Provider<AppStore> appStoreProvider,
      Provider<AppConfig> appConfigProvider, Provider<NewsRepo> newsRepoProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<ImagePrefetch> imagePrefetchProvider) {
    this.appStoreProvider = appStoreProvider;
    this.appConfigProvider = appConfigProvider;
    this.newsRepoProvider = newsRepoProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.workManagerProvider = workManagerProvider;
    this.imagePrefetchProvider = imagePrefetchProvider;
  }

  /**
   * Calls all six providers in field order before construction, so a failure in any of them
   * prevents the worker from being created.
   */
  public DailyNewsWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, appStoreProvider.get(), appConfigProvider.get(), newsRepoProvider.get(), notificationHelperProvider.get(), workManagerProvider.get(), imagePrefetchProvider.get());
  }

  public static DailyNewsWorker_Factory create(Provider<AppStore> appStoreProvider,
      Provider<AppConfig> appConfigProvider, Provider<NewsRepo> newsRepoProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<ImagePrefetch> imagePrefetchProvider) {
    return new DailyNewsWorker_Factory(appStoreProvider, appConfigProvider, newsRepoProvider, notificationHelperProvider, workManagerProvider, imagePrefetchProvider);
  }

  /**
   * Passes arguments positionally to the DailyNewsWorker constructor; the eight parameter types
   * are all distinct, so an ordering mismatch shows up at compile time.
   */
  public static DailyNewsWorker newInstance(Context appContext, WorkerParameters params,
      AppStore appStore, AppConfig appConfig, NewsRepo newsRepo,
      NotificationHelper notificationHelper, WorkManager workManager,
      ImagePrefetch imagePrefetch) {
    return new DailyNewsWorker(appContext, params, appStore, appConfig, newsRepo, notificationHelper, workManager, imagePrefetch);
  }
}
