/*
 * Builds VideoPlayerViewModel from nine providers, including a SavedStateHandle. create only
 * stores the providers and resolves nothing. Each get call reads every provider once and hands the
 * values to newInstance, which calls the constructor positionally, so a binding that fails is
 * noticed only when a view model is created. Callers that already hold all nine dependencies can
 * call newInstance directly.
 */
package com.syrinia.gamelauncher.ui.player;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.billing.BillingDealer;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.recording.RecordingDao;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ad.AdHelper;
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;
import com.syrinia.gamelauncher.ui.screen_recorder.record.CutMediaHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  public final Provider<AdHelper> adHelperProvider;

  public final Provider<BillingDealer> billingDealerProvider;

  public final Provider<UserSession> userSessionProvider;

  /**
   * Read on each get like the other providers, so every new view model receives whatever handle
   * this provider supplies at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<AICutManager> aiCutManagerProvider;

  public final Provider<CutMediaHandler> cutMediaHandlerProvider;

  public final Provider<RecordingDao> recordingDaoProvider;

  public final Provider<ReelUploader> reelUploaderProvider;

  public VideoPlayerViewModel_Factory(Provider<AdHelper> adHelperProvider,
      Provider<BillingDealer> billingDealerProvider, Provider<UserSession> userSessionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<AppConfig> appConfigProvider,
      Provider<AICutManager> aiCutManagerProvider,
      Provider<CutMediaHandler> cutMediaHandlerProvider,
      Provider<RecordingDao> recordingDaoProvider, Provider<ReelUploader> reelUploaderProvider) {
    this.adHelperProvider = adHelperProvider;
    this.billingDealerProvider = billingDealerProvider;
    this.userSessionProvider = userSessionProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appConfigProvider = appConfigProvider;
    this.aiCutManagerProvider = aiCutManagerProvider;
    this.cutMediaHandlerProvider = cutMediaHandlerProvider;
    this.recordingDaoProvider = recordingDaoProvider;
    this.reelUploaderProvider = reelUploaderProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // Reads providers in constructor order: ad helper, billing, user session, saved state, config,
    // AI cut, cut media, recording DAO, reel uploader. An exception from any of them stops
    // construction before the later providers are read.
    return newInstance(adHelperProvider.get(), billingDealerProvider.get(), userSessionProvider.get(), savedStateHandleProvider.get(), appConfigProvider.get(), aiCutManagerProvider.get(), cutMediaHandlerProvider.get(), recordingDaoProvider.get(), reelUploaderProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(Provider<AdHelper> adHelperProvider,
      Provider<BillingDealer> billingDealerProvider, Provider<UserSession> userSessionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<AppConfig> appConfigProvider,
      Provider<AICutManager> aiCutManagerProvider,
      Provider<CutMediaHandler> cutMediaHandlerProvider,
      Provider<RecordingDao> recordingDaoProvider, Provider<ReelUploader> reelUploaderProvider) {
    return new VideoPlayerViewModel_Factory(adHelperProvider, billingDealerProvider, userSessionProvider, savedStateHandleProvider, appConfigProvider, aiCutManagerProvider, cutMediaHandlerProvider, recordingDaoProvider, reelUploaderProvider);
  }

  /**
   * Arguments go straight to the VideoPlayerViewModel constructor by position. Adding, removing or
   * reordering its parameters needs matching edits here, in get, in create and in the constructor
   * above.
   */
  public static VideoPlayerViewModel newInstance(AdHelper adHelper,
      BillingDealer billingDealer, UserSession userSession, SavedStateHandle savedStateHandle,
      AppConfig appConfig, AICutManager aiCutManager, CutMediaHandler cutMediaHandler,
      RecordingDao recordingDao, ReelUploader reelUploader) {
    return new VideoPlayerViewModel(adHelper, billingDealer, userSession, savedStateHandle, appConfig, aiCutManager, cutMediaHandler, recordingDao, reelUploader);
  }
}
