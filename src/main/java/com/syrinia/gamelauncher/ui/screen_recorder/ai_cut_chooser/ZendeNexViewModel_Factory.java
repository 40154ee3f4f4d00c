/*
 * Dagger factory for ZendeNexViewModel that holds its providers without resolving them until get
 * is called. Each get draws one value from every provider and hands them to newInstance, so every
 * call produces a new view model. Two inputs come from factories in this package: the paginator is
 * itself built from an AppStore, a support-game repo and a GameRepo, and the mapper needs nothing.
 * As a result, an AppStore reaches the view model both directly and through the paginator.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.billing.BillingDealer;
import com.syrinia.core_repo.ai_cut.AICutDao;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.media.MediaRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.screen_recorder.record.CutMediaHandler;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds ZendeNexViewModel from eleven providers. No qualifiers are listed, so each dependency
 * is matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZendeNexViewModel_Factory implements Factory<ZendeNexViewModel> {
  public final Provider<AppStore> appStoreProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BillingDealer> billingDealerProvider;

  /**
   * When this resolves through AICutGamePaginator_Factory, it requests its own AppStore, and that
   * may or may not be the same object as appStoreProvider gives, depending on the AppStore
   * binding's scope.
   */
  public final Provider<AICutGamePaginator> gamePaginatorProvider;

  /**
   * Through AppToHighlightGameMapper_Factory, this yields a new mapper on every get.
   */
  public final Provider<AppToHighlightGameMapper> highlightGameMapperProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<CutMediaHandler> cutMediaHandlerProvider;

  public final Provider<MediaRepo> mediaRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<AICutDao> aiCutDaoProvider;

  /**
   * Only stores references, so no dependency is created until get runs.
   */
  public ZendeNexViewModel_Factory(Provider<AppStore> appStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillingDealer> billingDealerProvider,
      Provider<AICutGamePaginator> gamePaginatorProvider,
      Provider<AppToHighlightGameMapper> highlightGameMapperProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CutMediaHandler> cutMediaHandlerProvider, Provider<MediaRepo> mediaRepoProvider,
      Provider<UserSession> userSessionProvider, Provider<AICutDao> aiCutDaoProvider) {
    this.appStoreProvider = appStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.billingDealerProvider = billingDealerProvider;
    this.gamePaginatorProvider = gamePaginatorProvider;
    this.highlightGameMapperProvider = highlightGameMapperProvider;
    this.appConfigProvider = appConfigProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.cutMediaHandlerProvider = cutMediaHandlerProvider;
    this.mediaRepoProvider = mediaRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.aiCutDaoProvider = aiCutDaoProvider;
  }

  @Override
  public ZendeNexViewModel get() {
    // Providers are called left to right, so a failure in one stops construction. For example, if
    // mediaRepoProvider throws, userSessionProvider and aiCutDaoProvider are never asked.
    return newInstance(appStoreProvider.get(), savedStateHandleProvider.get(), billingDealerProvider.get(), gamePaginatorProvider.get(), highlightGameMapperProvider.get(), appConfigProvider.get(), subscriptionManagerProvider.get(), cutMediaHandlerProvider.get(), mediaRepoProvider.get(), userSessionProvider.get(), aiCutDaoProvider.get());
  }

  /**
   * Same result as calling the constructor, offered as the static entry point for wiring code.
   */
  public static ZendeNexViewModel_Factory create(Provider<AppStore> appStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillingDealer> billingDealerProvider,
      Provider<AICutGamePaginator> gamePaginatorProvider,
      Provider<AppToHighlightGameMapper> highlightGameMapperProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CutMediaHandler> cutMediaHandlerProvider, Provider<MediaRepo> mediaRepoProvider,
      Provider<UserSession> userSessionProvider, Provider<AICutDao> aiCutDaoProvider) {
    return new ZendeNexViewModel_Factory(appStoreProvider, savedStateHandleProvider, billingDealerProvider, gamePaginatorProvider, highlightGameMapperProvider, appConfigProvider, subscriptionManagerProvider, cutMediaHandlerProvider, mediaRepoProvider, userSessionProvider, aiCutDaoProvider);
  }

  /**
   * Argument order mirrors the ZendeNexViewModel constructor. Reordering it there requires the
   * same change here and in get().
   */
  public static ZendeNexViewModel newInstance(AppStore appStore,
      SavedStateHandle savedStateHandle, BillingDealer billingDealer,
      AICutGamePaginator gamePaginator, AppToHighlightGameMapper highlightGameMapper,
      AppConfig appConfig, SubscriptionManager subscriptionManager, CutMediaHandler cutMediaHandler,
      MediaRepo mediaRepo, UserSession userSession, AICutDao aiCutDao) {
    return new ZendeNexViewModel(appStore, savedStateHandle, billingDealer, gamePaginator, highlightGameMapper, appConfig, subscriptionManager, cutMediaHandler, mediaRepo, userSession, aiCutDao);
  }
}
