/*
 * Builds NewsRepoImpl from a news DAO and a NewsProvider. get() resolves the DAO first and then
 * the provider, and passes both to the constructor through newInstance. It returns a new repo on
 * each call.
 */
package com.syrinia.gamelauncher.ui.forum.news.repo;

import com.syrinia.core_repo.news.NewsProvider;
import com.syrinia.core_repo.news.dao.NewsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records that an injected parameter uses the GoogleNews qualifier. The graph must supply that
 * qualified binding for it; an unqualified one does not satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("com.syrinia.gamelauncher.ui.forum.news.provider.GoogleNews")
@DaggerGenerated
public final class NewsRepoImpl_Factory implements Factory<NewsRepoImpl> {
  public final Provider<NewsDao> daoProvider;

  public final Provider<NewsProvider> providerProvider;

  public NewsRepoImpl_Factory(Provider<NewsDao> daoProvider,
      Provider<NewsProvider> providerProvider) {
    this.daoProvider = daoProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public NewsRepoImpl get() {
    return newInstance(daoProvider.get(), providerProvider.get());
  }

  public static NewsRepoImpl_Factory create(Provider<NewsDao> daoProvider,
      Provider<NewsProvider> providerProvider) {
    return new NewsRepoImpl_Factory(daoProvider, providerProvider);
  }

  public static NewsRepoImpl newInstance(NewsDao dao, NewsProvider provider) {
    return new NewsRepoImpl(dao, provider);
  }
}
