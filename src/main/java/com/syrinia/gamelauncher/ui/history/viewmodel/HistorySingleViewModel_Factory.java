/*
 * Dagger factory that builds HistorySingleViewModel. get() asks the provider for an
 * AppsHistoryDataManager on each call and hands it to newInstance, so a new view model is made
 * every time.
 */
package com.syrinia.gamelauncher.ui.history.viewmodel;

import com.syrinia.core_repo.history.AppsHistoryDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HistorySingleViewModel_Factory implements Factory<HistorySingleViewModel> {
  private final Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider;

  public HistorySingleViewModel_Factory(
      Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider) {
    this.appsHistoryDataManagerProvider = appsHistoryDataManagerProvider;
  }

  @Override
  public HistorySingleViewModel get() {
    // The scope of the manager decides whether repeated calls share one instance.
    return newInstance(appsHistoryDataManagerProvider.get());
  }

  public static HistorySingleViewModel_Factory create(
      Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider) {
    return new HistorySingleViewModel_Factory(appsHistoryDataManagerProvider);
  }

  public static HistorySingleViewModel newInstance(
      AppsHistoryDataManager appsHistoryDataManager) {
    return new HistorySingleViewModel(appsHistoryDataManager);
  }
}
