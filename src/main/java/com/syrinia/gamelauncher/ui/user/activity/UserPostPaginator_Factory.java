/*
 * Builds UserPostPaginator objects that need a user id known only at call time, plus five injected
 * dependencies. The caller passes the id to get. get then asks each of the five providers for a
 * value and hands everything to newInstance, the one place that calls the constructor. The class
 * holds providers rather than instances, so every get asks them again. Two paginators share a
 * dependency object only when its provider returns the same one.
 */
package com.syrinia.gamelauncher.ui.user.activity;

import com.syrinia.core_repo.api.PostApi;
import com.syrinia.core_repo.db.AppDatabase;
import com.syrinia.core_repo.forum.PostEntityToGamePost;
import com.syrinia.core_repo.forum.UserContentRepo;
import com.syrinia.core_repo.post.PartialGamePostEntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPostPaginator_Factory {
  public final Provider<PostApi> postApiProvider;

  public final Provider<AppDatabase> databaseProvider;

  public final Provider<PostEntityToGamePost> postMapperProvider;

  public final Provider<PartialGamePostEntityMapper> partialPostMapperProvider;

  public final Provider<UserContentRepo> contentRepoProvider;

  public UserPostPaginator_Factory(Provider<PostApi> postApiProvider,
      Provider<AppDatabase> databaseProvider, Provider<PostEntityToGamePost> postMapperProvider,
      Provider<PartialGamePostEntityMapper> partialPostMapperProvider,
      Provider<UserContentRepo> contentRepoProvider) {
    this.postApiProvider = postApiProvider;
    this.databaseProvider = databaseProvider;
    this.postMapperProvider = postMapperProvider;
    this.partialPostMapperProvider = partialPostMapperProvider;
    this.contentRepoProvider = contentRepoProvider;
  }

  /**
   * The user id is passed through unchanged. Provider values follow the constructor's parameter
   * order, so any change to that order has to be matched here and in newInstance.
   */
  public UserPostPaginator get(String userId) {
    return newInstance(userId, postApiProvider.get(), databaseProvider.get(), postMapperProvider.get(), partialPostMapperProvider.get(), contentRepoProvider.get());
  }

  public static UserPostPaginator_Factory create(Provider<PostApi> postApiProvider,
      Provider<AppDatabase> databaseProvider, Provider<PostEntityToGamePost> postMapperProvider,
      Provider<PartialGamePostEntityMapper> partialPostMapperProvider,
      Provider<UserContentRepo> contentRepoProvider) {
    return new UserPostPaginator_Factory(postApiProvider, databaseProvider, postMapperProvider, partialPostMapperProvider, contentRepoProvider);
  }

  /**
   * Being static, this builds a paginator from dependencies that are already resolved, with no
   * provider involved.
   */
  public static UserPostPaginator newInstance(String userId, PostApi postApi, AppDatabase database,
      PostEntityToGamePost postMapper, PartialGamePostEntityMapper partialPostMapper,
      UserContentRepo contentRepo) {
    return new UserPostPaginator(userId, postApi, database, postMapper, partialPostMapper, contentRepo);
  }
}
