/*
 * Builds ExportedHighlightViewModel instances for Dagger by holding one Provider for each of the
 * five constructor dependencies. Each call to get() resolves every provider and passes the values
 * to newInstance, which runs the plain constructor. The static create method wraps a given set of
 * providers in a fresh factory. The argument order is fixed throughout: saved state, reel
 * uploader, AI cut manager, media repo, then user session.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.exported;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.media.MediaRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExportedHighlightViewModel_Factory implements Factory<ExportedHighlightViewModel> {
  /**
   * The constructor stores the providers as given and does not check them. A null provider only
   * shows up when get() dereferences it.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ReelUploader> reelUploaderProvider;

  public final Provider<AICutManager> aiCutManagerProvider;

  public final Provider<MediaRepo> mediaRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  public ExportedHighlightViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReelUploader> reelUploaderProvider,
      Provider<AICutManager> aiCutManagerProvider, Provider<MediaRepo> mediaRepoProvider,
      Provider<UserSession> userSessionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.reelUploaderProvider = reelUploaderProvider;
    this.aiCutManagerProvider = aiCutManagerProvider;
    this.mediaRepoProvider = mediaRepoProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Queries each provider once per call, in constructor order, and always returns a new view
   * model. Whether two view models share a dependency object depends on each provider's own
   * scoping, not on this class.
   */
  @Override
  public ExportedHighlightViewModel get() {
    return newInstance(savedStateHandleProvider.get(), reelUploaderProvider.get(), aiCutManagerProvider.get(), mediaRepoProvider.get(), userSessionProvider.get());
  }

  /**
   * Returns a new factory on every call. The key factories keep one shared instance instead.
   */
  public static ExportedHighlightViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReelUploader> reelUploaderProvider, Provider<AICutManager> aiCutManagerProvider,
      Provider<MediaRepo> mediaRepoProvider, Provider<UserSession> userSessionProvider) {
    return new ExportedHighlightViewModel_Factory(savedStateHandleProvider, reelUploaderProvider, aiCutManagerProvider, mediaRepoProvider, userSessionProvider);
  }

  /**
   * Parameter order must match the view model constructor and the order that get() passes values
   * in. Swapping two arguments of different types fails to compile, so the types guard the order.
   */
  public static ExportedHighlightViewModel newInstance(SavedStateHandle savedStateHandle,
      ReelUploader reelUploader, AICutManager aiCutManager, MediaRepo mediaRepo,
      UserSession userSession) {
    return new ExportedHighlightViewModel(savedStateHandle, reelUploader, aiCutManager, mediaRepo, userSession);
  }
}
