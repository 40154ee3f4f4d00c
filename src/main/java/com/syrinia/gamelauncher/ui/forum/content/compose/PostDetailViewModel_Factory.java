/*
 * Supplies PostDetailViewModel instances from fourteen providers. They cover saved state, comment,
 * post, user, translation, friendship and user content repositories, reporting, link preview
 * parsing, Moshi JSON handling, app configuration and a factory for comment paginators. create
 * captures the providers, get resolves every one of them per call, and newInstance alone calls the
 * view model constructor. The view model receives PostCommentPaginator.Factory rather than a
 * paginator, so paginators are created later from a post id and user id instead of at injection
 * time.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.api.ReportApi;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.forum.PostRepo;
import com.syrinia.core_repo.forum.UserContentRepo;
import com.syrinia.core_repo.translation.TranslationRepo;
import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentRepository;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo;
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase;
import com.syrinia.gamelauncher.utils.extension.OpenGraphParser;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostDetailViewModel_Factory implements Factory<PostDetailViewModel> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get runs.
   * Building this factory therefore does no work, and providers with unscoped bindings can return
   * fresh objects for each view model.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CommentRepository> commentRepositoryProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<PostRepo> postRepoProvider;

  public final Provider<UserRepo> userRepoProvider;

  public final Provider<ReportApi> reportApiProvider;

  public final Provider<TranslationRepo> translationRepoProvider;

  public final Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider;

  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public final Provider<OpenGraphParser> openGraphParserProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<UserContentRepo> userContentRepoProvider;

  public final Provider<AppConfig> appConfigProvider;

  /**
   * Provider of the paginator factory. When it comes from
   * PostCommentPaginator_Factory_Impl.create, it is an InstanceFactory, so every get returns the
   * same adapter.
   */
  public final Provider<PostCommentPaginator.Factory> paginatorFactoryProvider;

  public PostDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserSession> userSessionProvider, Provider<PostRepo> postRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<ReportApi> reportApiProvider,
      Provider<TranslationRepo> translationRepoProvider,
      Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider,
      Provider<FriendshipRepo> friendshipRepoProvider,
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
    this.deleteFriendUseCaseProvider = deleteFriendUseCaseProvider;
    this.friendshipRepoProvider = friendshipRepoProvider;
    this.openGraphParserProvider = openGraphParserProvider;
    this.moshiProvider = moshiProvider;
    this.userContentRepoProvider = userContentRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.paginatorFactoryProvider = paginatorFactoryProvider;
  }

  @Override
  public PostDetailViewModel get() {
    // Resolution follows constructor order: saved state, comment repo, session, post repo, user
    // repo, report API, translation, delete-friend use case, friendship repo, Open Graph parser,
    // Moshi, user content repo, config, paginator factory. A provider that throws aborts creation
    // before the view model constructor runs.
    return newInstance(savedStateHandleProvider.get(), commentRepositoryProvider.get(), userSessionProvider.get(), postRepoProvider.get(), userRepoProvider.get(), reportApiProvider.get(), translationRepoProvider.get(), deleteFriendUseCaseProvider.get(), friendshipRepoProvider.get(), openGraphParserProvider.get(), moshiProvider.get(), userContentRepoProvider.get(), appConfigProvider.get(), paginatorFactoryProvider.get());
  }

  /**
   * Only stores the providers, so a null provider passed here shows up later as a failure inside
   * get rather than at this call.
   */
  public static PostDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserSession> userSessionProvider, Provider<PostRepo> postRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<ReportApi> reportApiProvider,
      Provider<TranslationRepo> translationRepoProvider,
      Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider,
      Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<OpenGraphParser> openGraphParserProvider, Provider<Moshi> moshiProvider,
      Provider<UserContentRepo> userContentRepoProvider, Provider<AppConfig> appConfigProvider,
      Provider<PostCommentPaginator.Factory> paginatorFactoryProvider) {
    return new PostDetailViewModel_Factory(savedStateHandleProvider, commentRepositoryProvider, userSessionProvider, postRepoProvider, userRepoProvider, reportApiProvider, translationRepoProvider, deleteFriendUseCaseProvider, friendshipRepoProvider, openGraphParserProvider, moshiProvider, userContentRepoProvider, appConfigProvider, paginatorFactoryProvider);
  }

  /**
   * Builds the view model from resolved values without touching any provider. Changing
   * PostDetailViewModel's constructor requires matching changes to this signature, to get and to
   * create.
   */
  public static PostDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      CommentRepository commentRepository, UserSession userSession, PostRepo postRepo,
      UserRepo userRepo, ReportApi reportApi, TranslationRepo translationRepo,
      DeleteFriendUseCase deleteFriendUseCase, FriendshipRepo friendshipRepo,
      OpenGraphParser openGraphParser, Moshi moshi, UserContentRepo userContentRepo,
      AppConfig appConfig, PostCommentPaginator.Factory paginatorFactory) {
    return new PostDetailViewModel(savedStateHandle, commentRepository, userSession, postRepo, userRepo, reportApi, translationRepo, deleteFriendUseCase, friendshipRepo, openGraphParser, moshi, userContentRepo, appConfig, paginatorFactory);
  }
}
