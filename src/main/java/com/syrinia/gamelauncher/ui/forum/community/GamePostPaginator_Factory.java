/*
 * Builds GamePostPaginator objects that combine four caller-supplied values with eight injected
 * dependencies. Unlike a plain provider factory, get takes the display order ids, post type, page
 * size and hide flag, fetches each dependency from its provider, and passes everything to
 * newInstance, which calls the constructor. GamePostPaginator_Factory_Impl wraps this class to
 * expose it through the GamePostPaginator.Factory interface. create here only builds a new holder
 * of the providers.
 */
package com.syrinia.gamelauncher.ui.forum.community;

import com.syrinia.core_repo.api.PostApi;
import com.syrinia.core_repo.api.serialize.PostType;
import com.syrinia.core_repo.db.AppDatabase;
import com.syrinia.core_repo.forum.PostEntityToGamePost;
import com.syrinia.core_repo.forum.PostRepo;
import com.syrinia.core_repo.forum.UserContentRepo;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.post.PartialGamePostEntityMapper;
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamePostPaginator_Factory {
  /**
   * Providers are stored rather than their values, so each dependency is resolved again on every
   * get call.
   */
  public final Provider<PostApi> postApiProvider;

  public final Provider<LanguageRepo> languageRepoProvider;

  public final Provider<AppDatabase> appDatabaseProvider;

  public final Provider<PostEntityToGamePost> postEntityToGamePostProvider;

  public final Provider<PartialGamePostEntityMapper> partialGamePostEntityMapperProvider;

  public final Provider<PostRepo> postRepoProvider;

  public final Provider<UserContentRepo> userContentRepoProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public GamePostPaginator_Factory(Provider<PostApi> postApiProvider,
      Provider<LanguageRepo> languageRepoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<PostEntityToGamePost> postEntityToGamePostProvider,
      Provider<PartialGamePostEntityMapper> partialGamePostEntityMapperProvider,
      Provider<PostRepo> postRepoProvider, Provider<UserContentRepo> userContentRepoProvider,
      Provider<GameRepo> gameRepoProvider) {
    this.postApiProvider = postApiProvider;
    this.languageRepoProvider = languageRepoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.postEntityToGamePostProvider = postEntityToGamePostProvider;
    this.partialGamePostEntityMapperProvider = partialGamePostEntityMapperProvider;
    this.postRepoProvider = postRepoProvider;
    this.userContentRepoProvider = userContentRepoProvider;
    this.gameRepoProvider = gameRepoProvider;
  }

  /**
   * The four runtime arguments are passed straight through with no checks here. A null list or a
   * zero or negative pageSize reaches the constructor unchanged. Each call fetches all eight
   * providers again and returns a new paginator.
   */
  public GamePostPaginator get(List<String> displayOrderIds, PostType filterType, int pageSize,
      boolean hideWatchedAds) {
    return newInstance(displayOrderIds, filterType, pageSize, hideWatchedAds, postApiProvider.get(), languageRepoProvider.get(), appDatabaseProvider.get(), postEntityToGamePostProvider.get(), partialGamePostEntityMapperProvider.get(), postRepoProvider.get(), userContentRepoProvider.get(), gameRepoProvider.get());
  }

  public static GamePostPaginator_Factory create(Provider<PostApi> postApiProvider,
      Provider<LanguageRepo> languageRepoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<PostEntityToGamePost> postEntityToGamePostProvider,
      Provider<PartialGamePostEntityMapper> partialGamePostEntityMapperProvider,
      Provider<PostRepo> postRepoProvider, Provider<UserContentRepo> userContentRepoProvider,
      Provider<GameRepo> gameRepoProvider) {
    return new GamePostPaginator_Factory(postApiProvider, languageRepoProvider, appDatabaseProvider, postEntityToGamePostProvider, partialGamePostEntityMapperProvider, postRepoProvider, userContentRepoProvider, gameRepoProvider);
  }

  public static GamePostPaginator newInstance(List<String> displayOrderIds, PostType filterType,
      int pageSize, boolean hideWatchedAds, PostApi postApi, LanguageRepo languageRepo,
      AppDatabase appDatabase, PostEntityToGamePost postEntityToGamePost,
      PartialGamePostEntityMapper partialGamePostEntityMapper, PostRepo postRepo,
      UserContentRepo userContentRepo, GameRepo gameRepo) {
    // Argument order must match the GamePostPaginator constructor: the four runtime values first,
    // then the eight dependencies.
    return new GamePostPaginator(displayOrderIds, filterType, pageSize, hideWatchedAds, postApi, languageRepo, appDatabase, postEntityToGamePost, partialGamePostEntityMapper, postRepo, userContentRepo, gameRepo);
  }
}
