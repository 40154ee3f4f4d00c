/*
 * Builds ForumViewModel instances from ten dependency providers. The constructor or the static
 * create stores the providers; get() asks each one for a value at call time and passes the results
 * to newInstance, which calls the ViewModel constructor. Because newInstance always uses new,
 * every get() returns a fresh ForumViewModel, while whether its dependencies are shared depends on
 * what each provider returns.
 */
package com.syrinia.gamelauncher.ui.forum.compose;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.RewardRepo;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.play_record.PlayRecordDao;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ad.AdHelper;
import com.syrinia.gamelauncher.ui.forum.ForumReelsPageSwitcher;
import com.syrinia.gamelauncher.ui.notification.NotificationRepo;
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
public final class ForumViewModel_Factory implements Factory<ForumViewModel> {
  /**
   * Each provider field is read only in get(); holding providers rather than values defers
   * fetching every dependency until a ViewModel is actually requested.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ForumReelsPageSwitcher> reelsPageSwitcherProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<NotificationRepo> notificationRepoProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<PlayRecordDao> playRecordDaoProvider;

  public final Provider<AICutManager> aiCutManagerProvider;

  public final Provider<AdHelper> adHelperProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<RewardRepo> rewardRepoProvider;

  /**
   * The ten parameters all have distinct types, so a mismatched argument order in create or get()
   * fails to compile rather than silently swapping dependencies.
   */
  public ForumViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForumReelsPageSwitcher> reelsPageSwitcherProvider,
      Provider<UserSession> userSessionProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AppConfig> appConfigProvider, Provider<PlayRecordDao> playRecordDaoProvider,
      Provider<AICutManager> aiCutManagerProvider, Provider<AdHelper> adHelperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<RewardRepo> rewardRepoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.reelsPageSwitcherProvider = reelsPageSwitcherProvider;
    this.userSessionProvider = userSessionProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.playRecordDaoProvider = playRecordDaoProvider;
    this.aiCutManagerProvider = aiCutManagerProvider;
    this.adHelperProvider = adHelperProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.rewardRepoProvider = rewardRepoProvider;
  }

  @Override
  public ForumViewModel get() {
    // Providers are called in constructor-parameter order, from the saved-state handle to the
    // reward repository; if any get() throws, the later providers are not called and no ViewModel
    // is built.
    return newInstance(savedStateHandleProvider.get(), reelsPageSwitcherProvider.get(), userSessionProvider.get(), notificationRepoProvider.get(), appConfigProvider.get(), playRecordDaoProvider.get(), aiCutManagerProvider.get(), adHelperProvider.get(), subscriptionManagerProvider.get(), rewardRepoProvider.get());
  }

  /**
   * Static counterpart to the constructor; it returns a new factory on every call rather than a
   * shared one.
   */
  public static ForumViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForumReelsPageSwitcher> reelsPageSwitcherProvider,
      Provider<UserSession> userSessionProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<AppConfig> appConfigProvider, Provider<PlayRecordDao> playRecordDaoProvider,
      Provider<AICutManager> aiCutManagerProvider, Provider<AdHelper> adHelperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<RewardRepo> rewardRepoProvider) {
    return new ForumViewModel_Factory(savedStateHandleProvider, reelsPageSwitcherProvider, userSessionProvider, notificationRepoProvider, appConfigProvider, playRecordDaoProvider, aiCutManagerProvider, adHelperProvider, subscriptionManagerProvider, rewardRepoProvider);
  }

  /**
   * Builds a ViewModel from values already in hand, without touching any provider, and forwards
   * them to the constructor in the order received.
   */
  public static ForumViewModel newInstance(SavedStateHandle savedStateHandle,
      ForumReelsPageSwitcher reelsPageSwitcher, UserSession userSession,
      NotificationRepo notificationRepo, AppConfig appConfig, PlayRecordDao playRecordDao,
      AICutManager aiCutManager, AdHelper adHelper, SubscriptionManager subscriptionManager,
      RewardRepo rewardRepo) {
    return new ForumViewModel(savedStateHandle, reelsPageSwitcher, userSession, notificationRepo, appConfig, playRecordDao, aiCutManager, adHelper, subscriptionManager, rewardRepo);
  }
}
