/*
 * Builds NewsViewModel instances for Dagger from four providers: an app store, app config, a news
 * repository and a news DAO. The constructor stores the providers. Each get() call then asks every
 * provider for a value and passes the values to newInstance, which calls the NewsViewModel
 * constructor directly.
 */
package com.syrinia.gamelauncher.ui.forum.news;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.news.dao.NewsDao;
import com.syrinia.gamelauncher.ui.forum.news.repo.NewsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  public final Provider<AppStore> storeProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<NewsRepo> repoProvider;

  public final Provider<NewsDao> daoProvider;

  public NewsViewModel_Factory(Provider<AppStore> storeProvider,
      Provider<AppConfig> configProvider, Provider<NewsRepo> repoProvider,
      Provider<NewsDao> daoProvider) {
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.repoProvider = repoProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public NewsViewModel get() {
    // Providers are read here at call time, not in the constructor, so each get() builds a new
    // view model from whatever the providers return at that moment.
    return newInstance(storeProvider.get(), configProvider.get(), repoProvider.get(), daoProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<AppStore> storeProvider,
      Provider<AppConfig> configProvider, Provider<NewsRepo> repoProvider,
      Provider<NewsDao> daoProvider) {
    return new NewsViewModel_Factory(storeProvider, configProvider, repoProvider, daoProvider);
  }

  /**
   * Argument order must match the NewsViewModel constructor: store, config, repo, dao.
   */
  public static NewsViewModel newInstance(AppStore store, AppConfig config, NewsRepo repo,
      NewsDao dao) {
    return new NewsViewModel(store, config, repo, dao);
  }
}
