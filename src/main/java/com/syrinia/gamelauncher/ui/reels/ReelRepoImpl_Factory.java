/*
 * Builds ReelRepoImpl from seven providers. The annotation records singleton scope, but this
 * factory does not cache: each get() resolves all seven providers in parameter order and
 * constructs a new ReelRepoImpl through newInstance. Keeping a single repository therefore depends
 * on how the component wraps this factory. create() and the constructor only store the providers.
 */
package com.syrinia.gamelauncher.ui.reels;

import com.syrinia.core_repo.api.ReelsApi;
import com.syrinia.core_repo.forum.UserContentRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the singleton scope as metadata only; nothing in this class enforces it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReelRepoImpl_Factory implements Factory<ReelRepoImpl> {
  /**
   * Each provider is held unresolved, so constructing the factory touches none of the seven
   * dependencies.
   */
  public final Provider<ReelsApi> reelsApiProvider;

  public final Provider<ReelPreviewToSimpleReelMapper> reelPreviewToSimpleReelMapperProvider;

  public final Provider<AICutManager> aICutManagerProvider;

  public final Provider<ReelUploader> reelUploaderProvider;

  public final Provider<UserContentRepo> userContentRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  /**
   * The same GameTagDataToGameTagMapper type that GameTagDataToGameTagMapper_Factory builds from
   * an AppStore provider.
   */
  public final Provider<GameTagDataToGameTagMapper> gameTagDataToGameTagMapperProvider;

  public ReelRepoImpl_Factory(Provider<ReelsApi> reelsApiProvider,
      Provider<ReelPreviewToSimpleReelMapper> reelPreviewToSimpleReelMapperProvider,
      Provider<AICutManager> aICutManagerProvider, Provider<ReelUploader> reelUploaderProvider,
      Provider<UserContentRepo> userContentRepoProvider, Provider<UserSession> userSessionProvider,
      Provider<GameTagDataToGameTagMapper> gameTagDataToGameTagMapperProvider) {
    // Assignments only, with no null checks; a missing provider fails when get() first calls it.
    this.reelsApiProvider = reelsApiProvider;
    this.reelPreviewToSimpleReelMapperProvider = reelPreviewToSimpleReelMapperProvider;
    this.aICutManagerProvider = aICutManagerProvider;
    this.reelUploaderProvider = reelUploaderProvider;
    this.userContentRepoProvider = userContentRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.gameTagDataToGameTagMapperProvider = gameTagDataToGameTagMapperProvider;
  }

  @Override
  public ReelRepoImpl get() {
    // Providers are called left to right; if one throws, for example the uploader, the later ones
    // are never asked and no repository is created.
    return newInstance(reelsApiProvider.get(), reelPreviewToSimpleReelMapperProvider.get(), aICutManagerProvider.get(), reelUploaderProvider.get(), userContentRepoProvider.get(), userSessionProvider.get(), gameTagDataToGameTagMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory on every call.
   */
  public static ReelRepoImpl_Factory create(Provider<ReelsApi> reelsApiProvider,
      Provider<ReelPreviewToSimpleReelMapper> reelPreviewToSimpleReelMapperProvider,
      Provider<AICutManager> aICutManagerProvider, Provider<ReelUploader> reelUploaderProvider,
      Provider<UserContentRepo> userContentRepoProvider, Provider<UserSession> userSessionProvider,
      Provider<GameTagDataToGameTagMapper> gameTagDataToGameTagMapperProvider) {
    return new ReelRepoImpl_Factory(reelsApiProvider, reelPreviewToSimpleReelMapperProvider, aICutManagerProvider, reelUploaderProvider, userContentRepoProvider, userSessionProvider, gameTagDataToGameTagMapperProvider);
  }

  /**
   * Constructs the repository directly from ready values; the parameter order must stay aligned
   * with the ReelRepoImpl constructor.
   */
  public static ReelRepoImpl newInstance(ReelsApi reelsApi,
      ReelPreviewToSimpleReelMapper reelPreviewToSimpleReelMapper, AICutManager aICutManager,
      ReelUploader reelUploader, UserContentRepo userContentRepo, UserSession userSession,
      GameTagDataToGameTagMapper gameTagDataToGameTagMapper) {
    return new ReelRepoImpl(reelsApi, reelPreviewToSimpleReelMapper, aICutManager, reelUploader, userContentRepo, userSession, gameTagDataToGameTagMapper);
  }
}
