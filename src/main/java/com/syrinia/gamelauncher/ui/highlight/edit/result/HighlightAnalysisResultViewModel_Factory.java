/*
 * Creates HighlightAnalysisResultViewModel instances for Dagger from six providers: saved state,
 * AI cut manager, game repo, media repo, user session and video DAO. get() resolves every provider
 * and hands the values to newInstance, which calls the constructor. The static create method wraps
 * a given set of providers in a new factory. The same six-argument order runs through the
 * constructor, get(), create and newInstance.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.result;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.media.MediaRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.core_repo.video.VideoDao;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighlightAnalysisResultViewModel_Factory implements Factory<HighlightAnalysisResultViewModel> {
  /**
   * The providers are stored as passed in, with no null check. A missing provider fails only when
   * get() calls it.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AICutManager> aiCutManagerProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<MediaRepo> mediaRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<VideoDao> videoDaoProvider;

  public HighlightAnalysisResultViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AICutManager> aiCutManagerProvider, Provider<GameRepo> gameRepoProvider,
      Provider<MediaRepo> mediaRepoProvider, Provider<UserSession> userSessionProvider,
      Provider<VideoDao> videoDaoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.aiCutManagerProvider = aiCutManagerProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.mediaRepoProvider = mediaRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.videoDaoProvider = videoDaoProvider;
  }

  /**
   * Queries all six providers on each call, in constructor order, and returns a new view model
   * every time. Whether the repositories and DAO are shared instances depends on the scope behind
   * each provider.
   */
  @Override
  public HighlightAnalysisResultViewModel get() {
    return newInstance(savedStateHandleProvider.get(), aiCutManagerProvider.get(), gameRepoProvider.get(), mediaRepoProvider.get(), userSessionProvider.get(), videoDaoProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the key factories, which reuse one holder
   * instance.
   */
  public static HighlightAnalysisResultViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AICutManager> aiCutManagerProvider, Provider<GameRepo> gameRepoProvider,
      Provider<MediaRepo> mediaRepoProvider, Provider<UserSession> userSessionProvider,
      Provider<VideoDao> videoDaoProvider) {
    return new HighlightAnalysisResultViewModel_Factory(savedStateHandleProvider, aiCutManagerProvider, gameRepoProvider, mediaRepoProvider, userSessionProvider, videoDaoProvider);
  }

  /**
   * Parameter order must match the view model constructor and the order that get() supplies.
   * Because every parameter has a distinct type, a mismatch fails to compile.
   */
  public static HighlightAnalysisResultViewModel newInstance(SavedStateHandle savedStateHandle,
      AICutManager aiCutManager, GameRepo gameRepo, MediaRepo mediaRepo, UserSession userSession,
      VideoDao videoDao) {
    return new HighlightAnalysisResultViewModel(savedStateHandle, aiCutManager, gameRepo, mediaRepo, userSession, videoDao);
  }
}
