package com.syrinia.gamelauncher;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.projection.MediaProjectionManager;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.work.WorkManager;

import com.dropbox.android.external.store4.Store;
import com.syrinia.billing.BillingDealer;
import com.syrinia.billing.PlayStoreBilling;
import com.syrinia.billing.PlayStoreDealer;
import com.syrinia.core.ActivityLifecycleObserver;
import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core.AppVisibility;
import com.syrinia.core.ClipboardHelperImpl;
import com.syrinia.core.network.AndroidNetworkMonitor;
import com.syrinia.core.network.NetworkMonitor;
import com.syrinia.core_repo.AppHistoryToPlayHistoryMapper;
import com.syrinia.core_repo.RewardRepoImpl;
import com.syrinia.core_repo.SyncHelper;
import com.syrinia.core_repo.announcement.AnnouncementModule_ProvideAnnouncementStoreFactory;
import com.syrinia.core_repo.api.AnnouncementApi;
import com.syrinia.core_repo.api.BannerApi;
import com.syrinia.core_repo.api.ExternalApi;
import com.syrinia.core_repo.api.GameApi;
import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.core_repo.api.NotificationApi;
import com.syrinia.core_repo.api.PlayHistoryApi;
import com.syrinia.core_repo.api.PostApi;
import com.syrinia.core_repo.api.PublishApi;
import com.syrinia.core_repo.api.ReelsApi;
import com.syrinia.core_repo.api.SubscriptionApi;
import com.syrinia.core_repo.api.TranslateApi;
import com.syrinia.core_repo.api.UserApi;
import com.syrinia.core_repo.api.YoutubeApi;
import com.syrinia.core_repo.api.interceptor.ApiHeaderInterceptor;
import com.syrinia.core_repo.api.interceptor.AuthAuthenticator;
import com.syrinia.core_repo.api.response.HighlightGameData;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.auth.AuthRepo;
import com.syrinia.core_repo.banner.BannerRepoImpl;
import com.syrinia.core_repo.chat.channel.ChannelMonitorImpl;
import com.syrinia.core_repo.chat.channel.ChannelRepoImpl;
import com.syrinia.core_repo.chat.firestore.FirestoreChatRepo;
import com.syrinia.core_repo.chat.firestore.FirestoreChatRepoImpl;
import com.syrinia.core_repo.chat.firestore.di.FirestoreChatModule_ProvideFirestoreChatRepoFactory;
import com.syrinia.core_repo.chat.message.MessageUpdateNotifier;
import com.syrinia.core_repo.chat.message.MessageUpdateNotifierImpl;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.db.AppDatabase;
import com.syrinia.core_repo.db.DatabaseModule;
import com.syrinia.core_repo.db.DatabaseModule_ProvideAppDaoFactory;
import com.syrinia.core_repo.db.DatabaseModule_ProvideDatabaseFactory;
import com.syrinia.core_repo.db.DatabaseModule_ProvideDatabaseTransactionRunnerFactory;
import com.syrinia.core_repo.db.DatabaseModule_ProvideNewsDaoFactory;
import com.syrinia.core_repo.db.DatabaseModule_ProvideTipDaoFactory;
import com.syrinia.core_repo.db.RoomTransactionRunner;
import com.syrinia.core_repo.di.ApiModule;
import com.syrinia.core_repo.di.ApiModule_ProvideAnnouncementApiFactory;
import com.syrinia.core_repo.di.ApiModule_ProvideBannerApiFactory;
import com.syrinia.core_repo.di.ApiModule_ProvideCommentApiFactory;
import com.syrinia.core_repo.di.ApiModule_ProvideGameApiFactory;
import com.syrinia.core_repo.di.ApiModule_ProvideHighlightApiFactory;
import com.syrinia.core_repo.di.ApiModule_ProvideMessageApiFactory;
import com.syrinia.core_repo.di.ApiModule_ProvideNotificationApiFactory;
import com.syrinia.core_repo.di.ApiModule_ProvidePlayHistoryServiceFactory;
import com.syrinia.core_repo.di.ApiModule_ProvidePostApiFactory;
import com.syrinia.core_repo.di.ApiModule_ProvidePublishApiFactory;
import com.syrinia.core_repo.di.ApiModule_ProvideReelsApiFactory;
import com.syrinia.core_repo.di.ApiModule_ProvideReportApiFactory;
import com.syrinia.core_repo.di.ApiModule_ProvideSubscriptionApiFactory;
import com.syrinia.core_repo.di.ApiModule_ProvideTranslateApiFactory;
import com.syrinia.core_repo.di.ApiModule_ProvideUserApiFactory;
import com.syrinia.core_repo.di.ApiModule_ProvideUserPlayingApiFactory;
import com.syrinia.core_repo.di.ApiModule_ProvideWebGameApiFactory;
import com.syrinia.core_repo.di.ApiModule_ProvideYoutubeApiFactory;
import com.syrinia.core_repo.di.InterceptorModule;
import com.syrinia.core_repo.di.InterceptorModule_ProvideHeaderInterceptorFactory;
import com.syrinia.core_repo.di.InterceptorModule_ProvideLogInterceptorFactory;
import com.syrinia.core_repo.di.NetworkModule;
import com.syrinia.core_repo.di.NetworkModule_ProvideApiOkHttpClientFactory;
import com.syrinia.core_repo.di.NetworkModule_ProvideApiRetrofitFactory;
import com.syrinia.core_repo.di.NetworkModule_ProvideExtApiFactory;
import com.syrinia.core_repo.di.NetworkModule_ProvideExtOkHttpClientFactory;
import com.syrinia.core_repo.di.NetworkModule_ProvideExtRetrofitFactory;
import com.syrinia.core_repo.di.NetworkModule_ProvideImageOkHttpClientFactory;
import com.syrinia.core_repo.forum.PostEntityToGamePost;
import com.syrinia.core_repo.forum.PostRepoImpl;
import com.syrinia.core_repo.forum.UserContentRepoImpl;
import com.syrinia.core_repo.friendship.FriendshipCache;
import com.syrinia.core_repo.friendship.FriendshipCacheImpl;
import com.syrinia.core_repo.game.GameResumeRepoImpl;
import com.syrinia.core_repo.game.GameTotalPlayerRepo;
import com.syrinia.core_repo.game.GameTotalPlayerRepoImpl;
import com.syrinia.core_repo.game.GameTotalPlayerStoreModule_ProvideGameTotalPlayerStoreFactory;
import com.syrinia.core_repo.image.ImageModule_BindImagePrefetchFactory;
import com.syrinia.core_repo.image.ImagePrefetch;
import com.syrinia.core_repo.image.ImagePrefetchImpl;
import com.syrinia.core_repo.play_history.PlayHistoryRepo;
import com.syrinia.core_repo.play_history.PlayHistoryRepoImpl;
import com.syrinia.core_repo.post.PartialGamePostEntityMapper;
import com.syrinia.core_repo.serializer.SerializeModule_ProvideMoshiFactory;
import com.syrinia.core_repo.storage.FirebaseMediaStorage;
import com.syrinia.core_repo.storage.FirebasePhotoStorage;
import com.syrinia.core_repo.storage.FirebaseReelStorage;
import com.syrinia.core_repo.storage.FirebaseZipStorage;
import com.syrinia.core_repo.storage.MediaStorage;
import com.syrinia.core_repo.storage.PhotoStorage;
import com.syrinia.core_repo.storage.StorageModule;
import com.syrinia.core_repo.storage.StorageModule_ProvidesFirebaseStorageFactory;
import com.syrinia.core_repo.storage.StorageModule_ProvidesMediaStorageFactory;
import com.syrinia.core_repo.storage.StorageModule_ProvidesPhotoStorageFactory;
import com.syrinia.core_repo.storage.StorageModule_ProvidesZipStorageFactory;
import com.syrinia.core_repo.storage.ZipStorage;
import com.syrinia.core_repo.translation.TranslationRepoImpl;
import com.syrinia.core_repo.user.UserMeStore;
import com.syrinia.core_repo.user.UserModule;
import com.syrinia.core_repo.user.UserModule_ProvideUserMeJsonAdapterFactory;
import com.syrinia.core_repo.user.UserModule_ProvideUserMeStoreFactory;
import com.syrinia.core_repo.user.UserModule_ProvideUserMeStoreImplFactory;
import com.syrinia.core_repo.user.UserProfile;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.core_repo.user.UserStoreModule;
import com.syrinia.core_repo.user.UserStoreModule_ProvideUserStoreFactory;
import com.syrinia.core_repo.user.playing.UserPlayingApi;
import com.syrinia.gamelauncher.ad.GoogleMobileAdsConsentManager;
import com.syrinia.gamelauncher.audio.AudioHelperImpl;
import com.syrinia.gamelauncher.audio.AudioModule;
import com.syrinia.gamelauncher.audio.AudioModule_ProvideAudioHelperFactory;
import com.syrinia.gamelauncher.audio.AudioModule_ProvideAudioManagerFactory;
import com.syrinia.gamelauncher.config.AppConfigImpl;
import com.syrinia.gamelauncher.config.RecordConfig;
import com.syrinia.gamelauncher.config.RecordConfigImpl;
import com.syrinia.gamelauncher.di.module.AppModule;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideAppPreferencesFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideAppVersionNameFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideClipboardHelperFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideClipboardManagerFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideCoroutineDispatchersFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideDateTimeFormatterFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideFirebaseAuthFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideFirestoreFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideForegroundWatcherFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideLongLifetimeScopeFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideNotificationManagerFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideObservableSettingsFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvidePkgManagerFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideRecordPreferencesFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideResourcesFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideSimpleDateDashFormatterFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideSimpleDateFormatterFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideSimpleDateWithoutYearFormatterFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideUserPreferencesFactory;
import com.syrinia.gamelauncher.di.module.ConfigModule;
import com.syrinia.gamelauncher.di.module.ConfigModule_ProvideAppConfigFactory;
import com.syrinia.gamelauncher.di.module.ConfigModule_ProvideFirebaseRemoteConfigFactory;
import com.syrinia.gamelauncher.di.module.ConfigModule_ProvideRecorderConfigFactory;
import com.syrinia.gamelauncher.di.module.RepoModule_BindGoogleNewsProviderFactory;
import com.syrinia.gamelauncher.di.module.RepoModule_ProvideAppStoreFactory;
import com.syrinia.gamelauncher.di.module.RepoModule_ProvideGeoLocationRepoFactory;
import com.syrinia.gamelauncher.di.module.RepoModule_ProvideNewsRepoFactory;
import com.syrinia.gamelauncher.di.module.RepoModule_ProvidePlayHistoryRepoFactory;
import com.syrinia.gamelauncher.di.module.TaskModule;
import com.syrinia.gamelauncher.di.module.TaskModule_ProvideWorkManagerFactory;
import com.syrinia.gamelauncher.flipper.FlipperInitializer;
import com.syrinia.gamelauncher.flipper.FlipperModule;
import com.syrinia.gamelauncher.flipper.FlipperModule_ProvideFlipperNetworkInterceptorFactory;
import com.syrinia.gamelauncher.impression.PostImpressionTrackerImpl;
import com.syrinia.gamelauncher.initializer.ActivityLifecycleObserverInitializer;
import com.syrinia.gamelauncher.initializer.AnalyticsInitializer;
import com.syrinia.gamelauncher.initializer.AppInitializers;
import com.syrinia.gamelauncher.initializer.AppVisibilityInitializer;
import com.syrinia.gamelauncher.initializer.AuthStateInitializer;
import com.syrinia.gamelauncher.initializer.CoilInitializer;
import com.syrinia.gamelauncher.initializer.CrashlyticsInitializer;
import com.syrinia.gamelauncher.initializer.DailyNewsInitializer;
import com.syrinia.gamelauncher.initializer.FcmTokenInitializer;
import com.syrinia.gamelauncher.initializer.GeoLocationInitializer;
import com.syrinia.gamelauncher.initializer.NotificationInitializer;
import com.syrinia.gamelauncher.initializer.PackageEventInitializer;
import com.syrinia.gamelauncher.initializer.RemoteConfigInitializer;
import com.syrinia.gamelauncher.initializer.RxInitializer;
import com.syrinia.gamelauncher.initializer.TaskInitializer;
import com.syrinia.gamelauncher.initializer.ThreeTenBpInitializer;
import com.syrinia.gamelauncher.notification.SegmentationStateRepoImpl;
import com.syrinia.gamelauncher.notification.notify.AICutHighlightNotification;
import com.syrinia.gamelauncher.notification.notify.AcceptOthersInvitationNotification;
import com.syrinia.gamelauncher.notification.notify.AchievementViolationNotification;
import com.syrinia.gamelauncher.notification.notify.ChannelMessageNotification;
import com.syrinia.gamelauncher.notification.notify.CommentMentionNotification;
import com.syrinia.gamelauncher.notification.notify.DailyNewsNotification;
import com.syrinia.gamelauncher.notification.notify.GamingStoppedNotification;
import com.syrinia.gamelauncher.notification.notify.HighlightFailureNotification;
import com.syrinia.gamelauncher.notification.notify.HighlightSuccessNotification;
import com.syrinia.gamelauncher.notification.notify.InvitationAcceptedNotification;
import com.syrinia.gamelauncher.notification.notify.InvitationNotification;
import com.syrinia.gamelauncher.notification.notify.LeaderboardRankNotification;
import com.syrinia.gamelauncher.notification.notify.NewGameInstalledNotification;
import com.syrinia.gamelauncher.notification.notify.NewHighlightGameSupportNotification;
import com.syrinia.gamelauncher.notification.notify.NotificationForBoost;
import com.syrinia.gamelauncher.notification.notify.NotificationForOXFloating;
import com.syrinia.gamelauncher.notification.notify.NotificationForScreenRecord;
import com.syrinia.gamelauncher.notification.notify.PaymentErrorNotification;
import com.syrinia.gamelauncher.notification.notify.PaymentRecoverNotification;
import com.syrinia.gamelauncher.notification.notify.PostLikedNotification;
import com.syrinia.gamelauncher.notification.notify.PostRepliedNotification;
import com.syrinia.gamelauncher.notification.notify.ProfileViolationNotification;
import com.syrinia.gamelauncher.notification.notify.ReelCommentMentionNotification;
import com.syrinia.gamelauncher.notification.notify.ReelCommentNotification;
import com.syrinia.gamelauncher.notification.notify.ReelLikedNotification;
import com.syrinia.gamelauncher.notification.notify.ReelPostNotification;
import com.syrinia.gamelauncher.notification.notify.SetupFCMNotification;
import com.syrinia.gamelauncher.notification.notify.SyncYoutubeVideoNotification;
import com.syrinia.gamelauncher.notification.notify.UserFollowedNotification;
import com.syrinia.gamelauncher.notification.notify.UserPlayingNotification;
import com.syrinia.gamelauncher.repository.app.AppScanner;
import com.syrinia.gamelauncher.repository.app.AppScannerImpl;
import com.syrinia.gamelauncher.repository.geo.GeoLocationRepo;
import com.syrinia.gamelauncher.repository.geo.GeoLocationRepoImpl;
import com.syrinia.gamelauncher.screen_record.ScreenRecordManagerImpl;
import com.syrinia.gamelauncher.screen_record.ScreenRecordModule;
import com.syrinia.gamelauncher.screen_record.ScreenRecordModule_ProvideMediaProjectionManagerFactory;
import com.syrinia.gamelauncher.screen_record.ScreenRecordModule_ProvideResolutionHelperFactory;
import com.syrinia.gamelauncher.screen_record.ScreenRecordModule_ProvideScreenRecordManagerFactory;
import com.syrinia.gamelauncher.services.gaming.ForegroundWatcher;
import com.syrinia.gamelauncher.services.gaming.ForegroundWatcherImpl;
import com.syrinia.gamelauncher.session.UserSessionImpl;
import com.syrinia.gamelauncher.ui.chat.channel_list.ChatChannelObserverImpl;
import com.syrinia.gamelauncher.ui.forum.ForumReelsPageSwitcher;
import com.syrinia.gamelauncher.ui.forum.news.provider.GoogleNewsProvider;
import com.syrinia.gamelauncher.ui.forum.news.repo.NewsRepoImpl;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepoImpl;
import com.syrinia.gamelauncher.ui.invitation.repo.InvitationRepoImpl;
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingRepo;
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingRepoImpl;
import com.syrinia.gamelauncher.ui.login.FacebookLogin;
import com.syrinia.gamelauncher.ui.login.GoogleLogin;
import com.syrinia.gamelauncher.ui.notification.NotificationPaginator;
import com.syrinia.gamelauncher.ui.notification.NotificationRepoImpl;
import com.syrinia.gamelauncher.ui.reels.GameTagDataToGameTagMapper;
import com.syrinia.gamelauncher.ui.reels.ReelPreviewToSimpleReelMapper;
import com.syrinia.gamelauncher.ui.reels.ReelRepoImpl;
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploaderImpl;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportGameModule_ProvideAICutSupportGameStoreFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportGameRepoImpl;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AiCutWatchedCache;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutCommandGenerator;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManagerImpl;
import com.syrinia.gamelauncher.ui.screen_recorder.record.CutMediaHandler;
import com.syrinia.gamelauncher.ui.screen_recorder.record.FPSCutPreHandler;
import com.syrinia.gamelauncher.ui.screen_recorder.record.FPSSegmentValidator;
import com.syrinia.gamelauncher.ui.screen_recorder.record.MassVideoFrameRetriever;
import com.syrinia.gamelauncher.ui.screen_recorder.record.MobaCutPreHandler;
import com.syrinia.gamelauncher.ui.screen_recorder.record.MobaSegmentValidator;
import com.syrinia.gamelauncher.ui.screen_recorder.record.SegmentValidatorFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.record.UniCutPreHandler;
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.LocalScreenshotCacheImpl;
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.LocalScreenshotCacheModule_ProvideLocalScreenshotCacheFactory;
import com.syrinia.gamelauncher.ui.setting.general.SettingRepo;
import com.syrinia.gamelauncher.ui.setting.general.SettingRepoImpl;
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepo;
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepoImpl;
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepoModule_ProvideLanguageRepoFactory;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManagerImpl;
import com.syrinia.gamelauncher.ui.youtube.cache.YTVideoCategoryCache;
import com.syrinia.gamelauncher.ui.youtube.cache.YTVideoCategoryCacheImpl;
import com.syrinia.gamelauncher.ui.youtube.list.data.mapper.YTChannelMapper;
import com.syrinia.gamelauncher.ui.youtube.list.data.mapper.YTVideoListMapper;
import com.syrinia.gamelauncher.ui.youtube.sync.YTSyncMonitorImpl;
import com.syrinia.gamelauncher.utils.Media3VideoCompressor;
import com.syrinia.gamelauncher.utils.RemoteFeatureManager;
import com.syrinia.gamelauncher.utils.SyncStateLogger;
import com.syrinia.gamelauncher.utils.SyncStateLoggerImpl;
import com.syrinia.gamelauncher.utils.VideoCompressor;
import com.syrinia.gamelauncher.utils.extension.OpenGraphModule;
import com.syrinia.gamelauncher.utils.extension.OpenGraphModule_ProvideOpenGraphParserFactory;
import com.syrinia.gamelauncher.utils.extension.OpenGraphParser;
import com.syrinia.gamelauncher.video.ExoplayerProviderImpl;
import com.syrinia.gamelauncher.video.VideoModule;
import com.syrinia.gamelauncher.video.VideoModule_CacheDataSourceFactoryFactory;
import com.syrinia.gamelauncher.video.VideoModule_VideoCacheFactory;
import com.syrinia.gamelauncher.video.VideoModule_VideoOkHttpFactory;
import com.syrinia.gamelauncher.video.VideoPreloader;
import com.syrinia.gamelauncher.video.VideoProxyManagerImpl;
import com.syrinia.gamelauncher.worker.PushRegistrationWorker_AssistedFactory;
import com.syrinia.gamelauncher.worker.SyncHelperImpl;
import com.syrinia.gamelauncher.worker.SyncPlayHistoryWorker_AssistedFactory;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.russhwolf.settings.ObservableSettings;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;
import kotlin.Unit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Outer holder only: it has no state of its own, and all wiring lives in SingletonComponentImpl.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Application-wide component. A module is kept as a field only when its provider methods take a
   * module instance, such as provideAppConfig(configModule, ...). Modules whose methods are called
   * statically, such as RepoModule and ImageModule, are not stored.
   */
  public static final class SingletonComponentImpl extends App_HiltComponents.SingletonC {
    /**
     * Every case that needs a Context gets it from this module through
     * ApplicationContextModule_ProvideContextFactory. Bindings built here therefore receive the
     * application Context, never an Activity.
     */
    public final ApplicationContextModule applicationContextModule;

    public final AppModule appModule;

    public final ConfigModule configModule;

    public final DatabaseModule databaseModule;

    public final UserModule userModule;

    public final ApiModule apiModule;

    public final NetworkModule networkModule;

    public final InterceptorModule interceptorModule;

    public final FlipperModule flipperModule;

    public final TaskModule taskModule;

    public final StorageModule storageModule;

    public final UserStoreModule userStoreModule;

    public final ScreenRecordModule screenRecordModule;

    public final VideoModule videoModule;

    public final AudioModule audioModule;

    public final OpenGraphModule openGraphModule;

    public final SwitchingProvider switchingProvider1;

    /**
     * Three SharedPreferences providers share one type and differ only by field: this one,
     * userSharedPreferencesProvider and recordSharedPreferences. Passing the wrong field still
     * compiles, so check the field name when adding a dependency.
     */
    public final Provider<SharedPreferences> sharedPreferences;

    public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    public final Provider<Moshi> moshi;

    public final Provider<AppDatabase> appDatabase;

    public final Provider<ObservableSettings> observableSettings;

    public final Provider<AppConfig> appConfig;

    public final SwitchingProvider appRepoProvider;

    public final SwitchingProvider switchingProvider2;

    public final SwitchingProvider channelMapperProvider;

    public final Provider<AppCoroutineDispatchers> appCoroutineDispatchers;

    public final SwitchingProvider switchingProvider222;

    public final Provider<AuthRepo> authRepoProvider;

    public final Provider<Interceptor> interceptor;

    /**
     * Three OkHttpClient providers share one type: this one, coilOkHttpClientProvider and
     * videoOkHttpClientProvider. Only the field name decides which client a binding gets.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Retrofit> retrofitProvider;

    public final Provider<UserApi> userApi;

    /**
     * Both user-profile stores have the value type UserProfile. They differ only in key type: Unit
     * here, String in userProfileByIdStoreProvider.
     */
    public final Provider<Store<Unit, UserProfile>> userProfileStoreProvider;

    public final Provider<UserMeStore> userMeStore;

    public final Provider<SharedPreferences> userSharedPreferencesProvider;

    public final SwitchingProvider gameRepoProvider;

    public final SwitchingProvider mediaRepoProvider;

    public final Provider<WorkManager> workManager;

    public final Provider<UserPlayingApi> userPlayingApi;

    public final Provider<UserSession> userSession;

    public final Provider<HighlightApi> highlightApi;

    public final Provider<ExternalApi> externalApi;

    public final Provider<ZipStorage> zipStorage;

    public final Provider<MediaStorage> mediaStorage;

    public final Provider<CutMediaHandler> cutMediaHandlerProvider;

    public final Provider<VideoCompressor> videoCompressor;

    public final Provider<AiCutWatchedCache> aiCutWatchedCache;

    public final SwitchingProvider aiCutProvider;

    public final Provider<PhotoStorage> photoStorage;

    public final SwitchingProvider segmentValidatorProvider;

    public final Provider<SegmentationStateRepoImpl> segmentationStateRepo;

    public final Provider<SubscriptionApi> subscriptionApi;

    public final Provider<SubscriptionManager> subscriptionManagerProvider;

    public final Provider<AICutManager> aiCutManagerProvider;

    public final Provider<ImagePrefetch> imagePrefetch;

    public final Provider<GameApi> gameApi;

    public final Provider<AppStore> appStore;

    public final Provider<LanguageRepo> languageRepoProvider;

    public final Provider<FriendshipCache> friendshipCache;

    public final Provider<Store<String, UserProfile>> userProfileByIdStoreProvider;

    public final Provider<FirestoreChatRepo> firestoreChatRepo;

    public final Provider<MessageUpdateNotifier> messageUpdateNotifier;

    public final Provider<ReelsApi> reelsApi;

    public final Provider<ReelUploaderImpl> reelUploader;

    public final Provider<UserContentRepoImpl> userContentRepo;

    public final Provider<ActivityLifecycleObserver> activityLifecycleObserver;

    public final Provider<PushRegistrationWorker_AssistedFactory> pushRegistrationWorkerFactory;

    public final Provider<PlayHistoryApi> playHistoryApi;

    public final Provider<PlayHistoryRepo> playHistoryRepo;

    public final Provider<SyncStateLogger> syncStateLogger;

    public final Provider<SyncPlayHistoryWorker_AssistedFactory> syncPlayHistoryWorkerFactory;

    public final Provider<YoutubeApi> youtubeApiProvider;

    public final Provider<YTVideoCategoryCache> ytVideoCategoryCacheProvider;

    public final Provider<SyncHelper> syncHelperProvider;

    public final Provider<BillingDealer> billingDealerProvider;

    public final Provider<AppVisibility> appVisibility;

    public final Provider<OkHttpClient> coilOkHttpClientProvider;

    public final Provider<AppSortingRepo> appSortingRepoProvider;

    public final Provider<NetworkMonitor> networkMonitorProvider;

    public final Provider<AppScanner> appScannerProvider;

    public final Provider<GeoLocationRepo> geoLocationRepoProvider;

    public final Provider<MediaProjectionManager> mediaProjectionManagerProvider;

    public final Provider<OkHttpClient> videoOkHttpClientProvider;

    public final Provider<SimpleCache> simpleCacheProvider;

    public final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

    public final Provider<Store<Unit, List<HighlightGameData>>> highlightGameStoreProvider;

    public final Provider<AnnouncementApi> announcementApiProvider;

    public final Provider<AudioManager> audioManagerProvider;

    public final Provider<PostApi> postApiProvider;

    public final Provider<PublishApi> publishApiProvider;

    public final Provider<TranslateApi> translateApiProvider;

    public final Provider<BannerApi> bannerApiProvider;

    public final Provider<NotificationApi> notificationApiProvider;

    public final Provider<NotificationPaginator.Factory> notificationPaginatorFactoryProvider;

    public final Provider<GameTotalPlayerRepo> gameTotalPlayerRepoProvider;

    public final Provider<SettingRepo> settingRepoProvider;

    public final Provider<OpenGraphParser> openGraphParser;

    public final Provider<SharedPreferences> recordSharedPreferences;

    public final Provider<RecordConfig> recordConfig;

    public final Provider<ForegroundWatcher> foregroundWatcher;

    /**
     * One provider class serves every binding, selected by id. Each instance keeps a reference to
     * the whole component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Every case reads its dependencies through this reference. A provider can therefore build
       * anything the component holds.
       */
      public final SingletonComponentImpl singletonC;

      /**
       * Selects the binding. The shown valid values are 0 to 99 and 100 to 152; any other value
       * ends in an AssertionError.
       */
      public final int id;

      /**
       * Builds the binding chosen by id. The case runs again on every call, so a case that uses
       * new returns a fresh object each time. Reuse across callers has to come from how the
       * provider is wrapped where it is stored, not from here. The unchecked cast checks nothing
       * because T is erased. Pairing an id with a field of the wrong type only fails later, as a
       * ClassCastException where the caller uses the value.
       */
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Ids are split into blocks of 100: ids 100 and up are handled first, the rest below.
        if (id / 100 != 0) {
          // Ids outside the 100 block stop here. For example, 250 / 100 = 2 and -150 / 100 = -1.
          // Ids -99 to -1 give 0 in Java's truncating division, so they go to the lower switch and
          // hit its default. AssertionError is an Error, so a catch of Exception around get() will
          // not stop it.
          if (id / 100 != 1) {
            throw new AssertionError(id);
          }
          // Ids 153 to 199 pass the block check above but have no case, so they still reach the
          // default below.
          switch (id) {
            case 100:
            // The PlayStoreBilling is built inline and held only by this PlayStoreDealer. No other
            // case here receives that billing object.
            return (T) new PlayStoreDealer(new PlayStoreBilling(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appCoroutineDispatchers.get()), singletonC.userSession.get())
            ;

            case 101:
            return (T) new AppVisibility()
            ;

            case 102:
            return (T) NetworkModule_ProvideImageOkHttpClientFactory.provideImageOkHttpClient(singletonC.networkModule)
            ;

            case 103:
            // Running this case also builds, through their providers, the app store, the sorting
            // repo, app config and the network monitor. playStoreRepo() is called each time this
            // case runs.
            return (T) new AppScannerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appStore.get(), singletonC.playStoreRepo(), singletonC.appSortingRepoProvider.get(), singletonC.appConfig.get(), singletonC.networkMonitorProvider.get())
            ;

            case 104:
            // The PackageManager comes from AppModule with the application Context, not from any
            // Activity.
            return (T) new AppSortingRepoImpl(singletonC.appCoroutineDispatchers.get(), AppModule_ProvidePkgManagerFactory.providePkgManager(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.appStore.get(), singletonC.gameRepo(), singletonC.appConfig.get())
            ;

            case 105:
            return (T) new AndroidNetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
            ;

            case 106:
            // The impl is built first and then handed to the module method that returns the repo
            // type. Cases 110, 121, 145, 151 and 152 follow the same pattern. Changing the impl's
            // constructor only touches the inline new expression.
            return (T) RepoModule_ProvideGeoLocationRepoFactory.provideGeoLocationRepo(new GeoLocationRepoImpl(singletonC.externalApi.get(), singletonC.appConfig.get(), singletonC.sharedPreferences.get()))
            ;

            case 107:
            return (T) ScreenRecordModule_ProvideMediaProjectionManagerFactory.provideMediaProjectionManager(singletonC.screenRecordModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
            ;

            case 108:
            return (T) new GoogleMobileAdsConsentManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
            ;

            case 109:
            return (T) new ForumReelsPageSwitcher()
            ;

            case 110:
            return (T) AppModule_ProvideClipboardHelperFactory.provideClipboardHelper(singletonC.appModule, new ClipboardHelperImpl(AppModule_ProvideClipboardManagerFactory.provideClipboardManager(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))))
            ;

            case 111:
            // provideLongLifetimeScope is called anew in every case that needs a scope. Whether
            // those calls share one scope depends on AppModule, not on this switch.
            return (T) new YTSyncMonitorImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.workManager.get())
            ;

            case 112:
            // Requesting this player provider builds the whole video chain: the cache data source
            // factory, the video OkHttpClient and the video cache.
            return (T) new ExoplayerProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.cacheDataSourceFactoryProvider.get())
            ;

            case 113:
            // The cache data source uses the dedicated video client, not the API client with auth
            // headers from case 44.
            return (T) VideoModule_CacheDataSourceFactoryFactory.cacheDataSourceFactory(singletonC.videoModule, singletonC.videoOkHttpClientProvider.get(), singletonC.simpleCacheProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
            ;

            case 114:
            return (T) VideoModule_VideoOkHttpFactory.videoOkHttp(singletonC.videoModule)
            ;

            case 115:
            // Media3 refuses a second SimpleCache on a folder that is still in use. Calling this
            // case twice for the same folder would therefore fail, so any sharing has to come from
            // how simpleCacheProvider is wrapped.
            return (T) VideoModule_VideoCacheFactory.videoCache(singletonC.videoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
            ;

            case 116:
            return (T) new AICutSupportGameRepoImpl(singletonC.highlightApi.get(), singletonC.highlightGameStoreProvider.get())
            ;

            case 117:
            // The store reads through highlightApi and parses with the shared Moshi. It uses the
            // application Context for any on-disk state.
            return (T) AICutSupportGameModule_ProvideAICutSupportGameStoreFactory.provideAICutSupportGameStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.highlightApi.get(), singletonC.moshi.get())
            ;

            case 118:
            return (T) new RewardRepoImpl(singletonC.moshi.get(), singletonC.sharedPreferences.get(), singletonC.userApi.get())
            ;

            case 119:
            // playRecordDao() is called again each time this case runs. Its result is not read
            // from a stored provider.
            return (T) AnnouncementModule_ProvideAnnouncementStoreFactory.provideAnnouncementStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.announcementApiProvider.get(), singletonC.moshi.get(), singletonC.playRecordDao())
            ;

            case 120:
            return (T) ApiModule_ProvideAnnouncementApiFactory.provideAnnouncementApi(singletonC.apiModule, singletonC.retrofitProvider.get())
            ;

            case 121:
            return (T) AudioModule_ProvideAudioHelperFactory.provideAudioHelper(singletonC.audioModule, new AudioHelperImpl(singletonC.audioManagerProvider.get()))
            ;

            case 122:
            return (T) AudioModule_ProvideAudioManagerFactory.provideAudioManager(singletonC.audioModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
            ;

            case 123:
            // createChannelObjToEntityMapper is also called by case 87. Each case calls the helper
            // on its own.
            return (T) new ChannelRepoImpl(singletonC.firestoreChatRepo.get(), SingletonComponentImpl.createChannelObjToEntityMapper(singletonC), singletonC.appDatabase.get(), singletonC.messageRepo(), singletonC.appConfig.get())
            ;

            case 124:
            // friendshipCache.get() fills two constructor parameters. Both hold one object only if
            // that provider returns the same instance on both calls.
            return (T) new FriendshipRepoImpl(singletonC.userApi.get(), singletonC.gameApi.get(), singletonC.friendshipCache.get(), singletonC.gameRepo(), singletonC.appConfig.get(), singletonC.userSession.get(), singletonC.userRepo(), singletonC.friendshipCache.get(), singletonC.userProfileByIdStoreProvider.get())
            ;

            case 125:
            return (T) ApiModule_ProvideReportApiFactory.provideReportApi(singletonC.apiModule, singletonC.retrofitProvider.get())
            ;

            case 126:
            return (T) ApiModule_ProvidePostApiFactory.providePostApi(singletonC.apiModule, singletonC.retrofitProvider.get())
            ;

            case 127:
            // Both mappers are built inline and belong to this repo alone. gameRepo() and
            // userRepo() are called again each time the case runs.
            return (T) new PostRepoImpl(singletonC.publishApiProvider.get(), singletonC.postApiProvider.get(), singletonC.appDatabase.get(), new PostEntityToGamePost(singletonC.gameRepo(), singletonC.userRepo(), singletonC.userSession.get()), new PartialGamePostEntityMapper())
            ;

            case 128:
            return (T) ApiModule_ProvidePublishApiFactory.providePublishApi(singletonC.apiModule, singletonC.retrofitProvider.get())
            ;

            case 129:
            // The tracker takes the long-lifetime scope, so its lifetime is not bound to the
            // caller's.
            return (T) new PostImpressionTrackerImpl(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.postApiProvider.get(), singletonC.appCoroutineDispatchers.get())
            ;

            case 130:
            return (T) new TranslationRepoImpl(singletonC.translateApiProvider.get(), singletonC.appDatabase.get())
            ;

            case 131:
            return (T) ApiModule_ProvideTranslateApiFactory.provideTranslateApi(singletonC.apiModule, singletonC.retrofitProvider.get())
            ;

            case 132:
            return (T) new BannerRepoImpl(singletonC.bannerApiProvider.get())
            ;

            case 133:
            return (T) ApiModule_ProvideBannerApiFactory.provideBannerApi(singletonC.apiModule, singletonC.retrofitProvider.get())
            ;

            case 134:
            return (T) new NotificationRepoImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.notificationPaginatorFactoryProvider.get(), singletonC.notificationApiProvider.get(), singletonC.playRecordDao(), singletonC.userSession.get())
            ;

            case 135:
            // This factory receives this SwitchingProvider, so it keeps access to the whole
            // component after construction. Case 0 builds a different factory type,
            // NotificationPaginatorFactory.
            return (T) new com.syrinia.gamelauncher.NotificationPaginatorAssistedFactory(this)
            ;

            case 136:
            return (T) ApiModule_ProvideNotificationApiFactory.provideNotificationApi(singletonC.apiModule, singletonC.retrofitProvider.get())
            ;

            case 137:
            return (T) new InvitationRepoImpl(singletonC.userApi.get(), singletonC.friendshipCache.get())
            ;

            case 138:
            return (T) new GameTotalPlayerRepoImpl(GameTotalPlayerStoreModule_ProvideGameTotalPlayerStoreFactory.provideGameTotalPlayerStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.gameApi.get(), singletonC.moshi.get()))
            ;

            case 139:
            return (T) new SettingRepoImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appConfig.get())
            ;

            case 140:
            return (T) AppModule_ProvideSimpleDateFormatterFactory.provideSimpleDateFormatter(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
            ;

            case 141:
            return (T) AppModule_ProvideSimpleDateWithoutYearFormatterFactory.provideSimpleDateWithoutYearFormatter(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
            ;

            case 142:
            return (T) AppModule_ProvideDateTimeFormatterFactory.provideDateTimeFormatter(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
            ;

            case 143:
            return (T) ApiModule_ProvideCommentApiFactory.provideCommentApi(singletonC.apiModule, singletonC.retrofitProvider.get())
            ;

            case 144:
            return (T) OpenGraphModule_ProvideOpenGraphParserFactory.provideOpenGraphParser(singletonC.openGraphModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
            ;

            case 145:
            // RecordConfigImpl reads recordSharedPreferences. It does not read the app-wide
            // sharedPreferences used by most other cases.
            return (T) ConfigModule_ProvideRecorderConfigFactory.provideRecorderConfig(singletonC.configModule, new RecordConfigImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.recordSharedPreferences.get()))
            ;

            case 146:
            return (T) AppModule_ProvideRecordPreferencesFactory.provideRecordPreferences(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
            ;

            case 147:
            // Each VideoProxyManagerImpl gets its own VideoPreloader, built inline.
            return (T) new VideoProxyManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), new VideoPreloader())
            ;

            case 148:
            return (T) LocalScreenshotCacheModule_ProvideLocalScreenshotCacheFactory.provideLocalScreenshotCache(new LocalScreenshotCacheImpl())
            ;

            case 149:
            return (T) new RemoteFeatureManager()
            ;

            case 150:
            return (T) ApiModule_ProvideWebGameApiFactory.provideWebGameApi(singletonC.apiModule, singletonC.retrofitProvider.get())
            ;

            case 151:
            return (T) AppModule_ProvideForegroundWatcherFactory.provideForegroundWatcher(singletonC.appModule, new ForegroundWatcherImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appCoroutineDispatchers.get()))
            ;

            case 152:
            // recordConfig.get() is called twice, once for the manager and once for the resolution
            // helper. The two share a config only if that provider returns one instance. The
            // manager also pulls in the projection manager and the foreground watcher.
            return (T) ScreenRecordModule_ProvideScreenRecordManagerFactory.provideScreenRecordManager(singletonC.screenRecordModule, new ScreenRecordManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appCoroutineDispatchers.get(), singletonC.recordConfig.get(), singletonC.mediaProjectionManagerProvider.get(), ScreenRecordModule_ProvideResolutionHelperFactory.provideResolutionHelper(singletonC.screenRecordModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.recordConfig.get()), singletonC.foregroundWatcher.get()))
            ;

            // Unreachable for ids 100 to 152. Ids 153 to 199 land here.
            default: throw new AssertionError(id);
          }
        }
        // Lower block: ids 0 to 99. Ids -99 to -1 also arrive here and fall to the default.
        switch (id) {
          case 0:
          // Gets this SwitchingProvider and through it the whole component. It is separate from
          // the assisted factory built in case 135.
          return (T) new com.syrinia.gamelauncher.NotificationPaginatorFactory(this)
          ;

          case 1:
          return (T) new NotificationForBoost(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 2:
          return (T) new SetupFCMNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 3:
          return (T) new DailyNewsNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 4:
          return (T) new NotificationForOXFloating(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 5:
          return (T) new NotificationForScreenRecord(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 6:
          return (T) new PostLikedNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 7:
          return (T) new PostRepliedNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 8:
          return (T) new UserFollowedNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 9:
          return (T) new UserPlayingNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 10:
          return (T) new LeaderboardRankNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 11:
          // Unlike the other notification cases, this one also needs appConfig. Building it
          // therefore triggers everything case 12 depends on.
          return (T) new GamingStoppedNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appConfig.get())
          ;

          case 12:
          // Building AppConfigImpl also obtains app preferences, remote config, Moshi, the
          // database (for the tip DAO), Resources, the version name and ObservableSettings. The
          // first request for appConfig therefore creates the database object. Many cases depend
          // on appConfig, so this case sits under most of the graph.
          return (T) ConfigModule_ProvideAppConfigFactory.provideAppConfig(singletonC.configModule, new AppConfigImpl(singletonC.sharedPreferences.get(), singletonC.firebaseRemoteConfigProvider.get(), singletonC.moshi.get(), AppModule_ProvideAppVersionNameFactory.provideAppVersionName(singletonC.appModule), DatabaseModule_ProvideTipDaoFactory.provideTipDao(singletonC.databaseModule, singletonC.appDatabase.get()), AppModule_ProvideResourcesFactory.provideResources(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.observableSettings.get()))
          ;

          case 13:
          return (T) AppModule_ProvideAppPreferencesFactory.provideAppPreferences(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 14:
          return (T) ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(singletonC.configModule)
          ;

          case 15:
          return (T) SerializeModule_ProvideMoshiFactory.provideMoshi()
          ;

          case 16:
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(singletonC.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 17:
          return (T) AppModule_ProvideObservableSettingsFactory.provideObservableSettings(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 18:
          return (T) new InvitationNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 19:
          return (T) new InvitationAcceptedNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 20:
          return (T) new AcceptOthersInvitationNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 21:
          // This is the only notification case that also takes a NotificationManager, obtained
          // from AppModule with the application Context.
          return (T) new ChannelMessageNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), AppModule_ProvideNotificationManagerFactory.provideNotificationManager(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)))
          ;

          case 22:
          return (T) new SyncYoutubeVideoNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 23:
          return (T) new PaymentErrorNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 24:
          return (T) new PaymentRecoverNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 25:
          return (T) new NewGameInstalledNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 26:
          return (T) new ProfileViolationNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 27:
          return (T) new AchievementViolationNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 28:
          return (T) new CommentMentionNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 29:
          return (T) new AICutHighlightNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 30:
          return (T) new HighlightFailureNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 31:
          return (T) new HighlightSuccessNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 32:
          return (T) new NewHighlightGameSupportNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 33:
          return (T) new ReelLikedNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 34:
          return (T) new ReelPostNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 35:
          return (T) new ReelCommentNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 36:
          return (T) new ReelCommentMentionNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 37:
          // The game and media repos are wrapped in DoubleCheck.lazy. They are not built while
          // UserSessionImpl is constructed. The first get() on each Lazy builds it, and later
          // calls return that same value. Turning them into direct get() calls would build both
          // repos here.
          return (T) new UserSessionImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), AppModule_ProvideFirebaseAuthFactory.provideFirebaseAuth(singletonC.appModule), singletonC.appCoroutineDispatchers.get(), singletonC.userMeStore.get(), singletonC.userSharedPreferencesProvider.get(), DoubleCheck.lazy(singletonC.gameRepoProvider), DoubleCheck.lazy(singletonC.mediaRepoProvider), singletonC.workManager.get(), singletonC.userApi.get(), singletonC.userPlayingApi.get(), singletonC.appDatabase.get())
          ;

          case 38:
          return (T) AppModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(singletonC.appModule)
          ;

          case 39:
          return (T) UserModule_ProvideUserMeStoreFactory.provideUserMeStore(singletonC.userModule, singletonC.userProfileStoreProvider.get())
          ;

          case 40:
          // switchingProvider222 is wrapped in DoubleCheck.lazy, so it is not resolved while the
          // store impl is built. Its first use builds it, and later calls reuse it.
          return (T) UserModule_ProvideUserMeStoreImplFactory.provideUserMeStoreImpl(singletonC.userModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), DoubleCheck.lazy(singletonC.switchingProvider222), singletonC.userApi.get())
          ;

          case 41:
          return (T) UserModule_ProvideUserMeJsonAdapterFactory.provideUserMeJsonAdapter(singletonC.userModule, singletonC.moshi.get())
          ;

          case 42:
          return (T) ApiModule_ProvideUserApiFactory.provideUserApi(singletonC.apiModule, singletonC.retrofitProvider.get())
          ;

          case 43:
          // Every ApiModule case in this switch passes retrofitProvider. All of those APIs share
          // whatever client and interceptors that Retrofit was built with.
          return (T) NetworkModule_ProvideApiRetrofitFactory.provideApiRetrofit(singletonC.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.okHttpClientProvider.get(), singletonC.moshi.get())
          ;

          case 44:
          // The API client combines the header interceptor, the log interceptor (reading
          // sharedPreferences), the extra interceptor field and AuthAuthenticator.
          // authRepoProvider.get() is called twice. The header interceptor and the authenticator
          // share one AuthRepo only if that provider returns one instance.
          return (T) NetworkModule_ProvideApiOkHttpClientFactory.provideApiOkHttpClient(singletonC.networkModule, InterceptorModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(singletonC.interceptorModule, new ApiHeaderInterceptor(singletonC.authRepoProvider.get())), InterceptorModule_ProvideLogInterceptorFactory.provideLogInterceptor(singletonC.interceptorModule, singletonC.sharedPreferences.get()), singletonC.interceptor.get(), new AuthAuthenticator(singletonC.authRepoProvider.get()))
          ;

          case 45:
          return (T) new AuthRepo(AppModule_ProvideFirebaseAuthFactory.provideFirebaseAuth(singletonC.appModule))
          ;

          case 46:
          return (T) FlipperModule_ProvideFlipperNetworkInterceptorFactory.provideFlipperNetworkInterceptor(singletonC.flipperModule)
          ;

          case 47:
          return (T) AppModule_ProvideUserPreferencesFactory.provideUserPreferences(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 48:
          return (T) new FacebookLogin(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), AppModule_ProvideFirebaseAuthFactory.provideFirebaseAuth(singletonC.appModule))
          ;

          case 49:
          return (T) new GoogleLogin(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), AppModule_ProvideFirebaseAuthFactory.provideFirebaseAuth(singletonC.appModule))
          ;

          case 50:
          return (T) TaskModule_ProvideWorkManagerFactory.provideWorkManager(singletonC.taskModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 51:
          return (T) ApiModule_ProvideUserPlayingApiFactory.provideUserPlayingApi(singletonC.apiModule, singletonC.retrofitProvider.get())
          ;

          case 52:
          // Each pre-handler gets its own MassVideoFrameRetriever, built inline. UniCutPreHandler
          // gets its own FirebaseMediaStorage, not the one from mediaStorage in case 56. The two
          // validator providers are wrapped in DoubleCheck.lazy, so SegmentValidatorFactory
          // resolves them only on first use. aiCutDao() and videoDao() are called again for every
          // object that takes them.
          return (T) new AICutManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.videoDao(), singletonC.aiCutDao(), singletonC.highlightApi.get(), new AICutCommandGenerator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.mediaRepo(), new MobaCutPreHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.aiCutDao(), singletonC.highlightApi.get(), singletonC.userSession.get(), singletonC.videoDao(), new MassVideoFrameRetriever(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.zipStorage.get()), new FPSCutPreHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.aiCutDao(), singletonC.videoDao(), new MassVideoFrameRetriever(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.highlightApi.get(), singletonC.zipStorage.get(), singletonC.mediaStorage.get(), singletonC.userSession.get(), singletonC.cutMediaHandlerProvider.get()), new UniCutPreHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.aiCutDao(), singletonC.highlightApi.get(), singletonC.userSession.get(), singletonC.videoDao(), new FirebaseMediaStorage(StorageModule_ProvidesFirebaseStorageFactory.providesFirebaseStorage(singletonC.storageModule), singletonC.appCoroutineDispatchers.get()), singletonC.videoCompressor.get()), singletonC.aiCutWatchedCache.get(), singletonC.appCoroutineDispatchers.get(), new SegmentValidatorFactory(DoubleCheck.lazy(singletonC.aiCutProvider), DoubleCheck.lazy(singletonC.segmentValidatorProvider)), singletonC.segmentationStateRepo.get(), singletonC.appDatabase.get(), singletonC.subscriptionManagerProvider.get())
          ;

          case 53:
          return (T) ApiModule_ProvideHighlightApiFactory.provideHighlightApi(singletonC.apiModule, singletonC.retrofitProvider.get())
          ;

          case 54:
          // The external API builds its own Retrofit and OkHttpClient inline on every run of this
          // case. The client gets the log interceptor and the extra interceptor but no header
          // interceptor or authenticator. Calls made through it therefore carry none of the API
          // auth handling from case 44.
          return (T) NetworkModule_ProvideExtApiFactory.provideExtApi(singletonC.networkModule, NetworkModule_ProvideExtRetrofitFactory.provideExtRetrofit(singletonC.networkModule, singletonC.moshi.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), NetworkModule_ProvideExtOkHttpClientFactory.provideExtOkHttpClient(singletonC.networkModule, InterceptorModule_ProvideLogInterceptorFactory.provideLogInterceptor(singletonC.interceptorModule, singletonC.sharedPreferences.get()), singletonC.interceptor.get())))
          ;

          case 55:
          // Cases 55, 56, 62 and 83 each call providesFirebaseStorage separately. Whether they
          // share one storage object depends on StorageModule.
          return (T) StorageModule_ProvidesZipStorageFactory.providesZipStorage(singletonC.storageModule, new FirebaseZipStorage(StorageModule_ProvidesFirebaseStorageFactory.providesFirebaseStorage(singletonC.storageModule), singletonC.appCoroutineDispatchers.get()))
          ;

          case 56:
          return (T) StorageModule_ProvidesMediaStorageFactory.providesMediaStorage(singletonC.storageModule, new FirebaseMediaStorage(StorageModule_ProvidesFirebaseStorageFactory.providesFirebaseStorage(singletonC.storageModule), singletonC.appCoroutineDispatchers.get()))
          ;

          case 57:
          return (T) new CutMediaHandler(singletonC.aiCutDao(), singletonC.mediaStorage.get(), singletonC.videoDao(), singletonC.userSession.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 58:
          return (T) new Media3VideoCompressor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 59:
          return (T) new AiCutWatchedCache()
          ;

          case 60:
          return (T) new FPSSegmentValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.aiCutDao(), singletonC.videoDao(), new MassVideoFrameRetriever(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.zipStorage.get(), singletonC.highlightApi.get())
          ;

          case 61:
          return (T) new MobaSegmentValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.aiCutDao(), singletonC.videoDao(), singletonC.highlightApi.get(), singletonC.photoStorage.get(), singletonC.userSession.get())
          ;

          case 62:
          return (T) StorageModule_ProvidesPhotoStorageFactory.providesPhotoStorage(singletonC.storageModule, new FirebasePhotoStorage(StorageModule_ProvidesFirebaseStorageFactory.providesFirebaseStorage(singletonC.storageModule), AppModule_ProvideFirebaseAuthFactory.provideFirebaseAuth(singletonC.appModule), singletonC.appCoroutineDispatchers.get()))
          ;

          case 63:
          return (T) new SegmentationStateRepoImpl()
          ;

          case 64:
          return (T) new SubscriptionManagerImpl(singletonC.userSession.get(), singletonC.subscriptionApi.get())
          ;

          case 65:
          return (T) ApiModule_ProvideSubscriptionApiFactory.provideSubscriptionApi(singletonC.apiModule, singletonC.retrofitProvider.get())
          ;

          case 66:
          // AppStore is built from createAppRepo, a static helper that receives the component. It
          // is called again whenever this case runs.
          return (T) RepoModule_ProvideAppStoreFactory.provideAppStore(SingletonComponentImpl.createAppRepo(singletonC))
          ;

          case 67:
          // The transaction runner wraps the same appDatabase provider that the DAOs in this
          // switch use. Its transactions cover those DAOs only if that provider returns one
          // database instance.
          return (T) DatabaseModule_ProvideDatabaseTransactionRunnerFactory.provideDatabaseTransactionRunner(singletonC.databaseModule, new RoomTransactionRunner(singletonC.appDatabase.get()))
          ;

          case 68:
          // Image prefetch goes through externalApi, the client without the API header
          // interceptor.
          return (T) ImageModule_BindImagePrefetchFactory.bindImagePrefetch(new ImagePrefetchImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appCoroutineDispatchers.get(), singletonC.externalApi.get()))
          ;

          case 69:
          return (T) ApiModule_ProvideGameApiFactory.provideGameApi(singletonC.apiModule, singletonC.retrofitProvider.get())
          ;

          case 70:
          return (T) new com.syrinia.gamelauncher.DailyNewsWorkerFactory(this)
          ;

          case 71:
          // provideNewsDao is called twice, once for NewsRepoImpl and once for GoogleNewsProvider.
          // Both calls pass the same appDatabase.get(). GoogleNewsProvider is built inline and
          // belongs to this repo alone.
          return (T) RepoModule_ProvideNewsRepoFactory.provideNewsRepo(new NewsRepoImpl(DatabaseModule_ProvideNewsDaoFactory.provideNewsDao(singletonC.databaseModule, singletonC.appDatabase.get()), RepoModule_BindGoogleNewsProviderFactory.bindGoogleNewsProvider(new GoogleNewsProvider(DatabaseModule_ProvideNewsDaoFactory.provideNewsDao(singletonC.databaseModule, singletonC.appDatabase.get()), singletonC.appConfig.get(), singletonC.imagePrefetch.get(), singletonC.languageRepoProvider.get()))))
          ;

          case 72:
          return (T) LanguageRepoModule_ProvideLanguageRepoFactory.provideLanguageRepo(new LanguageRepoImpl(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.sharedPreferences.get(), singletonC.appConfig.get()))
          ;

          case 73:
          return (T) new com.syrinia.gamelauncher.NotificationWorkerFactory(this)
          ;

          case 74:
          return (T) UserStoreModule_ProvideUserStoreFactory.provideUserStore(singletonC.userStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.userSession.get(), singletonC.userApi.get(), singletonC.moshi.get(), singletonC.friendshipCache.get())
          ;

          case 75:
          return (T) new FriendshipCacheImpl()
          ;

          case 76:
          return (T) AppModule_ProvideSimpleDateDashFormatterFactory.provideSimpleDateDashFormatter(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 77:
          return (T) FirestoreChatModule_ProvideFirestoreChatRepoFactory.provideFirestoreChatRepo(new FirestoreChatRepoImpl(AppModule_ProvideFirestoreFactory.provideFirestore(singletonC.appModule)))
          ;

          case 78:
          return (T) ApiModule_ProvideMessageApiFactory.provideMessageApi(singletonC.apiModule, singletonC.retrofitProvider.get())
          ;

          case 79:
          return (T) new MessageUpdateNotifierImpl()
          ;

          case 80:
          return (T) new GameResumeRepoImpl(singletonC.userApi.get())
          ;

          case 81:
          // Both mappers are built inline for this repo. The repo also pulls in the AI-cut manager
          // (case 52) and the reel uploader, so the first request for it builds both.
          return (T) new ReelRepoImpl(singletonC.reelsApi.get(), new ReelPreviewToSimpleReelMapper(singletonC.gameRepo()), singletonC.aiCutManagerProvider.get(), singletonC.reelUploader.get(), singletonC.userContentRepo.get(), singletonC.userSession.get(), new GameTagDataToGameTagMapper(singletonC.appStore.get()))
          ;

          case 82:
          return (T) ApiModule_ProvideReelsApiFactory.provideReelsApi(singletonC.apiModule, singletonC.retrofitProvider.get())
          ;

          case 83:
          // The uploader builds its own FirebaseReelStorage inline. It shares photoStorage and the
          // AI-cut manager through their providers.
          return (T) new ReelUploaderImpl(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.sharedPreferences.get(), singletonC.userSession.get(), singletonC.photoStorage.get(), new FirebaseReelStorage(StorageModule_ProvidesFirebaseStorageFactory.providesFirebaseStorage(singletonC.storageModule), singletonC.appCoroutineDispatchers.get()), singletonC.reelsApi.get(), singletonC.aiCutManagerProvider.get(), singletonC.appCoroutineDispatchers.get(), singletonC.imagePrefetch.get(), singletonC.mediaRepo())
          ;

          case 84:
          return (T) new UserContentRepoImpl(singletonC.appConfig.get())
          ;

          case 85:
          return (T) new ChatChannelObserverImpl(singletonC.activityLifecycleObserver.get())
          ;

          case 86:
          return (T) new ActivityLifecycleObserver()
          ;

          case 87:
          return (T) new ChannelMonitorImpl(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.firestoreChatRepo.get(), SingletonComponentImpl.createChannelObjToEntityMapper(singletonC), singletonC.appDatabase.get(), singletonC.messageUpdateNotifier.get(), singletonC.appConfig.get())
          ;

          case 88:
          // Worker factories in cases 70, 73, 88, 89 and 93 receive this SwitchingProvider. They
          // can reach any binding in the component whenever they create a worker.
          return (T) new com.syrinia.gamelauncher.PushRegistrationWorkerFactory(this)
          ;

          case 89:
          return (T) new com.syrinia.gamelauncher.SyncPlayHistoryWorkerFactory(this)
          ;

          case 90:
          return (T) RepoModule_ProvidePlayHistoryRepoFactory.providePlayHistoryRepo(new PlayHistoryRepoImpl(singletonC.playHistoryApi.get()))
          ;

          case 91:
          return (T) ApiModule_ProvidePlayHistoryServiceFactory.providePlayHistoryService(singletonC.apiModule, singletonC.retrofitProvider.get())
          ;

          case 92:
          return (T) new SyncStateLoggerImpl()
          ;

          case 93:
          return (T) new com.syrinia.gamelauncher.SyncYoutubeVideoWorkerFactory(this)
          ;

          case 94:
          return (T) ApiModule_ProvideYoutubeApiFactory.provideYoutubeApi(singletonC.apiModule, singletonC.retrofitProvider.get())
          ;

          case 95:
          return (T) new YTChannelMapper()
          ;

          case 96:
          return (T) new YTVideoListMapper(singletonC.gameRepo(), singletonC.userRepo())
          ;

          case 97:
          return (T) new YTVideoCategoryCacheImpl()
          ;

          case 98:
          // ImmutableSet keeps the order written here: NotificationInitializer comes first and
          // GeoLocationInitializer last. Any code that iterates the set sees them in that order.
          // An element equal to an earlier one is dropped, so an initializer whose equals matches
          // another would silently vanish. Building this set obtains userSession, syncHelper,
          // billing, the app scanner and many other providers at once. notificationHelper() is
          // called twice, once for NotificationInitializer and once for PackageEventInitializer.
          return (T) new AppInitializers(ImmutableSet.of(new NotificationInitializer(singletonC.notificationHelper()), new AnalyticsInitializer(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.activityLifecycleObserver.get(), singletonC.appStore.get()), new RxInitializer(), new TaskInitializer(), new CrashlyticsInitializer(), new RemoteConfigInitializer(singletonC.firebaseRemoteConfigProvider.get()), new AuthStateInitializer(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.syncHelperProvider.get(), singletonC.userSharedPreferencesProvider.get(), singletonC.userMeStore.get(), singletonC.workManager.get(), singletonC.userSession.get(), singletonC.subscriptionManagerProvider.get(), singletonC.billingDealerProvider.get()), new ThreeTenBpInitializer(singletonC.appCoroutineDispatchers.get(), AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule)), new FcmTokenInitializer(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.userSession.get()), new FlipperInitializer(), new ActivityLifecycleObserverInitializer(singletonC.activityLifecycleObserver.get()), new DailyNewsInitializer(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.appConfig.get()), new AppVisibilityInitializer(singletonC.appVisibility.get()), new CoilInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.coilOkHttpClientProvider.get(), singletonC.appCoroutineDispatchers.get()), new PackageEventInitializer(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), DatabaseModule_ProvideAppDaoFactory.provideAppDao(singletonC.databaseModule, singletonC.appDatabase.get()), singletonC.appCoroutineDispatchers.get(), singletonC.appScannerProvider.get(), singletonC.notificationHelper(), singletonC.imagePrefetch.get()), new GeoLocationInitializer(singletonC.sharedPreferences.get(), AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.geoLocationRepoProvider.get())));

          case 99:
          // createAppsHistoryDataManager and AppHistoryToPlayHistoryMapper are created again each
          // time this case runs. gameRepo() is likewise called on each run.
          return (T) new SyncHelperImpl(singletonC.workManager.get(), singletonC.appConfig.get(), singletonC.userSharedPreferencesProvider.get(), singletonC.syncStateLogger.get(), singletonC.userSession.get(), SingletonComponentImpl.createAppsHistoryDataManager(singletonC), singletonC.playHistoryRepo.get(), singletonC.gameRepo(), new AppHistoryToPlayHistoryMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)))
          ;

          // Ids 0 to 99 are all covered above, so only ids -99 to -1 reach this default.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
