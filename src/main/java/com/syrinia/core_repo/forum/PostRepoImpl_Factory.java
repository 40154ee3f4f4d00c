/*
 * Creates PostRepoImpl for dependency injection from five providers: the publish and post APIs,
 * the app database, the PostEntityToGamePost mapper and a partial post mapper. get() resolves each
 * provider once per call, in field order, and hands the values to newInstance, which forwards them
 * unchanged to the constructor. The PostEntityToGamePost type here is the one
 * PostEntityToGamePost_Factory builds.
 */
package com.syrinia.core_repo.forum;

import com.syrinia.core_repo.api.PostApi;
import com.syrinia.core_repo.api.PublishApi;
import com.syrinia.core_repo.db.AppDatabase;
import com.syrinia.core_repo.post.PartialGamePostEntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostRepoImpl_Factory implements Factory<PostRepoImpl> {
  public final Provider<PublishApi> publishApiProvider;

  public final Provider<PostApi> postApiProvider;

  public final Provider<AppDatabase> appDatabaseProvider;

  public final Provider<PostEntityToGamePost> postEntityToGamePostProvider;

  public final Provider<PartialGamePostEntityMapper> partialGamePostEntityMapperProvider;

  public PostRepoImpl_Factory(Provider<PublishApi> publishApiProvider,
      Provider<PostApi> postApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<PostEntityToGamePost> postEntityToGamePostProvider,
      Provider<PartialGamePostEntityMapper> partialGamePostEntityMapperProvider) {
    this.publishApiProvider = publishApiProvider;
    this.postApiProvider = postApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.postEntityToGamePostProvider = postEntityToGamePostProvider;
    this.partialGamePostEntityMapperProvider = partialGamePostEntityMapperProvider;
  }

  // Every call makes a new PostRepoImpl with freshly requested dependencies, since nothing here
  // keeps the result.
  @Override
  public PostRepoImpl get() {
    return newInstance(publishApiProvider.get(), postApiProvider.get(), appDatabaseProvider.get(), postEntityToGamePostProvider.get(), partialGamePostEntityMapperProvider.get());
  }

  // Only stores the providers; none of them is asked for a value until get() runs.
  public static PostRepoImpl_Factory create(Provider<PublishApi> publishApiProvider,
      Provider<PostApi> postApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<PostEntityToGamePost> postEntityToGamePostProvider,
      Provider<PartialGamePostEntityMapper> partialGamePostEntityMapperProvider) {
    return new PostRepoImpl_Factory(publishApiProvider, postApiProvider, appDatabaseProvider, postEntityToGamePostProvider, partialGamePostEntityMapperProvider);
  }

  // The arguments are passed by position, so reordering the constructor parameters means
  // reordering this call and the one in get() as well.
  public static PostRepoImpl newInstance(PublishApi publishApi, PostApi postApi,
      AppDatabase appDatabase, PostEntityToGamePost postEntityToGamePost,
      PartialGamePostEntityMapper partialGamePostEntityMapper) {
    return new PostRepoImpl(publishApi, postApi, appDatabase, postEntityToGamePost, partialGamePostEntityMapper);
  }
}
