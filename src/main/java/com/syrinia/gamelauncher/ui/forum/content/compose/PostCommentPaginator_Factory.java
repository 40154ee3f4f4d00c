/*
 * Builds PostCommentPaginator objects, which need a post id and a current user id at creation time
 * on top of four injected dependencies. It does not implement Factory because its get takes those
 * two runtime arguments. PostCommentPaginator_Factory_Impl adapts it to
 * PostCommentPaginator.Factory.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose;

import com.syrinia.core_repo.api.CommentApi;
import com.syrinia.core_repo.db.AppDatabase;
import com.syrinia.core_repo.forum.UserContentRepo;
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentEntityToPostCommentMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostCommentPaginator_Factory {
  public final Provider<CommentApi> commentApiProvider;

  public final Provider<AppDatabase> appDatabaseProvider;

  public final Provider<CommentEntityToPostCommentMapper> commentMapperProvider;

  public final Provider<UserContentRepo> userContentRepoProvider;

  public PostCommentPaginator_Factory(Provider<CommentApi> commentApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CommentEntityToPostCommentMapper> commentMapperProvider,
      Provider<UserContentRepo> userContentRepoProvider) {
    this.commentApiProvider = commentApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.commentMapperProvider = commentMapperProvider;
    this.userContentRepoProvider = userContentRepoProvider;
  }

  /**
   * The two caller-supplied strings go first. They are followed by the comment API, database,
   * comment mapper and user content repository, each resolved from its provider on every call.
   */
  public PostCommentPaginator get(String postId, String currentUserId) {
    return newInstance(postId, currentUserId, commentApiProvider.get(), appDatabaseProvider.get(), commentMapperProvider.get(), userContentRepoProvider.get());
  }

  public static PostCommentPaginator_Factory create(Provider<CommentApi> commentApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CommentEntityToPostCommentMapper> commentMapperProvider,
      Provider<UserContentRepo> userContentRepoProvider) {
    return new PostCommentPaginator_Factory(commentApiProvider, appDatabaseProvider, commentMapperProvider, userContentRepoProvider);
  }

  /**
   * postId and currentUserId are not checked here, so null or empty strings reach the paginator
   * unchanged.
   */
  public static PostCommentPaginator newInstance(String postId, String currentUserId,
      CommentApi commentApi, AppDatabase appDatabase, CommentEntityToPostCommentMapper commentMapper,
      UserContentRepo userContentRepo) {
    return new PostCommentPaginator(postId, currentUserId, commentApi, appDatabase, commentMapper, userContentRepo);
  }
}
