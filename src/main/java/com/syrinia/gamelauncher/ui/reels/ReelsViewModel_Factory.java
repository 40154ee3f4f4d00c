/*
 * Creates ReelsViewModel by resolving seventeen dependencies from stored Providers and passing
 * them to its constructor. The constructor and create only store the Providers, so nothing is
 * resolved while the wiring is being set up. get calls every Provider once per invocation, so each
 * call yields a new view model. The class annotation records that one constructor dependency uses
 * the AppPrefs qualifier, so that Provider is bound to the qualified key.
 */
package com.syrinia.gamelauncher.ui.reels;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.billing.BillingDealer;
import com.syrinia.core_repo.api.ReelsApi;
import com.syrinia.core_repo.api.ReportApi;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ad.AdHelper;
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentRepository;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo;
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase;
import com.syrinia.gamelauncher.video.ExoplayerProvider;
import com.syrinia.gamelauncher.video.VideoProxyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.AppPrefs")
@DaggerGenerated
public final class ReelsViewModel_Factory implements Factory<ReelsViewModel> {
  /**
   * Hilt binds SavedStateHandle in ViewModelComponent, where ReelsViewModel_HiltModules installs
   * this view model, so each view model receives the handle for its own owner.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the paginator factory rather than a paginator, so the view model itself passes the
   * scope, filters, page size, initial sort and tab when it asks for a paginator.
   */
  public final Provider<ReelsPaginator.Factory> paginatorFactoryProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<BillingDealer> billingDealerProvider;

  public final Provider<AdHelper> adHelperProvider;

  public final Provider<ReelRepo> reelRepoProvider;

  public final Provider<ReelDataToSimpleReelMapper> reelDataToSimpleReelMapperProvider;

  public final Provider<VideoProxyManager> videoProxyManagerProvider;

  public final Provider<ReportApi> reportApiProvider;

  public final Provider<ReelsApi> reelsApiProvider;

  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public final Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider;

  public final Provider<ExoplayerProvider> exoplayerProviderProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<UserRepo> userRepoProvider;

  public final Provider<CommentRepository> commentRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the seventeen Providers; none are called here, so a failing binding surfaces in
   * get rather than at construction.
   */
  public ReelsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReelsPaginator.Factory> paginatorFactoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<BillingDealer> billingDealerProvider,
      Provider<AdHelper> adHelperProvider, Provider<ReelRepo> reelRepoProvider,
      Provider<ReelDataToSimpleReelMapper> reelDataToSimpleReelMapperProvider,
      Provider<VideoProxyManager> videoProxyManagerProvider,
      Provider<ReportApi> reportApiProvider, Provider<ReelsApi> reelsApiProvider,
      Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider,
      Provider<ExoplayerProvider> exoplayerProviderProvider,
      Provider<UserSession> userSessionProvider, Provider<UserRepo> userRepoProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paginatorFactoryProvider = paginatorFactoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.billingDealerProvider = billingDealerProvider;
    this.adHelperProvider = adHelperProvider;
    this.reelRepoProvider = reelRepoProvider;
    this.reelDataToSimpleReelMapperProvider = reelDataToSimpleReelMapperProvider;
    this.videoProxyManagerProvider = videoProxyManagerProvider;
    this.reportApiProvider = reportApiProvider;
    this.reelsApiProvider = reelsApiProvider;
    this.friendshipRepoProvider = friendshipRepoProvider;
    this.deleteFriendUseCaseProvider = deleteFriendUseCaseProvider;
    this.exoplayerProviderProvider = exoplayerProviderProvider;
    this.userSessionProvider = userSessionProvider;
    this.userRepoProvider = userRepoProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Resolves every Provider in parameter order, then builds a new ReelsViewModel. If any get()
   * throws, the constructor is never reached.
   */
  @Override
  public ReelsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), paginatorFactoryProvider.get(), appConfigProvider.get(), billingDealerProvider.get(), adHelperProvider.get(), reelRepoProvider.get(), reelDataToSimpleReelMapperProvider.get(), videoProxyManagerProvider.get(), reportApiProvider.get(), reelsApiProvider.get(), friendshipRepoProvider.get(), deleteFriendUseCaseProvider.get(), exoplayerProviderProvider.get(), userSessionProvider.get(), userRepoProvider.get(), commentRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same Providers in the same order.
   */
  public static ReelsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReelsPaginator.Factory> paginatorFactoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<BillingDealer> billingDealerProvider,
      Provider<AdHelper> adHelperProvider, Provider<ReelRepo> reelRepoProvider,
      Provider<ReelDataToSimpleReelMapper> reelDataToSimpleReelMapperProvider,
      Provider<VideoProxyManager> videoProxyManagerProvider,
      Provider<ReportApi> reportApiProvider, Provider<ReelsApi> reelsApiProvider,
      Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider,
      Provider<ExoplayerProvider> exoplayerProviderProvider,
      Provider<UserSession> userSessionProvider, Provider<UserRepo> userRepoProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReelsViewModel_Factory(savedStateHandleProvider, paginatorFactoryProvider, appConfigProvider, billingDealerProvider, adHelperProvider, reelRepoProvider, reelDataToSimpleReelMapperProvider, videoProxyManagerProvider, reportApiProvider, reelsApiProvider, friendshipRepoProvider, deleteFriendUseCaseProvider, exoplayerProviderProvider, userSessionProvider, userRepoProvider, commentRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Parameter order mirrors the ReelsViewModel constructor. ReelsApi, ReelRepo and UserSession
   * also feed ReelsPaginator_Factory, so the view model and its paginators share those instances
   * only if the bindings are scoped.
   */
  public static ReelsViewModel newInstance(SavedStateHandle savedStateHandle,
      ReelsPaginator.Factory paginatorFactory, AppConfig appConfig, BillingDealer billingDealer,
      AdHelper adHelper, ReelRepo reelRepo,
      ReelDataToSimpleReelMapper reelDataToSimpleReelMapper,
      VideoProxyManager videoProxyManager, ReportApi reportApi, ReelsApi reelsApi,
      FriendshipRepo friendshipRepo, DeleteFriendUseCase deleteFriendUseCase,
      ExoplayerProvider exoplayerProvider, UserSession userSession, UserRepo userRepo,
      CommentRepository commentRepository, SharedPreferences sharedPreferences) {
    return new ReelsViewModel(savedStateHandle, paginatorFactory, appConfig, billingDealer, adHelper, reelRepo, reelDataToSimpleReelMapper, videoProxyManager, reportApi, reelsApi, friendshipRepo, deleteFriendUseCase, exoplayerProvider, userSession, userRepo, commentRepository, sharedPreferences);
  }
}
