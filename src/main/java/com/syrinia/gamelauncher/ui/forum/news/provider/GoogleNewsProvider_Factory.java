/*
 * Builds GoogleNewsProvider from five dependencies, each held as a Provider: a news DAO, the app
 * config, an image prefetcher, a language repo and an Android Context. get() resolves them and
 * passes them to newInstance, which calls the constructor directly. create wires the providers
 * into a new factory. No scope is recorded and nothing is cached here, so every get() makes a new
 * GoogleNewsProvider.
 */
package com.syrinia.gamelauncher.ui.forum.news.provider;

import android.content.Context;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.image.ImagePrefetch;
import com.syrinia.core_repo.news.dao.NewsDao;
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleNewsProvider_Factory implements Factory<GoogleNewsProvider> {
  public final Provider<NewsDao> daoProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<ImagePrefetch> prefetchProvider;

  public final Provider<LanguageRepo> repoProvider;

  /**
   * QualifierMetadata is empty, so this Context is requested by its bare type, and the graph must
   * bind an unqualified Context for it.
   */
  public final Provider<Context> contextProvider;

  public GoogleNewsProvider_Factory(Provider<NewsDao> daoProvider,
      Provider<AppConfig> configProvider, Provider<ImagePrefetch> prefetchProvider,
      Provider<LanguageRepo> repoProvider, Provider<Context> contextProvider) {
    this.daoProvider = daoProvider;
    this.configProvider = configProvider;
    this.prefetchProvider = prefetchProvider;
    this.repoProvider = repoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleNewsProvider get() {
    // Each provider is asked once per get(), in constructor order: dao, config, prefetch, language
    // repo, context. If any provider throws, no GoogleNewsProvider is created.
    return newInstance(daoProvider.get(), configProvider.get(), prefetchProvider.get(), repoProvider.get(), contextProvider.get());
  }

  public static GoogleNewsProvider_Factory create(Provider<NewsDao> daoProvider,
      Provider<AppConfig> configProvider, Provider<ImagePrefetch> prefetchProvider,
      Provider<LanguageRepo> repoProvider, Provider<Context> contextProvider) {
    return new GoogleNewsProvider_Factory(daoProvider, configProvider, prefetchProvider, repoProvider, contextProvider);
  }

  /**
   * Takes plain values rather than providers, so it can build a GoogleNewsProvider without any
   * Dagger wiring.
   */
  public static GoogleNewsProvider newInstance(NewsDao dao, AppConfig config,
      ImagePrefetch prefetch, LanguageRepo repo, Context context) {
    return new GoogleNewsProvider(dao, config, prefetch, repo, context);
  }
}
