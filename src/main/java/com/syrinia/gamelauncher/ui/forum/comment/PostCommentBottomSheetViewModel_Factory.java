/*
 * Builds PostCommentBottomSheetViewModel for Dagger from twelve providers, one for each
 * constructor argument. The constructor and create() only store the providers. Nothing is resolved
 * until get() runs, and then every provider is asked for a value in field order. Those values go
 * to newInstance, which passes them to the view-model constructor in the same order, so each get()
 * builds a separate view model.
 */
package com.syrinia.gamelauncher.ui.forum.comment;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.api.ReportApi;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.forum.PostRepo;
import com.syrinia.core_repo.forum.UserContentRepo;
import com.syrinia.core_repo.translation.TranslationRepo;
import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentRepository;
import com.syrinia.gamelauncher.ui.forum.content.compose.PostCommentPaginator;
import com.syrinia.gamelauncher.utils.extension.OpenGraphParser;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped, so nothing here reuses a view model between
 * get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostCommentBottomSheetViewModel_Factory implements Factory<PostCommentBottomSheetViewModel> {
  /**
   * Providers are stored instead of instances so that no dependency is resolved until a view model
   * is actually requested.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CommentRepository> commentRepositoryProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<PostRepo> postRepoProvider;

  public final Provider<UserRepo> userRepoProvider;

  public final Provider<ReportApi> reportApiProvider;

  public final Provider<TranslationRepo> translationRepoProvider;

  public final Provider<OpenGraphParser> openGraphParserProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<UserContentRepo> userContentRepoProvider;

  public final Provider<AppConfig> appConfigProvider;

  /**
   * The view model receives the nested PostCommentPaginator.Factory type, not a paginator
   * instance.
   */
  public final Provider<PostCommentPaginator.Factory> paginatorFactoryProvider;

  /**
   * Parameter order matches the fields, create() and newInstance. The injection wiring relies on
   * this position for position.
   */
  public PostCommentBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserSession> userSessionProvider, Provider<PostRepo> postRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<ReportApi> reportApiProvider,
      Provider<TranslationRepo> translationRepoProvider,
      Provider<OpenGraphParser> openGraphParserProvider, Provider<Moshi> moshiProvider,
      Provider<UserContentRepo> userContentRepoProvider, Provider<AppConfig> appConfigProvider,
      Provider<PostCommentPaginator.Factory> paginatorFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.postRepoProvider = postRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.reportApiProvider = reportApiProvider;
    this.translationRepoProvider = translationRepoProvider;
    this.openGraphParserProvider = openGraphParserProvider;
    this.moshiProvider = moshiProvider;
    this.userContentRepoProvider = userContentRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.paginatorFactoryProvider = paginatorFactoryProvider;
  }

  @Override
  public PostCommentBottomSheetViewModel get() {
    // An exception from any provider propagates out of get(), and no view model is constructed.
    // Providers are called left to right, so earlier ones may already have run.
    return newInstance(savedStateHandleProvider.get(), commentRepositoryProvider.get(), userSessionProvider.get(), postRepoProvider.get(), userRepoProvider.get(), reportApiProvider.get(), translationRepoProvider.get(), openGraphParserProvider.get(), moshiProvider.get(), userContentRepoProvider.get(), appConfigProvider.get(), paginatorFactoryProvider.get());
  }

  /**
   * Static entry point for the component wiring. It stores the providers and does no dependency
   * work, so it cannot fail on them.
   */
  public static PostCommentBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserSession> userSessionProvider, Provider<PostRepo> postRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<ReportApi> reportApiProvider,
      Provider<TranslationRepo> translationRepoProvider,
      Provider<OpenGraphParser> openGraphParserProvider, Provider<Moshi> moshiProvider,
      Provider<UserContentRepo> userContentRepoProvider, Provider<AppConfig> appConfigProvider,
      Provider<PostCommentPaginator.Factory> paginatorFactoryProvider) {
    return new PostCommentBottomSheetViewModel_Factory(savedStateHandleProvider, commentRepositoryProvider, userSessionProvider, postRepoProvider, userRepoProvider, reportApiProvider, translationRepoProvider, openGraphParserProvider, moshiProvider, userContentRepoProvider, appConfigProvider, paginatorFactoryProvider);
  }

  /**
   * Builds the view model directly from twelve ready instances without providers, keeping the same
   * argument order as the constructor.
   */
  public static PostCommentBottomSheetViewModel newInstance(SavedStateHandle savedStateHandle,
      CommentRepository commentRepository, UserSession userSession, PostRepo postRepo,
      UserRepo userRepo, ReportApi reportApi, TranslationRepo translationRepo,
      OpenGraphParser openGraphParser, Moshi moshi, UserContentRepo userContentRepo,
      AppConfig appConfig, PostCommentPaginator.Factory paginatorFactory) {
    return new PostCommentBottomSheetViewModel(savedStateHandle, commentRepository, userSession, postRepo, userRepo, reportApi, translationRepo, openGraphParser, moshi, userContentRepo, appConfig, paginatorFactory);
  }
}
