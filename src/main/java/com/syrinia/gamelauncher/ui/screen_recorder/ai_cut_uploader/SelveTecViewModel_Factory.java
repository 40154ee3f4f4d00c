/*
 * The factory assembles SelveTecViewModel from seven dependencies, combining AICutManager,
 * SavedStateHandle, SubscriptionManager, UserSession, Moshi, BillingDealer and RewardRepo. get()
 * resolves each provider once per call and passes the results to newInstance, so every call
 * constructs a separate view model. create() only stores providers, and newInstance is the single
 * place that calls the constructor, so a change to the constructor's parameters must be mirrored
 * in the fields, get(), create() and newInstance together.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.billing.BillingDealer;
import com.syrinia.core_repo.RewardRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds SelveTecViewModel from seven providers. None of them is scoped or qualified, per the
 * empty metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelveTecViewModel_Factory implements Factory<SelveTecViewModel> {
  public final Provider<AICutManager> aiCutManagerProvider;

  /**
   * Hilt offers SavedStateHandle as a binding of the view-model component, so each view model
   * receives the handle for its own owner.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<BillingDealer> billingDealerProvider;

  public final Provider<RewardRepo> rewardRepoProvider;

  public SelveTecViewModel_Factory(Provider<AICutManager> aiCutManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<Moshi> moshiProvider,
      Provider<BillingDealer> billingDealerProvider, Provider<RewardRepo> rewardRepoProvider) {
    this.aiCutManagerProvider = aiCutManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.moshiProvider = moshiProvider;
    this.billingDealerProvider = billingDealerProvider;
    this.rewardRepoProvider = rewardRepoProvider;
  }

  @Override
  public SelveTecViewModel get() {
    // Providers are called left to right in constructor order. If one throws, the later ones are
    // never asked and no view model is built.
    return newInstance(aiCutManagerProvider.get(), savedStateHandleProvider.get(), subscriptionManagerProvider.get(), userSessionProvider.get(), moshiProvider.get(), billingDealerProvider.get(), rewardRepoProvider.get());
  }

  public static SelveTecViewModel_Factory create(
      Provider<AICutManager> aiCutManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<Moshi> moshiProvider,
      Provider<BillingDealer> billingDealerProvider, Provider<RewardRepo> rewardRepoProvider) {
    // Stores the seven providers without resolving any of them.
    return new SelveTecViewModel_Factory(aiCutManagerProvider, savedStateHandleProvider, subscriptionManagerProvider, userSessionProvider, moshiProvider, billingDealerProvider, rewardRepoProvider);
  }

  public static SelveTecViewModel newInstance(AICutManager aiCutManager,
      SavedStateHandle savedStateHandle, SubscriptionManager subscriptionManager,
      UserSession userSession, Moshi moshi, BillingDealer billingDealer, RewardRepo rewardRepo) {
    // Argument order matches the SelveTecViewModel constructor. Callers holding ready dependencies
    // can build a view model here without providers.
    return new SelveTecViewModel(aiCutManager, savedStateHandle, subscriptionManager, userSession, moshi, billingDealer, rewardRepo);
  }
}
