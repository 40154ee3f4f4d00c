/*
 * Builds ExternalVideoViewModel by resolving seven providers, one per constructor argument, each
 * time get is called. The static create wires the providers once. newInstance is the plain
 * constructor call that get ends in. Hilt's view-model machinery reaches this factory through the
 * string key registered in ExternalVideoViewModel_HiltModules. Nothing is cached here, so each get
 * produces a new view model.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.billing.BillingDealer;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.screen_recorder.record.CutMediaHandler;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalVideoViewModel_Factory implements Factory<ExternalVideoViewModel> {
  /**
   * Supplies the saved-state handle that Hilt binds for the view model being created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This provides a paginator factory, not a paginator. The view model therefore picks the
   * isReduced flag itself each time it asks for one.
   */
  public final Provider<ExternalVideoPaginator.Factory> paginatorFactoryProvider;

  public final Provider<BillingDealer> billingDealerProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<CutMediaHandler> cutMediaHandlerProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get runs.
   */
  public ExternalVideoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExternalVideoPaginator.Factory> paginatorFactoryProvider,
      Provider<BillingDealer> billingDealerProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CutMediaHandler> cutMediaHandlerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paginatorFactoryProvider = paginatorFactoryProvider;
    this.billingDealerProvider = billingDealerProvider;
    this.appConfigProvider = appConfigProvider;
    this.userSessionProvider = userSessionProvider;
    this.cutMediaHandlerProvider = cutMediaHandlerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public ExternalVideoViewModel get() {
    // Providers are resolved in constructor-parameter order. If one throws, no view model is built
    // and the later providers are never asked.
    return newInstance(savedStateHandleProvider.get(), paginatorFactoryProvider.get(), billingDealerProvider.get(), appConfigProvider.get(), userSessionProvider.get(), cutMediaHandlerProvider.get(), subscriptionManagerProvider.get());
  }

  /**
   * Intended to run once while the graph is wired. The returned factory keeps the providers and
   * defers all resolution to get.
   */
  public static ExternalVideoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExternalVideoPaginator.Factory> paginatorFactoryProvider,
      Provider<BillingDealer> billingDealerProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CutMediaHandler> cutMediaHandlerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ExternalVideoViewModel_Factory(savedStateHandleProvider, paginatorFactoryProvider, billingDealerProvider, appConfigProvider, userSessionProvider, cutMediaHandlerProvider, subscriptionManagerProvider);
  }

  /**
   * Direct construction with already resolved dependencies. It skips the providers entirely, so
   * callers must pass every argument themselves.
   */
  public static ExternalVideoViewModel newInstance(SavedStateHandle savedStateHandle,
      ExternalVideoPaginator.Factory paginatorFactory, BillingDealer billingDealer,
      AppConfig appConfig, UserSession userSession, CutMediaHandler cutMediaHandler,
      SubscriptionManager subscriptionManager) {
    return new ExternalVideoViewModel(savedStateHandle, paginatorFactory, billingDealer, appConfig, userSession, cutMediaHandler, subscriptionManager);
  }
}
