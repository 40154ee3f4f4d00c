/*
 * Builds PreviewReelsPaginator from five values the caller supplies (appId, gameId, userId, size,
 * sortType) plus five injected dependencies. It implements no factory interface. get() takes the
 * runtime values, and PreviewReelsPaginator_Factory_Impl adapts it to
 * PreviewReelsPaginator.Factory. The providers are resolved on every get(), so each paginator
 * receives whatever they return at that moment.
 */
package com.syrinia.gamelauncher.ui.reels;

import com.syrinia.core_repo.api.ReelsApi;
import com.syrinia.core_repo.forum.UserContentRepo;
import com.syrinia.core_repo.game.GameRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviewReelsPaginator_Factory {
  public final Provider<ReelsApi> reelsApiProvider;

  public final Provider<ReelRepo> reelRepoProvider;

  public final Provider<UserContentRepo> userContentRepoProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<ReelPreviewToSimpleReelMapper> reelPreviewToSimpleReelMapperProvider;

  /**
   * The constructor only stores the five providers; it resolves none of them and checks none of
   * them.
   */
  public PreviewReelsPaginator_Factory(Provider<ReelsApi> reelsApiProvider,
      Provider<ReelRepo> reelRepoProvider, Provider<UserContentRepo> userContentRepoProvider,
      Provider<GameRepo> gameRepoProvider,
      Provider<ReelPreviewToSimpleReelMapper> reelPreviewToSimpleReelMapperProvider) {
    this.reelsApiProvider = reelsApiProvider;
    this.reelRepoProvider = reelRepoProvider;
    this.userContentRepoProvider = userContentRepoProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.reelPreviewToSimpleReelMapperProvider = reelPreviewToSimpleReelMapperProvider;
  }

  /**
   * Caller values come first, then the dependencies, matching the paginator constructor; for
   * example, get("a", "g", "u", 20, sort) calls the five providers once each and passes ten
   * arguments on.
   */
  public PreviewReelsPaginator get(String appId, String gameId, String userId, int size,
      ReelSortType sortType) {
    return newInstance(appId, gameId, userId, size, sortType, reelsApiProvider.get(), reelRepoProvider.get(), userContentRepoProvider.get(), gameRepoProvider.get(), reelPreviewToSimpleReelMapperProvider.get());
  }

  public static PreviewReelsPaginator_Factory create(Provider<ReelsApi> reelsApiProvider,
      Provider<ReelRepo> reelRepoProvider, Provider<UserContentRepo> userContentRepoProvider,
      Provider<GameRepo> gameRepoProvider,
      Provider<ReelPreviewToSimpleReelMapper> reelPreviewToSimpleReelMapperProvider) {
    return new PreviewReelsPaginator_Factory(reelsApiProvider, reelRepoProvider, userContentRepoProvider, gameRepoProvider, reelPreviewToSimpleReelMapperProvider);
  }

  /**
   * Passes every argument through unchanged, so null ids or a zero or negative size reach the
   * paginator as given.
   */
  public static PreviewReelsPaginator newInstance(String appId, String gameId, String userId,
      int size, ReelSortType sortType, ReelsApi reelsApi, ReelRepo reelRepo,
      UserContentRepo userContentRepo, GameRepo gameRepo,
      ReelPreviewToSimpleReelMapper reelPreviewToSimpleReelMapper) {
    return new PreviewReelsPaginator(appId, gameId, userId, size, sortType, reelsApi, reelRepo, userContentRepo, gameRepo, reelPreviewToSimpleReelMapper);
  }
}
