/*
 * Builds UserProfileViewModel instances for Dagger from thirty providers held as fields. create or
 * the constructor only stores the providers. get then resolves each one and hands the values to
 * newInstance, which calls the view model constructor in the same positional order. The clipboard
 * helper is the one dependency not resolved up front: it is wrapped in a Lazy, so it is fetched
 * only when the view model first asks for it. Nothing is cached here, so every get call yields a
 * new view model holding whatever instances the providers return at that moment.
 */
package com.syrinia.gamelauncher.ui.user;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.billing.BillingDealer;
import com.syrinia.core.ClipboardHelper;
import com.syrinia.core_repo.api.ReportApi;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.chat.channel.ChannelMonitor;
import com.syrinia.core_repo.chat.channel.ChannelRepo;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.forum.PostRepo;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.game.GameResumeRepo;
import com.syrinia.core_repo.history.AppsHistoryDataManager;
import com.syrinia.core_repo.play_record.PlayRecordDao;
import com.syrinia.core_repo.translation.TranslationRepo;
import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo;
import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatusRepo;
import com.syrinia.gamelauncher.ui.reels.PreviewReelsPaginator;
import com.syrinia.gamelauncher.ui.reels.ReelRepo;
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;
import com.syrinia.gamelauncher.ui.user.activity.UserPostPaginator;
import com.syrinia.gamelauncher.ui.user.resume.GameResumePaginator;
import com.syrinia.gamelauncher.ui.youtube.cache.YTVideoCategoryCache;
import com.syrinia.gamelauncher.ui.youtube.repo.YoutubeRepo;
import com.syrinia.gamelauncher.ui.youtube.sync.YTSyncMonitor;
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase;
import com.syrinia.gamelauncher.usecase.GetProfileContentViewStateUseCase;
import com.syrinia.gamelauncher.utils.FeatureManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations carry no value, which marks this binding as having no scope and no
 * qualifier, so the factory keeps no instance between get calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  /**
   * Each provider below is resolved once per get call; the field order mirrors the parameter lists
   * of the constructor, create, get and newInstance, and all of them must stay in that same order.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BillingDealer> billingDealerProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<FeatureManager> featureManagerProvider;

  public final Provider<UserRepo> userRepoProvider;

  /**
   * The only provider never called directly in get: DoubleCheck.lazy wraps it, so the view model
   * receives a Lazy that calls this provider at most once, on its first get, and returns the
   * cached value after that.
   */
  public final Provider<ClipboardHelper> clipboardHelperProvider;

  public final Provider<YoutubeRepo> youtubeRepoProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<YTSyncMonitor> ytSyncMonitorProvider;

  public final Provider<YTVideoCategoryCache> ytVideoCategoryCacheProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<PostRepo> postRepoProvider;

  public final Provider<ReportApi> reportApiProvider;

  public final Provider<PlayRecordDao> playRecordDaoProvider;

  /**
   * The view model receives this Factory object, not a UserPostPaginator; the same holds for the
   * other two paginator Factory providers below.
   */
  public final Provider<UserPostPaginator.Factory> userPostPaginatorFactoryProvider;

  public final Provider<ChannelMonitor> channelMonitorProvider;

  public final Provider<ChannelRepo> channelRepoProvider;

  public final Provider<FriendshipRepo> friendshipRepoProvider;

  public final Provider<TranslationRepo> translationRepoProvider;

  public final Provider<GameResumePaginator.Factory> gameResumePaginatorFactoryProvider;

  public final Provider<GetProfileContentViewStateUseCase> getProfileContentViewStateUseCaseProvider;

  public final Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider;

  public final Provider<GameResumeRepo> gameResumeRepoProvider;

  public final Provider<PreviewReelsPaginator.Factory> previewReelsPaginatorFactoryProvider;

  public final Provider<ReelRepo> reelRepoProvider;

  public final Provider<ReelUploader> reelUploaderProvider;

  public final Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider;

  public final Provider<PlayStatusRepo> playStatusRepoProvider;

  /**
   * Stores the thirty providers as given, with no null checks; because every parameter has a
   * distinct Provider type, passing arguments in the wrong order fails to compile instead of
   * silently swapping dependencies.
   */
  public UserProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillingDealer> billingDealerProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserSession> userSessionProvider, Provider<GameRepo> gameRepoProvider,
      Provider<FeatureManager> featureManagerProvider, Provider<UserRepo> userRepoProvider,
      Provider<ClipboardHelper> clipboardHelperProvider, Provider<YoutubeRepo> youtubeRepoProvider,
      Provider<AppStore> appStoreProvider, Provider<YTSyncMonitor> ytSyncMonitorProvider,
      Provider<YTVideoCategoryCache> ytVideoCategoryCacheProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<PostRepo> postRepoProvider,
      Provider<ReportApi> reportApiProvider, Provider<PlayRecordDao> playRecordDaoProvider,
      Provider<UserPostPaginator.Factory> userPostPaginatorFactoryProvider,
      Provider<ChannelMonitor> channelMonitorProvider, Provider<ChannelRepo> channelRepoProvider,
      Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<TranslationRepo> translationRepoProvider,
      Provider<GameResumePaginator.Factory> gameResumePaginatorFactoryProvider,
      Provider<GetProfileContentViewStateUseCase> getProfileContentViewStateUseCaseProvider,
      Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider,
      Provider<GameResumeRepo> gameResumeRepoProvider,
      Provider<PreviewReelsPaginator.Factory> previewReelsPaginatorFactoryProvider,
      Provider<ReelRepo> reelRepoProvider, Provider<ReelUploader> reelUploaderProvider,
      Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider,
      Provider<PlayStatusRepo> playStatusRepoProvider) {
    // Plain assignments: no provider is called here, so building the factory creates no
    // dependency.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.billingDealerProvider = billingDealerProvider;
    this.appConfigProvider = appConfigProvider;
    this.userSessionProvider = userSessionProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.userRepoProvider = userRepoProvider;
    this.clipboardHelperProvider = clipboardHelperProvider;
    this.youtubeRepoProvider = youtubeRepoProvider;
    this.appStoreProvider = appStoreProvider;
    this.ytSyncMonitorProvider = ytSyncMonitorProvider;
    this.ytVideoCategoryCacheProvider = ytVideoCategoryCacheProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.postRepoProvider = postRepoProvider;
    this.reportApiProvider = reportApiProvider;
    this.playRecordDaoProvider = playRecordDaoProvider;
    this.userPostPaginatorFactoryProvider = userPostPaginatorFactoryProvider;
    this.channelMonitorProvider = channelMonitorProvider;
    this.channelRepoProvider = channelRepoProvider;
    this.friendshipRepoProvider = friendshipRepoProvider;
    this.translationRepoProvider = translationRepoProvider;
    this.gameResumePaginatorFactoryProvider = gameResumePaginatorFactoryProvider;
    this.getProfileContentViewStateUseCaseProvider = getProfileContentViewStateUseCaseProvider;
    this.deleteFriendUseCaseProvider = deleteFriendUseCaseProvider;
    this.gameResumeRepoProvider = gameResumeRepoProvider;
    this.previewReelsPaginatorFactoryProvider = previewReelsPaginatorFactoryProvider;
    this.reelRepoProvider = reelRepoProvider;
    this.reelUploaderProvider = reelUploaderProvider;
    this.appsHistoryDataManagerProvider = appsHistoryDataManagerProvider;
    this.playStatusRepoProvider = playStatusRepoProvider;
  }

  /**
   * Dagger calls this each time it needs a UserProfileViewModel; this implementation builds a
   * fresh one on every call and never returns a stored instance.
   */
  @Override
  public UserProfileViewModel get() {
    // Arguments are evaluated left to right, so 29 providers are called before the view model
    // constructor runs while the clipboard one is deferred; if any provider throws, the exception
    // propagates and no view model is built. Calling get twice, for example, calls
    // savedStateHandleProvider twice and returns two distinct view models.
    return newInstance(savedStateHandleProvider.get(), billingDealerProvider.get(), appConfigProvider.get(), userSessionProvider.get(), gameRepoProvider.get(), featureManagerProvider.get(), userRepoProvider.get(), DoubleCheck.lazy(clipboardHelperProvider), youtubeRepoProvider.get(), appStoreProvider.get(), ytSyncMonitorProvider.get(), ytVideoCategoryCacheProvider.get(), subscriptionManagerProvider.get(), postRepoProvider.get(), reportApiProvider.get(), playRecordDaoProvider.get(), userPostPaginatorFactoryProvider.get(), channelMonitorProvider.get(), channelRepoProvider.get(), friendshipRepoProvider.get(), translationRepoProvider.get(), gameResumePaginatorFactoryProvider.get(), getProfileContentViewStateUseCaseProvider.get(), deleteFriendUseCaseProvider.get(), gameResumeRepoProvider.get(), previewReelsPaginatorFactoryProvider.get(), reelRepoProvider.get(), reelUploaderProvider.get(), appsHistoryDataManagerProvider.get(), playStatusRepoProvider.get());
  }

  /**
   * Static entry point with the same positional parameters as the constructor; each call returns a
   * new factory, unlike the single shared instance returned by the key-module factory in this
   * package.
   */
  public static UserProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillingDealer> billingDealerProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserSession> userSessionProvider, Provider<GameRepo> gameRepoProvider,
      Provider<FeatureManager> featureManagerProvider, Provider<UserRepo> userRepoProvider,
      Provider<ClipboardHelper> clipboardHelperProvider, Provider<YoutubeRepo> youtubeRepoProvider,
      Provider<AppStore> appStoreProvider, Provider<YTSyncMonitor> ytSyncMonitorProvider,
      Provider<YTVideoCategoryCache> ytVideoCategoryCacheProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<PostRepo> postRepoProvider,
      Provider<ReportApi> reportApiProvider, Provider<PlayRecordDao> playRecordDaoProvider,
      Provider<UserPostPaginator.Factory> userPostPaginatorFactoryProvider,
      Provider<ChannelMonitor> channelMonitorProvider, Provider<ChannelRepo> channelRepoProvider,
      Provider<FriendshipRepo> friendshipRepoProvider,
      Provider<TranslationRepo> translationRepoProvider,
      Provider<GameResumePaginator.Factory> gameResumePaginatorFactoryProvider,
      Provider<GetProfileContentViewStateUseCase> getProfileContentViewStateUseCaseProvider,
      Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider,
      Provider<GameResumeRepo> gameResumeRepoProvider,
      Provider<PreviewReelsPaginator.Factory> previewReelsPaginatorFactoryProvider,
      Provider<ReelRepo> reelRepoProvider, Provider<ReelUploader> reelUploaderProvider,
      Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider,
      Provider<PlayStatusRepo> playStatusRepoProvider) {
    // Delegates straight to the constructor, so create and new are interchangeable and neither
    // resolves any provider.
    return new UserProfileViewModel_Factory(savedStateHandleProvider, billingDealerProvider, appConfigProvider, userSessionProvider, gameRepoProvider, featureManagerProvider, userRepoProvider, clipboardHelperProvider, youtubeRepoProvider, appStoreProvider, ytSyncMonitorProvider, ytVideoCategoryCacheProvider, subscriptionManagerProvider, postRepoProvider, reportApiProvider, playRecordDaoProvider, userPostPaginatorFactoryProvider, channelMonitorProvider, channelRepoProvider, friendshipRepoProvider, translationRepoProvider, gameResumePaginatorFactoryProvider, getProfileContentViewStateUseCaseProvider, deleteFriendUseCaseProvider, gameResumeRepoProvider, previewReelsPaginatorFactoryProvider, reelRepoProvider, reelUploaderProvider, appsHistoryDataManagerProvider, playStatusRepoProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without any providers; the
   * clipboard helper must be passed as a Lazy, matching what get produces with DoubleCheck.lazy,
   * and the other 29 values as plain instances.
   */
  public static UserProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      BillingDealer billingDealer, AppConfig appConfig, UserSession userSession,
      GameRepo gameRepo, FeatureManager featureManager, UserRepo userRepo,
      Lazy<ClipboardHelper> clipboardHelper, YoutubeRepo youtubeRepo, AppStore appStore,
      YTSyncMonitor ytSyncMonitor, YTVideoCategoryCache ytVideoCategoryCache,
      SubscriptionManager subscriptionManager, PostRepo postRepo, ReportApi reportApi,
      PlayRecordDao playRecordDao, UserPostPaginator.Factory userPostPaginatorFactory,
      ChannelMonitor channelMonitor, ChannelRepo channelRepo, FriendshipRepo friendshipRepo,
      TranslationRepo translationRepo,
      GameResumePaginator.Factory gameResumePaginatorFactory,
      GetProfileContentViewStateUseCase getProfileContentViewStateUseCase,
      DeleteFriendUseCase deleteFriendUseCase, GameResumeRepo gameResumeRepo,
      PreviewReelsPaginator.Factory previewReelsPaginatorFactory, ReelRepo reelRepo,
      ReelUploader reelUploader, AppsHistoryDataManager appsHistoryDataManager,
      PlayStatusRepo playStatusRepo) {
    // Passes all thirty values to the UserProfileViewModel constructor in declaration order; any
    // change to that constructor's parameter list must be repeated here, in get, in create, in the
    // constructor and in the fields.
    return new UserProfileViewModel(savedStateHandle, billingDealer, appConfig, userSession, gameRepo, featureManager, userRepo, clipboardHelper, youtubeRepo, appStore, ytSyncMonitor, ytVideoCategoryCache, subscriptionManager, postRepo, reportApi, playRecordDao, userPostPaginatorFactory, channelMonitor, channelRepo, friendshipRepo, translationRepo, gameResumePaginatorFactory, getProfileContentViewStateUseCase, deleteFriendUseCase, gameResumeRepo, previewReelsPaginatorFactory, reelRepo, reelUploader, appsHistoryDataManager, playStatusRepo);
  }
}
