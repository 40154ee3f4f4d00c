/*
 * Creates ReelCommentsPaginator objects from two strings the caller passes, a content id and a
 * user id, plus four injected services: a comment API, a user content repo, the app database and
 * an entity-to-comment mapper. The injected services are held as providers in fields, while the
 * strings are passed on each call to get. ReelCommentsPaginator_Factory_Impl calls get on behalf
 * of the ReelCommentsPaginator.Factory interface, so callers see only create.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment;

import com.syrinia.core_repo.api.CommentApi;
import com.syrinia.core_repo.db.AppDatabase;
import com.syrinia.core_repo.forum.UserContentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReelCommentsPaginator_Factory {
  public final Provider<CommentApi> commentApiProvider;

  public final Provider<UserContentRepo> userContentRepoProvider;

  public final Provider<AppDatabase> appDatabaseProvider;

  public final Provider<ReelCommentEntityToCommentMapper> mapperProvider;

  public ReelCommentsPaginator_Factory(Provider<CommentApi> commentApiProvider,
      Provider<UserContentRepo> userContentRepoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ReelCommentEntityToCommentMapper> mapperProvider) {
    this.commentApiProvider = commentApiProvider;
    this.userContentRepoProvider = userContentRepoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * contentId and userId are both Strings, so swapping them at a call site still compiles, and the
   * constructor receives them in exactly the order given here. All four providers are resolved on
   * every call, after the two strings, and nothing here checks the strings for null or empty
   * values.
   */
  public ReelCommentsPaginator get(String contentId, String userId) {
    return newInstance(contentId, userId, commentApiProvider.get(), userContentRepoProvider.get(), appDatabaseProvider.get(), mapperProvider.get());
  }

  public static ReelCommentsPaginator_Factory create(Provider<CommentApi> commentApiProvider,
      Provider<UserContentRepo> userContentRepoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ReelCommentEntityToCommentMapper> mapperProvider) {
    return new ReelCommentsPaginator_Factory(commentApiProvider, userContentRepoProvider, appDatabaseProvider, mapperProvider);
  }

  public static ReelCommentsPaginator newInstance(String contentId, String userId,
      CommentApi commentApi, UserContentRepo userContentRepo, AppDatabase appDatabase,
      ReelCommentEntityToCommentMapper mapper) {
    return new ReelCommentsPaginator(contentId, userId, commentApi, userContentRepo, appDatabase, mapper);
  }
}
