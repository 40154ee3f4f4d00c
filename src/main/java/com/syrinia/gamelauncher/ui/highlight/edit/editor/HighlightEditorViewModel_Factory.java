/*
 * Builds HighlightEditorViewModel instances for dependency injection from nine providers, one for
 * each constructor argument. The factory constructor only stores the providers. get pulls one
 * value from each provider and hands them to newInstance, which calls the view model constructor
 * directly. create is the static way to wrap a set of providers in a new factory. Nothing is
 * cached here, so each get yields a new view model, while whether the dependencies themselves are
 * shared depends on how each provider is bound.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.billing.BillingDealer;
import com.syrinia.core_repo.RewardRepo;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.media.MediaRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.core_repo.video.VideoDao;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighlightEditorViewModel_Factory implements Factory<HighlightEditorViewModel> {
  /**
   * The providers are stored and not read until get runs, so no dependency is resolved while the
   * factory is only being built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BillingDealer> billingDealerProvider;

  public final Provider<AICutManager> aiCutManagerProvider;

  public final Provider<MediaRepo> mediaRepoProvider;

  public final Provider<VideoDao> videoDaoProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<RewardRepo> rewardRepoProvider;

  public final Provider<AppConfig> appConfigProvider;

  public HighlightEditorViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillingDealer> billingDealerProvider, Provider<AICutManager> aiCutManagerProvider,
      Provider<MediaRepo> mediaRepoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<RewardRepo> rewardRepoProvider,
      Provider<AppConfig> appConfigProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.billingDealerProvider = billingDealerProvider;
    this.aiCutManagerProvider = aiCutManagerProvider;
    this.mediaRepoProvider = mediaRepoProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.rewardRepoProvider = rewardRepoProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public HighlightEditorViewModel get() {
    // The providers are queried once per call, in constructor order from savedStateHandle to
    // appConfig; if any provider throws, the call ends before a view model exists.
    return newInstance(savedStateHandleProvider.get(), billingDealerProvider.get(), aiCutManagerProvider.get(), mediaRepoProvider.get(), videoDaoProvider.get(), subscriptionManagerProvider.get(), userSessionProvider.get(), rewardRepoProvider.get(), appConfigProvider.get());
  }

  public static HighlightEditorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillingDealer> billingDealerProvider, Provider<AICutManager> aiCutManagerProvider,
      Provider<MediaRepo> mediaRepoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<RewardRepo> rewardRepoProvider,
      Provider<AppConfig> appConfigProvider) {
    // Returns a new factory on every call; no earlier instance is reused.
    return new HighlightEditorViewModel_Factory(savedStateHandleProvider, billingDealerProvider, aiCutManagerProvider, mediaRepoProvider, videoDaoProvider, subscriptionManagerProvider, userSessionProvider, rewardRepoProvider, appConfigProvider);
  }

  public static HighlightEditorViewModel newInstance(SavedStateHandle savedStateHandle,
      BillingDealer billingDealer, AICutManager aiCutManager, MediaRepo mediaRepo, VideoDao videoDao,
      SubscriptionManager subscriptionManager, UserSession userSession, RewardRepo rewardRepo,
      AppConfig appConfig) {
    // Takes values that are already resolved rather than providers, so code holding concrete
    // dependencies can build the view model with the same argument order that get uses.
    return new HighlightEditorViewModel(savedStateHandle, billingDealer, aiCutManager, mediaRepo, videoDao, subscriptionManager, userSession, rewardRepo, appConfig);
  }
}
