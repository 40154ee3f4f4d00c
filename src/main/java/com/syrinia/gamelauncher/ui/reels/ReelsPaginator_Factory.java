/*
 * Builds ReelsPaginator instances by combining two kinds of input. The caller supplies the scope,
 * static reels, user and filter ids, page size, initial sort and tab, and seven dependencies come
 * from stored Providers. get resolves each Provider once per call, and newInstance passes
 * everything to the ReelsPaginator constructor with the caller's arguments first. The class is not
 * a Factory<T>, because its product needs those caller arguments; ReelsPaginator_Factory_Impl
 * wraps it to expose the ReelsPaginator.Factory interface.
 */
package com.syrinia.gamelauncher.ui.reels;

import com.syrinia.core_repo.api.ReelsApi;
import com.syrinia.core_repo.forum.UserContentRepo;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReelsPaginator_Factory {
  public final Provider<SimpleReelToReelPreviewDataMapper> simpleReelMapperProvider;

  public final Provider<ReelDataToReelMapper> reelDataToReelMapperProvider;

  public final Provider<ReelsApi> reelsApiProvider;

  public final Provider<ReelRepo> reelRepoProvider;

  public final Provider<UserContentRepo> userContentRepoProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  /**
   * Only stores the Providers and calls none of them, so any failure to resolve a dependency shows
   * up in get rather than here.
   */
  public ReelsPaginator_Factory(Provider<SimpleReelToReelPreviewDataMapper> simpleReelMapperProvider,
      Provider<ReelDataToReelMapper> reelDataToReelMapperProvider,
      Provider<ReelsApi> reelsApiProvider, Provider<ReelRepo> reelRepoProvider,
      Provider<UserContentRepo> userContentRepoProvider, Provider<GameRepo> gameRepoProvider,
      Provider<UserSession> userSessionProvider) {
    this.simpleReelMapperProvider = simpleReelMapperProvider;
    this.reelDataToReelMapperProvider = reelDataToReelMapperProvider;
    this.reelsApiProvider = reelsApiProvider;
    this.reelRepoProvider = reelRepoProvider;
    this.userContentRepoProvider = userContentRepoProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Each call builds a new paginator and makes fresh get() calls on all seven Providers. The
   * string and list arguments are passed on without any checks, so ReelsPaginator decides how null
   * or empty values behave.
   */
  public ReelsPaginator get(CoroutineScope scope, List<SimpleReelModel> staticReels, String userId,
      String username, String gameId, String tag, String creatorId, int pageSize,
      ReelSortType initialSortType, boolean initialIsFollowingTab) {
    return newInstance(scope, staticReels, userId, username, gameId, tag, creatorId, pageSize, initialSortType, initialIsFollowingTab, simpleReelMapperProvider.get(), reelDataToReelMapperProvider.get(), reelsApiProvider.get(), reelRepoProvider.get(), userContentRepoProvider.get(), gameRepoProvider.get(), userSessionProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven Providers in the same order.
   */
  public static ReelsPaginator_Factory create(
      Provider<SimpleReelToReelPreviewDataMapper> simpleReelMapperProvider,
      Provider<ReelDataToReelMapper> reelDataToReelMapperProvider,
      Provider<ReelsApi> reelsApiProvider, Provider<ReelRepo> reelRepoProvider,
      Provider<UserContentRepo> userContentRepoProvider, Provider<GameRepo> gameRepoProvider,
      Provider<UserSession> userSessionProvider) {
    return new ReelsPaginator_Factory(simpleReelMapperProvider, reelDataToReelMapperProvider, reelsApiProvider, reelRepoProvider, userContentRepoProvider, gameRepoProvider, userSessionProvider);
  }

  /**
   * Argument order must match the ReelsPaginator constructor exactly. Five neighbouring parameters
   * share the String type (userId, username, gameId, tag, creatorId), so swapping two of them
   * would still compile but pass the wrong value.
   */
  public static ReelsPaginator newInstance(CoroutineScope scope, List<SimpleReelModel> staticReels,
      String userId, String username, String gameId, String tag, String creatorId, int pageSize,
      ReelSortType initialSortType, boolean initialIsFollowingTab,
      SimpleReelToReelPreviewDataMapper simpleReelMapper,
      ReelDataToReelMapper reelDataToReelMapper, ReelsApi reelsApi, ReelRepo reelRepo,
      UserContentRepo userContentRepo, GameRepo gameRepo, UserSession userSession) {
    return new ReelsPaginator(scope, staticReels, userId, username, gameId, tag, creatorId, pageSize, initialSortType, initialIsFollowingTab, simpleReelMapper, reelDataToReelMapper, reelsApi, reelRepo, userContentRepo, gameRepo, userSession);
  }
}
