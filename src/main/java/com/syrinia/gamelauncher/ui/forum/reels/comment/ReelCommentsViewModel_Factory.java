/*
 * Supplies ReelCommentsViewModel instances to Dagger from ten providers: the saved state handle,
 * the comment repository, the user session and user repo, the report API, the translation repo,
 * the user content repo, the reel repo, the app config and a ReelCommentsPaginator.Factory. The
 * factory object stores the providers, get resolves each one and hands the values to newInstance,
 * and newInstance calls the constructor. The view model receives a paginator factory rather than a
 * paginator. Building a paginator, which needs a content id and a user id, is therefore left to
 * the view model.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.api.ReportApi;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.forum.UserContentRepo;
import com.syrinia.core_repo.translation.TranslationRepo;
import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentRepository;
import com.syrinia.gamelauncher.ui.reels.ReelRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReelCommentsViewModel_Factory implements Factory<ReelCommentsViewModel> {
  /**
   * Hilt binds SavedStateHandle in the ViewModelComponent, where BindsModule is installed, so the
   * handle this provider yields belongs to the view model being created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CommentRepository> commentRepositoryProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<UserRepo> userRepoProvider;

  public final Provider<ReportApi> reportApiProvider;

  public final Provider<TranslationRepo> translationRepoProvider;

  public final Provider<UserContentRepo> userContentRepoProvider;

  public final Provider<ReelRepo> reelRepoProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<ReelCommentsPaginator.Factory> paginatorFactoryProvider;

  public ReelCommentsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserSession> userSessionProvider, Provider<UserRepo> userRepoProvider,
      Provider<ReportApi> reportApiProvider, Provider<TranslationRepo> translationRepoProvider,
      Provider<UserContentRepo> userContentRepoProvider, Provider<ReelRepo> reelRepoProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<ReelCommentsPaginator.Factory> paginatorFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.userRepoProvider = userRepoProvider;
    this.reportApiProvider = reportApiProvider;
    this.translationRepoProvider = translationRepoProvider;
    this.userContentRepoProvider = userContentRepoProvider;
    this.reelRepoProvider = reelRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.paginatorFactoryProvider = paginatorFactoryProvider;
  }

  @Override
  public ReelCommentsViewModel get() {
    // Resolves every provider in declaration order on each call, so each new view model gets
    // whatever instances the bindings hand out at that moment. If a provider throws, construction
    // stops before the constructor runs.
    return newInstance(savedStateHandleProvider.get(), commentRepositoryProvider.get(), userSessionProvider.get(), userRepoProvider.get(), reportApiProvider.get(), translationRepoProvider.get(), userContentRepoProvider.get(), reelRepoProvider.get(), appConfigProvider.get(), paginatorFactoryProvider.get());
  }

  /**
   * Takes the ten providers in the constructor's order. Each provider has a distinct type, so a
   * misordered call fails to compile instead of silently crossing dependencies.
   */
  public static ReelCommentsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserSession> userSessionProvider, Provider<UserRepo> userRepoProvider,
      Provider<ReportApi> reportApiProvider, Provider<TranslationRepo> translationRepoProvider,
      Provider<UserContentRepo> userContentRepoProvider, Provider<ReelRepo> reelRepoProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<ReelCommentsPaginator.Factory> paginatorFactoryProvider) {
    return new ReelCommentsViewModel_Factory(savedStateHandleProvider, commentRepositoryProvider, userSessionProvider, userRepoProvider, reportApiProvider, translationRepoProvider, userContentRepoProvider, reelRepoProvider, appConfigProvider, paginatorFactoryProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no providers involved. It
   * passes them to the constructor in the same order as get.
   */
  public static ReelCommentsViewModel newInstance(SavedStateHandle savedStateHandle,
      CommentRepository commentRepository, UserSession userSession, UserRepo userRepo,
      ReportApi reportApi, TranslationRepo translationRepo, UserContentRepo userContentRepo,
      ReelRepo reelRepo, AppConfig appConfig, ReelCommentsPaginator.Factory paginatorFactory) {
    return new ReelCommentsViewModel(savedStateHandle, commentRepository, userSession, userRepo, reportApi, translationRepo, userContentRepo, reelRepo, appConfig, paginatorFactory);
  }
}
