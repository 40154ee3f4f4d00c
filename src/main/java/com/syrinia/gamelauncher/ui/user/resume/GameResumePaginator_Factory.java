/*
 * Builds GameResumePaginator objects from two call-time values, a profile user id and a refresh
 * flag, plus five injected dependencies: the user session, the game repository, two item mappers
 * and the resume repository. get forwards the two arguments first and then asks each provider for
 * a value. newInstance makes the constructor call in that same order. Because each get asks the
 * providers again, two paginators share a dependency object only when its provider returns the
 * same one.
 */
package com.syrinia.gamelauncher.ui.user.resume;

import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.game.GameResumeRepo;
import com.syrinia.core_repo.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameResumePaginator_Factory {
  public final Provider<UserSession> userSessionProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<GameResumeListItemUiModelMapper> uiModelMapperProvider;

  public final Provider<AppToGameResumeListItemMapper> appToResumeItemMapperProvider;

  public final Provider<GameResumeRepo> resumeRepoProvider;

  public GameResumePaginator_Factory(Provider<UserSession> userSessionProvider,
      Provider<GameRepo> gameRepoProvider,
      Provider<GameResumeListItemUiModelMapper> uiModelMapperProvider,
      Provider<AppToGameResumeListItemMapper> appToResumeItemMapperProvider,
      Provider<GameResumeRepo> resumeRepoProvider) {
    this.userSessionProvider = userSessionProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.appToResumeItemMapperProvider = appToResumeItemMapperProvider;
    this.resumeRepoProvider = resumeRepoProvider;
  }

  /**
   * Example: get("u1", true) passes "u1" and true straight through, and the other five arguments
   * are whatever the providers return at that moment.
   */
  public GameResumePaginator get(String profileUserId, boolean isRefresh) {
    return newInstance(profileUserId, isRefresh, userSessionProvider.get(), gameRepoProvider.get(), uiModelMapperProvider.get(), appToResumeItemMapperProvider.get(), resumeRepoProvider.get());
  }

  public static GameResumePaginator_Factory create(Provider<UserSession> userSessionProvider,
      Provider<GameRepo> gameRepoProvider,
      Provider<GameResumeListItemUiModelMapper> uiModelMapperProvider,
      Provider<AppToGameResumeListItemMapper> appToResumeItemMapperProvider,
      Provider<GameResumeRepo> resumeRepoProvider) {
    return new GameResumePaginator_Factory(userSessionProvider, gameRepoProvider, uiModelMapperProvider, appToResumeItemMapperProvider, resumeRepoProvider);
  }

  /**
   * Static, so a paginator can be built from already resolved dependencies without any providers;
   * argument order must match the constructor.
   */
  public static GameResumePaginator newInstance(String profileUserId, boolean isRefresh,
      UserSession userSession, GameRepo gameRepo,
      GameResumeListItemUiModelMapper uiModelMapper,
      AppToGameResumeListItemMapper appToResumeItemMapper, GameResumeRepo resumeRepo) {
    return new GameResumePaginator(profileUserId, isRefresh, userSession, gameRepo, uiModelMapper, appToResumeItemMapper, resumeRepo);
  }
}
