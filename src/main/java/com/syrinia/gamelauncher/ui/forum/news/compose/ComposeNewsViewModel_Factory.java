/*
 * Builds ComposeNewsViewModel from four dependencies held as providers: an app store, the app
 * config, a news repo and a news DAO. get() asks each provider once, in that order, and passes the
 * results to newInstance, which calls the constructor. create wires the providers into a new
 * factory. Nothing is cached, so every get() returns a new view model.
 */
package com.syrinia.gamelauncher.ui.forum.news.compose;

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
public final class ComposeNewsViewModel_Factory implements Factory<ComposeNewsViewModel> {
  /**
   * The providers are stored instead of their values, so no dependency is resolved until get()
   * runs; building the factory touches none of them.
   */
  public final Provider<AppStore> storeProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<NewsRepo> repoProvider;

  public final Provider<NewsDao> daoProvider;

  public ComposeNewsViewModel_Factory(Provider<AppStore> storeProvider,
      Provider<AppConfig> configProvider, Provider<NewsRepo> repoProvider,
      Provider<NewsDao> daoProvider) {
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.repoProvider = repoProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ComposeNewsViewModel get() {
    return newInstance(storeProvider.get(), configProvider.get(), repoProvider.get(), daoProvider.get());
  }

  public static ComposeNewsViewModel_Factory create(Provider<AppStore> storeProvider,
      Provider<AppConfig> configProvider, Provider<NewsRepo> repoProvider,
      Provider<NewsDao> daoProvider) {
    return new ComposeNewsViewModel_Factory(storeProvider, configProvider, repoProvider, daoProvider);
  }

  public static ComposeNewsViewModel newInstance(AppStore store, AppConfig config, NewsRepo repo,
      NewsDao dao) {
    return new ComposeNewsViewModel(store, config, repo, dao);
  }
}
