/*
 * Builds CommunityViewModel instances for dependency injection from nine providers. get asks each
 * provider for a value in a fixed order and passes the results to newInstance, which calls the
 * constructor directly. create only wraps the providers in a new factory. The factory itself
 * caches nothing, so every get call yields a new view model; whether its dependencies are shared
 * or fresh depends on each provider.
 */
package com.syrinia.gamelauncher.ui.forum.community;

import com.syrinia.core_repo.api.ReportApi;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.forum.PostRepo;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.translation.TranslationRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.impression.PostImpressionTracker;
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityViewModel_Factory implements Factory<CommunityViewModel> {
  /**
   * Providers are held rather than their values, so dependencies are resolved when get runs, not
   * when the factory is built.
   */
  public final Provider<UserSession> userSessionProvider;

  public final Provider<GameRepo> gameRepoProvider;

  /**
   * Supplies GamePostPaginator.Factory rather than a paginator, because a paginator needs runtime
   * arguments that injection cannot provide, as its create method shows.
   */
  public final Provider<GamePostPaginator.Factory> gamePostPaginatorFactoryProvider;

  public final Provider<PostRepo> postRepoProvider;

  public final Provider<PostImpressionTracker> postImpressionTrackerProvider;

  public final Provider<LanguageRepo> languageRepoProvider;

  public final Provider<TranslationRepo> translationRepoProvider;

  public final Provider<ReportApi> reportApiProvider;

  public final Provider<AppConfig> appConfigProvider;

  public CommunityViewModel_Factory(Provider<UserSession> userSessionProvider,
      Provider<GameRepo> gameRepoProvider,
      Provider<GamePostPaginator.Factory> gamePostPaginatorFactoryProvider,
      Provider<PostRepo> postRepoProvider,
      Provider<PostImpressionTracker> postImpressionTrackerProvider,
      Provider<LanguageRepo> languageRepoProvider, Provider<TranslationRepo> translationRepoProvider,
      Provider<ReportApi> reportApiProvider, Provider<AppConfig> appConfigProvider) {
    this.userSessionProvider = userSessionProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.gamePostPaginatorFactoryProvider = gamePostPaginatorFactoryProvider;
    this.postRepoProvider = postRepoProvider;
    this.postImpressionTrackerProvider = postImpressionTrackerProvider;
    this.languageRepoProvider = languageRepoProvider;
    this.translationRepoProvider = translationRepoProvider;
    this.reportApiProvider = reportApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CommunityViewModel get() {
    // Each call invokes all nine providers once, left to right, then constructs a new view model.
    // A provider that throws stops construction before the constructor runs.
    return newInstance(userSessionProvider.get(), gameRepoProvider.get(), gamePostPaginatorFactoryProvider.get(), postRepoProvider.get(), postImpressionTrackerProvider.get(), languageRepoProvider.get(), translationRepoProvider.get(), reportApiProvider.get(), appConfigProvider.get());
  }

  public static CommunityViewModel_Factory create(Provider<UserSession> userSessionProvider,
      Provider<GameRepo> gameRepoProvider,
      Provider<GamePostPaginator.Factory> gamePostPaginatorFactoryProvider,
      Provider<PostRepo> postRepoProvider,
      Provider<PostImpressionTracker> postImpressionTrackerProvider,
      Provider<LanguageRepo> languageRepoProvider, Provider<TranslationRepo> translationRepoProvider,
      Provider<ReportApi> reportApiProvider, Provider<AppConfig> appConfigProvider) {
    return new CommunityViewModel_Factory(userSessionProvider, gameRepoProvider, gamePostPaginatorFactoryProvider, postRepoProvider, postImpressionTrackerProvider, languageRepoProvider, translationRepoProvider, reportApiProvider, appConfigProvider);
  }

  public static CommunityViewModel newInstance(UserSession userSession, GameRepo gameRepo,
      GamePostPaginator.Factory gamePostPaginatorFactory, PostRepo postRepo,
      PostImpressionTracker postImpressionTracker, LanguageRepo languageRepo,
      TranslationRepo translationRepo, ReportApi reportApi, AppConfig appConfig) {
    // Argument order must match the CommunityViewModel constructor. All nine parameter types
    // differ, so a mismatched order fails to compile rather than silently swapping dependencies.
    return new CommunityViewModel(userSession, gameRepo, gamePostPaginatorFactory, postRepo, postImpressionTracker, languageRepo, translationRepo, reportApi, appConfig);
  }
}
