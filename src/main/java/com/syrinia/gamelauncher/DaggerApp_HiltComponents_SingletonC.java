package com.syrinia.gamelauncher;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.projection.MediaProjectionManager;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.work.WorkManager;

import com.dropbox.android.external.store4.Store;
import com.syrinia.billing.BillingDealer;
import com.syrinia.core.ActivityLifecycleObserver;
import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core.AppVisibility;
import com.syrinia.core.di.module.FileModule;
import com.syrinia.core.network.NetworkMonitor;
import com.syrinia.core_repo.DatabaseTransactionRunner;
import com.syrinia.core_repo.RewardRepoImpl;
import com.syrinia.core_repo.SyncHelper;
import com.syrinia.core_repo.announcement.AnnouncementModule;
import com.syrinia.core_repo.api.AnnouncementApi;
import com.syrinia.core_repo.api.BannerApi;
import com.syrinia.core_repo.api.ExternalApi;
import com.syrinia.core_repo.api.GameApi;
import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.core_repo.api.MessageApi;
import com.syrinia.core_repo.api.NotificationApi;
import com.syrinia.core_repo.api.PlayHistoryApi;
import com.syrinia.core_repo.api.PostApi;
import com.syrinia.core_repo.api.PublishApi;
import com.syrinia.core_repo.api.ReelsApi;
import com.syrinia.core_repo.api.ReportApi;
import com.syrinia.core_repo.api.SubscriptionApi;
import com.syrinia.core_repo.api.TranslateApi;
import com.syrinia.core_repo.api.UserApi;
import com.syrinia.core_repo.api.YoutubeApi;
import com.syrinia.core_repo.api.response.AnnouncementData;
import com.syrinia.core_repo.api.response.HighlightGameData;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.auth.AuthRepo;
import com.syrinia.core_repo.banner.BannerRepoImpl;
import com.syrinia.core_repo.chat.channel.ChannelMonitor;
import com.syrinia.core_repo.chat.channel.ChannelRepo;
import com.syrinia.core_repo.chat.firestore.FirestoreChatRepo;
import com.syrinia.core_repo.chat.firestore.di.FirestoreChatModule;
import com.syrinia.core_repo.chat.message.MessageUpdateNotifier;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.db.AppDatabase;
import com.syrinia.core_repo.db.DatabaseModule;
import com.syrinia.core_repo.di.ApiModule;
import com.syrinia.core_repo.di.InterceptorModule;
import com.syrinia.core_repo.di.NetworkModule;
import com.syrinia.core_repo.forum.PostRepo;
import com.syrinia.core_repo.forum.UserContentRepoImpl;
import com.syrinia.core_repo.friendship.FriendshipCache;
import com.syrinia.core_repo.game.GameResumeRepo;
import com.syrinia.core_repo.game.GameStoreModule;
import com.syrinia.core_repo.game.GameTotalPlayerRepo;
import com.syrinia.core_repo.game.GameTotalPlayerStoreModule;
import com.syrinia.core_repo.image.ImageModule;
import com.syrinia.core_repo.image.ImagePrefetch;
import com.syrinia.core_repo.play_history.PlayHistoryRepo;
import com.syrinia.core_repo.serializer.SerializeModule;
import com.syrinia.core_repo.storage.MediaStorage;
import com.syrinia.core_repo.storage.PhotoStorage;
import com.syrinia.core_repo.storage.StorageModule;
import com.syrinia.core_repo.storage.ZipStorage;
import com.syrinia.core_repo.translation.TranslationRepo;
import com.syrinia.core_repo.user.UserCategoryStoreModule;
import com.syrinia.core_repo.user.UserMeStore;
import com.syrinia.core_repo.user.UserModule;
import com.syrinia.core_repo.user.UserProfile;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.core_repo.user.UserStoreModule;
import com.syrinia.core_repo.user.playing.UserPlayingApi;
import com.syrinia.core_repo.webgame.di.WebGameModule;
import com.syrinia.gamelauncher.ad.GoogleMobileAdsConsentManager;
import com.syrinia.gamelauncher.audio.AudioHelper;
import com.syrinia.gamelauncher.audio.AudioModule;
import com.syrinia.gamelauncher.di.module.AppModule;
import com.syrinia.gamelauncher.di.module.ConfigModule;
import com.syrinia.gamelauncher.di.module.RepoModule;
import com.syrinia.gamelauncher.di.module.TaskModule;
import com.syrinia.gamelauncher.flipper.FlipperModule;
import com.syrinia.gamelauncher.impression.PostImpressionTracker;
import com.syrinia.gamelauncher.notification.NotificationWorker_AssistedFactory;
import com.syrinia.gamelauncher.notification.SegmentationStateRepoImpl;
import com.syrinia.gamelauncher.repository.app.AppScanner;
import com.syrinia.gamelauncher.repository.geo.GeoLocationRepo;
import com.syrinia.gamelauncher.screen_record.ScreenRecordModule;
import com.syrinia.gamelauncher.ui.chat.channel_list.ChatChannelObserverImpl;
import com.syrinia.gamelauncher.ui.forum.ForumReelsPageSwitcher;
import com.syrinia.gamelauncher.ui.forum.news.repo.NewsRepo;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo;
import com.syrinia.gamelauncher.ui.invitation.repo.InvitationRepo;
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingRepo;
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersModule;
import com.syrinia.gamelauncher.ui.notification.NotificationPaginator;
import com.syrinia.gamelauncher.ui.notification.NotificationRepoImpl;
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameRepoModule;
import com.syrinia.gamelauncher.ui.reels.ReelRepoImpl;
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploaderImpl;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportGameModule;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportGameRepoImpl;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AiCutWatchedCache;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;
import com.syrinia.gamelauncher.ui.screen_recorder.record.CutMediaHandler;
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.LocalScreenshotCacheModule;
import com.syrinia.gamelauncher.ui.setting.general.SettingRepo;
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepo;
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepoModule;
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingRepoModule;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;
import com.syrinia.gamelauncher.ui.youtube.cache.YTVideoCategoryCache;
import com.syrinia.gamelauncher.ui.youtube.list.data.mapper.YTChannelMapper;
import com.syrinia.gamelauncher.ui.youtube.list.data.mapper.YTVideoListMapper;
import com.syrinia.gamelauncher.ui.youtube.sync.YTSyncMonitorImpl;
import com.syrinia.gamelauncher.utils.SyncStateLogger;
import com.syrinia.gamelauncher.utils.VideoCompressor;
import com.syrinia.gamelauncher.utils.extension.OpenGraphModule;
import com.syrinia.gamelauncher.video.ExoplayerProviderImpl;
import com.syrinia.gamelauncher.video.VideoModule;
import com.syrinia.gamelauncher.worker.AICutHighlightWorker_AssistedFactory;
import com.syrinia.gamelauncher.worker.DailyNewsWorker_AssistedFactory;
import com.syrinia.gamelauncher.worker.PushRegistrationWorker_AssistedFactory;
import com.syrinia.gamelauncher.worker.SyncPlayHistoryWorker_AssistedFactory;
import com.syrinia.gamelauncher.worker.SyncYoutubeVideoWorker_AssistedFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.russhwolf.settings.ObservableSettings;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;
import se.ansman.dagger.auto.AutoDaggerModule;
import se.ansman.dagger.auto.HiltWrapper_AutoDaggerModule;
import com.syrinia.core_repo.ai_cut.AICutDao;
import com.syrinia.core_repo.api.CommentApi;
import com.syrinia.core_repo.api.WebGameApi;
import com.syrinia.gamelauncher.ad.AdFreeEncryptorImpl;
import com.syrinia.gamelauncher.ad.AdHelperImpl;
import com.syrinia.gamelauncher.config.RecordConfig;
import com.syrinia.gamelauncher.screen_record.ScreenRecordManager;
import com.syrinia.gamelauncher.services.gaming.ForegroundWatcher;
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.LocalScreenshotCache;
import com.syrinia.gamelauncher.utils.RemoteFeatureManager;
import com.syrinia.gamelauncher.utils.extension.OpenGraphParser;
import com.syrinia.gamelauncher.video.VideoProxyManagerImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.syrinia.core.di.module.FileModule_ProvideFileSystemFactory;
import com.syrinia.core.di.module.FileModule_ProvideFileUtilsFactory;
import com.syrinia.core.logger.TimberLogger;
import com.syrinia.core.utils.FileUtils;
import com.syrinia.core_repo.api.response.GameInfo;
import com.syrinia.core_repo.chat.message.MessageObjToEntityMapper;
import com.syrinia.core_repo.chat.message.MessageRepoImpl;
import com.syrinia.core_repo.db.DatabaseModule_ProvideAICutDaoFactory;
import com.syrinia.core_repo.db.DatabaseModule_ProvidePlayRecordDaoFactory;
import com.syrinia.core_repo.db.DatabaseModule_ProvideRecordingDaoFactory;
import com.syrinia.core_repo.db.DatabaseModule_ProvideVideoDaoFactory;
import com.syrinia.core_repo.di.InterceptorModule_ProvideLogInterceptorFactory;
import com.syrinia.core_repo.di.NetworkModule_ProvideExtOkHttpClientFactory;
import com.syrinia.core_repo.game.GameRepoImpl;
import com.syrinia.core_repo.game.GameStoreModule_ProvideGameStoreFactory;
import com.syrinia.core_repo.image.ImageCompressorImpl;
import com.syrinia.core_repo.media.MediaRepoImpl;
import com.syrinia.core_repo.play_record.PlayRecordDao;
import com.syrinia.core_repo.recording.RecordingDao;
import com.syrinia.core_repo.user.UserRepoImpl;
import com.syrinia.core_repo.video.VideoDao;
import com.syrinia.gamelauncher.boot.BootReceiver;
import com.syrinia.gamelauncher.boot.BootReceiver_MembersInjector;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideNotificationManagerFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvidePkgManagerFactory;
import com.syrinia.gamelauncher.initializer.early.EarlyInitializers;
import com.syrinia.gamelauncher.initializer.early.FirebaseInitializer;
import com.syrinia.gamelauncher.initializer.early.TimberInitializer;
import com.syrinia.gamelauncher.notification.NotificationHelper;
import com.syrinia.gamelauncher.notification.base.OXNotificationFactory;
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
import com.syrinia.gamelauncher.repository.play_store.PlayStoreRepo;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import kotlin.Pair;
import com.syrinia.billing.PlayStoreBilling;
import com.syrinia.billing.PlayStoreDealer;
import com.syrinia.core.ClipboardHelperImpl;
import com.syrinia.core.network.AndroidNetworkMonitor;
import com.syrinia.core_repo.AppHistoryToPlayHistoryMapper;
import com.syrinia.core_repo.announcement.AnnouncementModule_ProvideAnnouncementStoreFactory;
import com.syrinia.core_repo.api.interceptor.ApiHeaderInterceptor;
import com.syrinia.core_repo.api.interceptor.AuthAuthenticator;
import com.syrinia.core_repo.chat.channel.ChannelMonitorImpl;
import com.syrinia.core_repo.chat.channel.ChannelRepoImpl;
import com.syrinia.core_repo.chat.firestore.FirestoreChatRepoImpl;
import com.syrinia.core_repo.chat.firestore.di.FirestoreChatModule_ProvideFirestoreChatRepoFactory;
import com.syrinia.core_repo.chat.message.MessageUpdateNotifierImpl;
import com.syrinia.core_repo.db.DatabaseModule_ProvideAppDaoFactory;
import com.syrinia.core_repo.db.DatabaseModule_ProvideDatabaseFactory;
import com.syrinia.core_repo.db.DatabaseModule_ProvideDatabaseTransactionRunnerFactory;
import com.syrinia.core_repo.db.DatabaseModule_ProvideNewsDaoFactory;
import com.syrinia.core_repo.db.DatabaseModule_ProvideTipDaoFactory;
import com.syrinia.core_repo.db.RoomTransactionRunner;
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
import com.syrinia.core_repo.di.InterceptorModule_ProvideHeaderInterceptorFactory;
import com.syrinia.core_repo.di.NetworkModule_ProvideApiOkHttpClientFactory;
import com.syrinia.core_repo.di.NetworkModule_ProvideApiRetrofitFactory;
import com.syrinia.core_repo.di.NetworkModule_ProvideExtApiFactory;
import com.syrinia.core_repo.di.NetworkModule_ProvideExtRetrofitFactory;
import com.syrinia.core_repo.di.NetworkModule_ProvideImageOkHttpClientFactory;
import com.syrinia.core_repo.forum.PostEntityToGamePost;
import com.syrinia.core_repo.forum.PostRepoImpl;
import com.syrinia.core_repo.friendship.FriendshipCacheImpl;
import com.syrinia.core_repo.game.GameResumeRepoImpl;
import com.syrinia.core_repo.game.GameTotalPlayerRepoImpl;
import com.syrinia.core_repo.game.GameTotalPlayerStoreModule_ProvideGameTotalPlayerStoreFactory;
import com.syrinia.core_repo.image.ImageModule_BindImagePrefetchFactory;
import com.syrinia.core_repo.image.ImagePrefetchImpl;
import com.syrinia.core_repo.play_history.PlayHistoryRepoImpl;
import com.syrinia.core_repo.post.PartialGamePostEntityMapper;
import com.syrinia.core_repo.serializer.SerializeModule_ProvideMoshiFactory;
import com.syrinia.core_repo.storage.FirebaseMediaStorage;
import com.syrinia.core_repo.storage.FirebasePhotoStorage;
import com.syrinia.core_repo.storage.FirebaseReelStorage;
import com.syrinia.core_repo.storage.FirebaseZipStorage;
import com.syrinia.core_repo.storage.StorageModule_ProvidesFirebaseStorageFactory;
import com.syrinia.core_repo.storage.StorageModule_ProvidesMediaStorageFactory;
import com.syrinia.core_repo.storage.StorageModule_ProvidesPhotoStorageFactory;
import com.syrinia.core_repo.storage.StorageModule_ProvidesZipStorageFactory;
import com.syrinia.core_repo.translation.TranslationRepoImpl;
import com.syrinia.core_repo.user.UserModule_ProvideUserMeJsonAdapterFactory;
import com.syrinia.core_repo.user.UserModule_ProvideUserMeStoreFactory;
import com.syrinia.core_repo.user.UserModule_ProvideUserMeStoreImplFactory;
import com.syrinia.core_repo.user.UserStoreModule_ProvideUserStoreFactory;
import com.syrinia.gamelauncher.audio.AudioHelperImpl;
import com.syrinia.gamelauncher.audio.AudioModule_ProvideAudioHelperFactory;
import com.syrinia.gamelauncher.audio.AudioModule_ProvideAudioManagerFactory;
import com.syrinia.gamelauncher.config.AppConfigImpl;
import com.syrinia.gamelauncher.config.RecordConfigImpl;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideAppPreferencesFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideAppVersionNameFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideClipboardHelperFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideClipboardManagerFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideCoroutineDispatchersFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideDateTimeFormatterFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideFirebaseAuthFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideFirestoreFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideForegroundWatcherFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideApplicationIdFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideLongLifetimeScopeFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideObservableSettingsFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideRecordPreferencesFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideResourcesFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideSimpleDateDashFormatterFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideSimpleDateFormatterFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideSimpleDateWithoutYearFormatterFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideUserPreferencesFactory;
import com.syrinia.gamelauncher.di.module.ConfigModule_ProvideAppConfigFactory;
import com.syrinia.gamelauncher.di.module.ConfigModule_ProvideFirebaseRemoteConfigFactory;
import com.syrinia.gamelauncher.di.module.ConfigModule_ProvideRecorderConfigFactory;
import com.syrinia.gamelauncher.di.module.RepoModule_BindGoogleNewsProviderFactory;
import com.syrinia.gamelauncher.di.module.RepoModule_ProvideAppStoreFactory;
import com.syrinia.gamelauncher.di.module.RepoModule_ProvideGeoLocationRepoFactory;
import com.syrinia.gamelauncher.di.module.RepoModule_ProvideNewsRepoFactory;
import com.syrinia.gamelauncher.di.module.RepoModule_ProvidePlayHistoryRepoFactory;
import com.syrinia.gamelauncher.di.module.TaskModule_ProvideWorkManagerFactory;
import com.syrinia.gamelauncher.flipper.FlipperInitializer;
import com.syrinia.gamelauncher.flipper.FlipperModule_ProvideFlipperNetworkInterceptorFactory;
import com.syrinia.gamelauncher.impression.PostImpressionTrackerImpl;
import com.syrinia.gamelauncher.initializer.ActivityLifecycleObserverInitializer;
import com.syrinia.gamelauncher.initializer.AnalyticsInitializer;
import com.syrinia.gamelauncher.initializer.AppInitializers;
import com.syrinia.gamelauncher.initializer.EpoxyInitializer;
import com.syrinia.gamelauncher.initializer.AppVisibilityInitializer;
import com.syrinia.gamelauncher.initializer.AuthStateInitializer;
import com.syrinia.gamelauncher.initializer.CoilInitializer;
import com.syrinia.gamelauncher.initializer.CrashlyticsInitializer;
import com.syrinia.gamelauncher.initializer.DailyNewsInitializer;
import com.syrinia.gamelauncher.initializer.FcmTokenInitializer;
import com.syrinia.gamelauncher.initializer.FrescoInitializer;
import com.syrinia.gamelauncher.initializer.GeoLocationInitializer;
import com.syrinia.gamelauncher.initializer.NotificationInitializer;
import com.syrinia.gamelauncher.initializer.PackageEventInitializer;
import com.syrinia.gamelauncher.initializer.RemoteConfigInitializer;
import com.syrinia.gamelauncher.initializer.RxInitializer;
import com.syrinia.gamelauncher.initializer.TaskInitializer;
import com.syrinia.gamelauncher.initializer.ThreeTenBpInitializer;
import com.syrinia.gamelauncher.repository.app.AppScannerImpl;
import com.syrinia.gamelauncher.repository.geo.GeoLocationRepoImpl;
import com.syrinia.gamelauncher.screen_record.ScreenRecordManagerImpl;
import com.syrinia.gamelauncher.screen_record.ScreenRecordModule_ProvideMediaProjectionManagerFactory;
import com.syrinia.gamelauncher.screen_record.ScreenRecordModule_ProvideResolutionHelperFactory;
import com.syrinia.gamelauncher.screen_record.ScreenRecordModule_ProvideScreenRecordManagerFactory;
import com.syrinia.gamelauncher.services.gaming.ForegroundWatcherImpl;
import com.syrinia.gamelauncher.session.UserManager;
import com.syrinia.gamelauncher.session.UserManagerImpl;
import com.syrinia.gamelauncher.session.UserSessionImpl;
import com.syrinia.gamelauncher.ui.forum.news.provider.GoogleNewsProvider;
import com.syrinia.gamelauncher.ui.forum.news.repo.NewsRepoImpl;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepoImpl;
import com.syrinia.gamelauncher.ui.invitation.repo.InvitationRepoImpl;
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingRepoImpl;
import com.syrinia.gamelauncher.ui.login.FacebookLogin;
import com.syrinia.gamelauncher.ui.login.GoogleLogin;
import com.syrinia.gamelauncher.ui.reels.GameTagDataToGameTagMapper;
import com.syrinia.gamelauncher.ui.reels.ReelPreviewToSimpleReelMapper;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportGameModule_ProvideAICutSupportGameStoreFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutCommandGenerator;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManagerImpl;
import com.syrinia.gamelauncher.ui.screen_recorder.record.FPSCutPreHandler;
import com.syrinia.gamelauncher.ui.screen_recorder.record.FPSSegmentValidator;
import com.syrinia.gamelauncher.ui.screen_recorder.record.MassVideoFrameRetriever;
import com.syrinia.gamelauncher.ui.screen_recorder.record.MobaCutPreHandler;
import com.syrinia.gamelauncher.ui.screen_recorder.record.MobaSegmentValidator;
import com.syrinia.gamelauncher.ui.screen_recorder.record.SegmentValidatorFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.record.UniCutPreHandler;
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.LocalScreenshotCacheImpl;
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.LocalScreenshotCacheModule_ProvideLocalScreenshotCacheFactory;
import com.syrinia.gamelauncher.ui.setting.general.SettingRepoImpl;
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepoImpl;
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepoModule_ProvideLanguageRepoFactory;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManagerImpl;
import com.syrinia.gamelauncher.ui.youtube.cache.YTVideoCategoryCacheImpl;
import com.syrinia.gamelauncher.utils.Media3VideoCompressor;
import com.syrinia.gamelauncher.utils.SyncStateLoggerImpl;
import com.syrinia.gamelauncher.utils.extension.OpenGraphModule_ProvideOpenGraphParserFactory;
import com.syrinia.gamelauncher.video.VideoModule_CacheDataSourceFactoryFactory;
import com.syrinia.gamelauncher.video.VideoModule_VideoCacheFactory;
import com.syrinia.gamelauncher.video.VideoModule_VideoOkHttpFactory;
import com.syrinia.gamelauncher.video.VideoPreloader;
import com.syrinia.gamelauncher.worker.SyncHelperImpl;
import androidx.lifecycle.SavedStateHandle;
import com.syrinia.gamelauncher.firebase.OXOFirebaseMessagingService;
import com.syrinia.gamelauncher.firebase.OXOFirebaseMessagingService_MembersInjector;
import com.syrinia.gamelauncher.notification.NotificationDispatcher;
import com.syrinia.gamelauncher.services.BoosterLaunchService;
import com.syrinia.gamelauncher.services.BoosterLaunchService_MembersInjector;
import com.syrinia.gamelauncher.services.gaming.GamingService;
import com.syrinia.gamelauncher.services.gaming.GamingServiceViewModel;
import com.syrinia.gamelauncher.services.gaming.GamingService_MembersInjector;
import com.syrinia.gamelauncher.services.gaming.GamingViewModelFactory;
import com.syrinia.gamelauncher.services.gaming.di.FloatingModule;
import com.syrinia.gamelauncher.services.gaming.di.FloatingModule_ProvidesFloatingManagerFactory;
import com.syrinia.gamelauncher.services.highlight.HighlightSegmentationService;
import com.syrinia.gamelauncher.services.oxfloating.OXFloatingService;
import com.syrinia.gamelauncher.services.oxfloating.OXFloatingService_MembersInjector;
import com.syrinia.gamelauncher.services.oxfloating.OXFloatingViewModel;
import com.syrinia.gamelauncher.services.oxfloating.OXFloatingViewModelFactory;
import com.syrinia.gamelauncher.boost.BoostClient;
import com.syrinia.gamelauncher.boost.BoostClientImpl;
import com.syrinia.gamelauncher.services.highlight.HighlightSegmentationService_MembersInjector;
import com.syrinia.gamelauncher.services.highlight.SegmentationJobQueue;
import com.syrinia.gamelauncher.services.screen_record.ScreenRecordFloatingService;
import com.syrinia.gamelauncher.services.screen_record.ScreenRecordFloatingService_MembersInjector;
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelModelMapper;
import com.syrinia.gamelauncher.ui.chat.chatroom.MessageModelMapper;
import com.syrinia.gamelauncher.ui.chat.chatroom.MessagePaginator;
import com.syrinia.gamelauncher.ui.forum.community.GamePostPaginator;
import com.syrinia.gamelauncher.ui.forum.content.compose.PostCommentPaginator;
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsPaginator;
import com.syrinia.gamelauncher.ui.friendship.FriendshipPaginator;
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModelMapper;
import com.syrinia.gamelauncher.ui.game_players.PlayerPaginator;
import com.syrinia.gamelauncher.ui.highlight.complete.AICutEntityToCompletedHighlightMapper;
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.MusicPaginator;
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModelMapper;
import com.syrinia.gamelauncher.ui.invitation.repo.InviterPaginator;
import com.syrinia.gamelauncher.ui.invitation.repo.UserInviterMapper;
import com.syrinia.gamelauncher.ui.leaderboard.LauncherGamePaginator;
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersPaginator;
import com.syrinia.gamelauncher.ui.oxo_play.GameInfoToOXOPlayGameMapper;
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGamePaginator;
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerRepo;
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerRepoImpl;
import com.syrinia.gamelauncher.ui.reels.PreviewReelsPaginator;
import com.syrinia.gamelauncher.ui.reels.ReelsPaginator;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutVideoPaginator;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingMapper;
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoPaginator;
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingPaginator;
import com.syrinia.gamelauncher.ui.screen_recorder.record.scan.FileScannerImpl;
import com.syrinia.gamelauncher.ui.user.activity.UserPostPaginator;
import com.syrinia.gamelauncher.ui.user.resume.GameResumePaginator;
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import com.syrinia.core_repo.RewardRepo;
import com.syrinia.core_repo.api.serialize.PostType;
import com.syrinia.core_repo.banner.BannerRepo;
import com.syrinia.core_repo.forum.UserContentRepo;
import com.syrinia.core_repo.news.dao.NewsDao;
import com.syrinia.core_repo.webgame.WebGameRepo;
import com.syrinia.gamelauncher.ad.BannerAdDelegate;
import com.syrinia.gamelauncher.notification.SegmentationStateRepo;
import com.syrinia.gamelauncher.repository.app.AppRepo;
import com.syrinia.gamelauncher.services.gaming.repo.GamingServiceRepoImpl;
import com.syrinia.gamelauncher.ui.ad_free.AdFreeViewModel;
import com.syrinia.gamelauncher.ui.add_launcher_app.AddLauncherAppViewModel;
import com.syrinia.gamelauncher.ui.announcement.AnnouncementDialogViewModel;
import com.syrinia.gamelauncher.ui.announcement.AnnouncementRepoImpl;
import com.syrinia.gamelauncher.ui.booster.BoosterViewModel;
import com.syrinia.gamelauncher.ui.booster.StatusUseCaseImpl;
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListViewModel;
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryViewModel;
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewModel;
import com.syrinia.gamelauncher.ui.chat.chatroom.PlayingStatusMapper;
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewModel;
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewModel;
import com.syrinia.gamelauncher.ui.forum.compose.ForumViewModel;
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentEntityToPostCommentMapper;
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentRepositoryImpl;
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel;
import com.syrinia.gamelauncher.ui.forum.news.compose.ComposeNewsViewModel;
import com.syrinia.gamelauncher.ui.forum.reels.BannerDataToModelMapper;
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel;
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentEntityToCommentMapper;
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewModel;
import com.syrinia.gamelauncher.ui.friendship.FriendshipViewModel;
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewModel;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType;
import com.syrinia.gamelauncher.ui.game_players.PlayersViewModel;
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileViewModel;
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightViewModel;
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel;
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.HighlightMusicViewModel;
import com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightViewModel;
import com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingViewModel;
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewModel;
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewModel;
import com.syrinia.gamelauncher.ui.history.AppsHistoryDataManagerImpl;
import com.syrinia.gamelauncher.ui.history.viewmodel.HistorySingleViewModel;
import com.syrinia.gamelauncher.ui.history.viewmodel.HistoryViewModel;
import com.syrinia.gamelauncher.ui.invitation.InvitationViewModel;
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel;
import com.syrinia.gamelauncher.ui.launcher.repo.AppToLauncherAppItemMapper;
import com.syrinia.gamelauncher.ui.launcher.repo.CategoryGameRepoImpl;
import com.syrinia.gamelauncher.ui.launcher.repo.GameInfoToAppMapper;
import com.syrinia.gamelauncher.ui.launcher.repo.HotGamesRepoImpl;
import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatusRepoImpl;
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel;
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardViewModel;
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersModule_ProvideLevelBoardRepoFactory;
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersViewModel;
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardRepo;
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardRepoImpl;
import com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfoViewModel;
import com.syrinia.gamelauncher.ui.leaderboard.repo.AppToGameCardMapper;
import com.syrinia.gamelauncher.ui.leaderboard.repo.GameCardToGameInfoMapper;
import com.syrinia.gamelauncher.ui.leaderboard.repo.GameInfoToGameCardMapper;
import com.syrinia.gamelauncher.ui.leaderboard.repo.LeaderboardRepoImpl;
import com.syrinia.gamelauncher.ui.leaderboard.repo.LevelClearedUsersToLevelBoardUsersMapper;
import com.syrinia.gamelauncher.ui.login.LoginViewModel;
import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewModel;
import com.syrinia.gamelauncher.ui.notification.NotificationCenterViewModel;
import com.syrinia.gamelauncher.ui.notification.NotificationRepo;
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameRepo;
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewModel;
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewViewModel;
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewModel;
import com.syrinia.gamelauncher.ui.profile.ProfileViewModel;
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorViewModel;
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerViewModel;
import com.syrinia.gamelauncher.ui.publish.PublishViewModel;
import com.syrinia.gamelauncher.ui.reels.AppToGameTagMapper;
import com.syrinia.gamelauncher.ui.reels.ReelDataToPreviewMapper;
import com.syrinia.gamelauncher.ui.reels.ReelDataToReelMapper;
import com.syrinia.gamelauncher.ui.reels.ReelDataToSimpleReelMapper;
import com.syrinia.gamelauncher.ui.reels.ReelRepo;
import com.syrinia.gamelauncher.ui.reels.ReelSortType;
import com.syrinia.gamelauncher.ui.reels.ReelsViewModel;
import com.syrinia.gamelauncher.ui.reels.SimpleReelToReelPreviewDataMapper;
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorViewModel;
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader;
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderViewModel;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexViewModel;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.AICutGamePaginator;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.AppToHighlightGameMapper;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportGameRepo;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGamesViewModel;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewModel;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingViewModel;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewModel;
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewModel;
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerViewModel;
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListViewModel;
import com.syrinia.gamelauncher.ui.screen_recorder.record.viewmodel.RecordViewModel;
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingViewModel;
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotViewModel;
import com.syrinia.gamelauncher.ui.setting.SettingsViewModel;
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingViewModel;
import com.syrinia.gamelauncher.ui.setting.language.LanguageFilterViewModel;
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingRepo;
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewModel;
import com.syrinia.gamelauncher.ui.splash.viewmodel.SplashViewModel;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionConfigViewModel;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel;
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel;
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel;
import com.syrinia.gamelauncher.ui.user.resume.AppToGameResumeListItemMapper;
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListItemUiModelMapper;
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListViewModel;
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel;
import com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosViewModel;
import com.syrinia.gamelauncher.ui.youtube.player.YTPlayerViewModel;
import com.syrinia.gamelauncher.ui.youtube.repo.YoutubeRepoImpl;
import com.syrinia.gamelauncher.ui.youtube.sync.YTSyncMonitor;
import com.syrinia.gamelauncher.usecase.GetProfileContentViewStateUseCase;
import com.syrinia.gamelauncher.utils.FeatureManager;
import com.syrinia.gamelauncher.video.ExoplayerProvider;
import com.syrinia.gamelauncher.video.VideoProxyManager;
import com.syrinia.gamelauncher.webgame.WebGameViewModel;
import dagger.Lazy;
import android.app.Activity;
import com.syrinia.core.ClipboardHelper;
import com.syrinia.gamelauncher.ad.AdInitializer;
import com.syrinia.gamelauncher.services.gaming.GamingServiceBinder;
import com.syrinia.gamelauncher.services.screen_record.RequestRecordPermissionActivity;
import com.syrinia.gamelauncher.services.screen_record.RequestRecordPermissionActivity_MembersInjector;
import com.syrinia.gamelauncher.storage.local.LocalStorageHelper;
import com.syrinia.gamelauncher.ui.ad_free.AdFreeActivity;
import com.syrinia.gamelauncher.ui.ad_free.AdFreeActivity_MembersInjector;
import com.syrinia.gamelauncher.ui.ad_free.AdFreeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.add_launcher_app.AddLauncherAppViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.announcement.AnnouncementDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.booster.BoosterActivity;
import com.syrinia.gamelauncher.ui.booster.BoosterActivity_MembersInjector;
import com.syrinia.gamelauncher.ui.booster.BoosterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.forum.compose.ForumViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.forum.news.compose.ComposeNewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.friendship.FriendshipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.game_players.PlayersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.HighlightMusicViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.history.viewmodel.HistorySingleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.history.viewmodel.HistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.invitation.InvitationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.login.LoginActivity;
import com.syrinia.gamelauncher.ui.login.LoginActivity_MembersInjector;
import com.syrinia.gamelauncher.ui.login.LoginDelegate;
import com.syrinia.gamelauncher.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.main.MainActivity;
import com.syrinia.gamelauncher.ui.main.MainActivity_MembersInjector;
import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.notification.NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.publish.PublishViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.reels.ReelsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGamesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.record.viewmodel.RecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.setting.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.setting.language.LanguageFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.splash.SplashActivity;
import com.syrinia.gamelauncher.ui.splash.SplashActivity_MembersInjector;
import com.syrinia.gamelauncher.ui.splash.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.web.JsInterface;
import com.syrinia.gamelauncher.ui.web.WebActivity;
import com.syrinia.gamelauncher.ui.web.WebActivity_MembersInjector;
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthViewModel;
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthenticator;
import com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.ui.youtube.player.YTPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrinia.gamelauncher.webgame.WebGameViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Set;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.syrinia.core_repo.webgame.WebGameCacheImpl;
import com.syrinia.core_repo.webgame.WebGameRepoImpl;
import com.syrinia.core_repo.chat.channel.ChannelObjToEntityMapper;
import com.syrinia.core_repo.chat.message.MessagePlaceholderImpl;
import com.syrinia.gamelauncher.ui.notification.NotificationMapper;
import com.syrinia.core_repo.webgame.di.WebGameModule_ProvideWebGameRepoFactory;
import com.syrinia.core_repo.user.UserCategoryStoreModule_ProvideUserCategoryStoreFactory;
import com.syrinia.gamelauncher.ui.announcement.AnnouncementMapper;
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameRepoImpl;
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameRepoModule_ProvideOxOPlayGameRepoFactory;
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingRepoImpl;
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingRepoModule_ProvideNotificationSettingRepoFactory;
import com.syrinia.core_repo.webgame.di.WebGameModule_ProvideWebGameCacheFactory;
import com.syrinia.gamelauncher.ad.RewardedAdDelegate;
import com.syrinia.gamelauncher.storage.local.LocalStorageHelperImpl;
import com.syrinia.gamelauncher.ui.about.AboutFragment;
import com.syrinia.gamelauncher.ui.about.AboutFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.add_launcher_app.AddLauncherAppFragment;
import com.syrinia.gamelauncher.ui.announcement.AnnouncementDialogFragment;
import com.syrinia.gamelauncher.ui.booster.BoosterFragment;
import com.syrinia.gamelauncher.ui.booster.BoosterFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListFragment;
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryFragment;
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment;
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.crop.ImageCropActivity;
import com.syrinia.gamelauncher.ui.dialog.AppUpdateDialogFragment;
import com.syrinia.gamelauncher.ui.dialog.UsageAccessDialogFragment;
import com.syrinia.gamelauncher.ui.forum.compose.ForumFragment;
import com.syrinia.gamelauncher.ui.forum.compose.ForumFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailFragment;
import com.syrinia.gamelauncher.ui.friendship.FriendshipFragment;
import com.syrinia.gamelauncher.ui.friendship.FriendshipFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.game_players.PlayersFragment;
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment;
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightFragment;
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditFragment;
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.history.HistoryFragment;
import com.syrinia.gamelauncher.ui.history.HistorySingleFragment;
import com.syrinia.gamelauncher.ui.invitation.InvitationFragment;
import com.syrinia.gamelauncher.ui.invitation.InvitationFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherFragment;
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardFragment;
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersFragment;
import com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfoFragment;
import com.syrinia.gamelauncher.ui.media.CarouselMediaFragment;
import com.syrinia.gamelauncher.ui.media.CarouselMediaFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.notification.NotificationCenterFragment;
import com.syrinia.gamelauncher.ui.notification.NotificationCenterFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.onboarding.OnboardingFragment;
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayFragment;
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewFragment;
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.player.VideoPlayerFragment;
import com.syrinia.gamelauncher.ui.dialog.AdFreeHintDialogFragment;
import com.syrinia.gamelauncher.ui.dialog.AdFreeHintDialogFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.profile.ProfileFragment;
import com.syrinia.gamelauncher.ui.profile.ProfileFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.profile.ProfileHeaderView;
import com.syrinia.gamelauncher.ui.profile.ProfileHeaderView_MembersInjector;
import com.syrinia.gamelauncher.ui.profile.ProfileNavigatorImpl;
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorFragment;
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerFragment;
import com.syrinia.gamelauncher.ui.publish.PublishActivity;
import com.syrinia.gamelauncher.ui.reels.ReelsFragment;
import com.syrinia.gamelauncher.ui.reels.ReelsFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorFragment;
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderFragment;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingFragment;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecFragment;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoFragment;
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerFragment;
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordFragment;
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordMenuDialogFragment;
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordMenuDialogFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListFragment;
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingFragment;
import com.syrinia.gamelauncher.ui.setting.SettingsFragment;
import com.syrinia.gamelauncher.ui.setting.SettingsFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingsFragment;
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingsFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.setting.language.LanguageFilterFragment;
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingFragment;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionFragment;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.user.UserProfileFragment;
import com.syrinia.gamelauncher.ui.user.UserProfileFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListFragment;
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListFragment_MembersInjector;
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailFragment;
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthActivity;
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthActivity_MembersInjector;
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthenticatorImpl;
import com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosFragment;
import com.syrinia.gamelauncher.utils.ShortcutInstaller;
import com.syrinia.gamelauncher.webgame.WebGameFragment;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * Root of the application-wide object graph. Use builder() to create an instance; each call to
 * build() produces a new, separate component.
 */
@SuppressWarnings("rawtypes")
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Every call returns a new Builder with no modules set, so builders never share state with each
   * other.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the component is created. Each setter rejects null with a
   * NullPointerException and returns this, so calls can be chained. Calling a setter twice keeps
   * only the last value. The fields are public and mutable, so a value assigned directly here is
   * also used by build().
   */
  public static final class Builder {
    /**
     * If this is still null when build() runs, a default ApiModule is created. The same fallback
     * applies to every module field except applicationContextModule.
     */
    public ApiModule apiModule;

    public AppModule appModule;

    public AudioModule audioModule;

    /**
     * This is the only module that build() cannot create for itself. It must be supplied through
     * applicationContextModule(...) before building.
     */
    public ApplicationContextModule applicationContextModule;

    public ConfigModule configModule;

    public DatabaseModule databaseModule;

    public FileModule fileModule;

    public FlipperModule flipperModule;

    public InterceptorModule interceptorModule;

    public NetworkModule networkModule;

    public OpenGraphModule openGraphModule;

    public ScreenRecordModule screenRecordModule;

    public StorageModule storageModule;

    public TaskModule taskModule;

    public UserModule userModule;

    public UserStoreModule userStoreModule;

    public VideoModule videoModule;

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder aICutSupportGameModule(AICutSupportGameModule aICutSupportGameModule) {
      // The argument is checked for null and then discarded. Passing null still throws, even
      // though a non-null value has no effect on the component. The same holds for every setter
      // marked deprecated in this class.
      Preconditions.checkNotNull(aICutSupportGameModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder announcementModule(AnnouncementModule announcementModule) {
      Preconditions.checkNotNull(announcementModule);
      return this;
    }

    /**
     * Replaces the default ApiModule that build() would otherwise create.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      // Sets the module directly. Null throws immediately instead of falling back to the default
      // AppModule.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * This module is required. Skipping this call makes build() fail. Passing null fails here
     * instead, with a NullPointerException.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder audioModule(AudioModule audioModule) {
      this.audioModule = Preconditions.checkNotNull(audioModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder autoDaggerModule(AutoDaggerModule autoDaggerModule) {
      Preconditions.checkNotNull(autoDaggerModule);
      return this;
    }

    /**
     * Fills each unset module with a new default instance, then passes all seventeen modules to
     * the component. The defaults are written back into this builder. A second build() on the same
     * builder therefore reuses those module instances, though it still creates a new component.
     */
    public App_HiltComponents.SingletonC build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (audioModule == null) {
        this.audioModule = new AudioModule();
      }
      // Throws IllegalStateException if applicationContextModule was never set. The check sits
      // between the defaulting steps, so some default modules may already have been created when
      // it fails. Those instances stay in the builder fields.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (fileModule == null) {
        this.fileModule = new FileModule();
      }
      if (flipperModule == null) {
        this.flipperModule = new FlipperModule();
      }
      if (interceptorModule == null) {
        this.interceptorModule = new InterceptorModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (openGraphModule == null) {
        this.openGraphModule = new OpenGraphModule();
      }
      if (screenRecordModule == null) {
        this.screenRecordModule = new ScreenRecordModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (taskModule == null) {
        this.taskModule = new TaskModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (userStoreModule == null) {
        this.userStoreModule = new UserStoreModule();
      }
      if (videoModule == null) {
        this.videoModule = new VideoModule();
      }
      // At this point no argument is null. The argument order must match the
      // SingletonComponentImpl constructor parameter order. Moving a module changes which field
      // receives which instance wherever two parameters could accept the same value.
      return new SingletonComponentImpl(apiModule, appModule, audioModule, applicationContextModule, configModule, databaseModule, fileModule, flipperModule, interceptorModule, networkModule, openGraphModule, screenRecordModule, storageModule, taskModule, userModule, userStoreModule, videoModule);
    }

    /**
     * Without this call, build() falls back to a new ConfigModule.
     */
    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder fileModule(FileModule fileModule) {
      this.fileModule = Preconditions.checkNotNull(fileModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder firestoreChatModule(FirestoreChatModule firestoreChatModule) {
      Preconditions.checkNotNull(firestoreChatModule);
      return this;
    }

    public Builder flipperModule(FlipperModule flipperModule) {
      this.flipperModule = Preconditions.checkNotNull(flipperModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder gameStoreModule(GameStoreModule gameStoreModule) {
      Preconditions.checkNotNull(gameStoreModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder gameTotalPlayerStoreModule(
        GameTotalPlayerStoreModule gameTotalPlayerStoreModule) {
      Preconditions.checkNotNull(gameTotalPlayerStoreModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_AutoDaggerModule(
        HiltWrapper_AutoDaggerModule hiltWrapper_AutoDaggerModule) {
      // The value is only checked for null. No instance of this module is kept in the builder or
      // passed to the component.
      Preconditions.checkNotNull(hiltWrapper_AutoDaggerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // The value is checked for null and then discarded. The component never holds this module.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder imageModule(ImageModule imageModule) {
      Preconditions.checkNotNull(imageModule);
      return this;
    }

    /**
     * Without this call, build() falls back to a new InterceptorModule.
     */
    public Builder interceptorModule(InterceptorModule interceptorModule) {
      this.interceptorModule = Preconditions.checkNotNull(interceptorModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder languageRepoModule(LanguageRepoModule languageRepoModule) {
      Preconditions.checkNotNull(languageRepoModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder levelBoardGamersModule(LevelBoardGamersModule levelBoardGamersModule) {
      Preconditions.checkNotNull(levelBoardGamersModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder localScreenshotCacheModule(
        LocalScreenshotCacheModule localScreenshotCacheModule) {
      Preconditions.checkNotNull(localScreenshotCacheModule);
      return this;
    }

    /**
     * Without this call, build() falls back to a new NetworkModule. The instance supplied here is
     * used as is.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder notificationSettingRepoModule(
        NotificationSettingRepoModule notificationSettingRepoModule) {
      Preconditions.checkNotNull(notificationSettingRepoModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder oXOPlayGameRepoModule(OXOPlayGameRepoModule oXOPlayGameRepoModule) {
      Preconditions.checkNotNull(oXOPlayGameRepoModule);
      return this;
    }

    public Builder openGraphModule(OpenGraphModule openGraphModule) {
      this.openGraphModule = Preconditions.checkNotNull(openGraphModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder repoModule(RepoModule repoModule) {
      Preconditions.checkNotNull(repoModule);
      return this;
    }

    public Builder screenRecordModule(ScreenRecordModule screenRecordModule) {
      this.screenRecordModule = Preconditions.checkNotNull(screenRecordModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder serializeModule(SerializeModule serializeModule) {
      Preconditions.checkNotNull(serializeModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder taskModule(TaskModule taskModule) {
      this.taskModule = Preconditions.checkNotNull(taskModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder userCategoryStoreModule(UserCategoryStoreModule userCategoryStoreModule) {
      Preconditions.checkNotNull(userCategoryStoreModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder userStoreModule(UserStoreModule userStoreModule) {
      this.userStoreModule = Preconditions.checkNotNull(userStoreModule);
      return this;
    }

    public Builder videoModule(VideoModule videoModule) {
      this.videoModule = Preconditions.checkNotNull(videoModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder webGameModule(WebGameModule webGameModule) {
      // The value is checked for null and then discarded. The component never holds this module.
      Preconditions.checkNotNull(webGameModule);
      return this;
    }
}

  // Holds the installed modules and the providers of all application-wide bindings.
  public static final class SingletonComponentImpl extends App_HiltComponents.SingletonC {
    /**
     * Points back at this same instance. Bindings reach the component through this field rather
     * than through an outer reference.
     */
    public final SingletonComponentImpl singletonComponentImpl = this;

    /** No module sets Hilt's fragment getContext fix flag, so the set is empty. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * The module fields are final and are set once, when build() creates the component. Swapping a
     * module afterwards has no effect on this component.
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

    public final FileModule fileModule;

    public final UserStoreModule userStoreModule;

    public final ScreenRecordModule screenRecordModule;

    public final VideoModule videoModule;

    public final AudioModule audioModule;

    public final OpenGraphModule openGraphModule;

    /**
     * The SharedPreferences type is held by three providers, this one (app preferences),
     * userSharedPreferencesProvider and recordSharedPreferencesProvider. Each field is its own
     * binding, so they may yield different instances. Inject the one your code is meant to read or
     * write.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    public final Provider<Moshi> moshiProvider;

    public final Provider<AppDatabase> appDatabaseProvider;

    public final Provider<ObservableSettings> observableSettingsProvider;

    public final Provider<AppConfig> appConfigProvider;

    public final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

    public final Provider<AuthRepo> authRepoProvider;

    public final Provider<Interceptor> interceptorProvider;

    /**
     * The OkHttpClient type is held by three providers: okHttpClientProvider,
     * provideCoilOkHttpClientProvider and videoOkHttpClientProvider. They may be set up differently, for example
     * with different interceptors or caches. Choose by field, not by type.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Retrofit> retrofitProvider;

    public final Provider<UserApi> userApiProvider;

    /**
     * With Unit as the key type, this Store holds a single UserProfile entry.
     * userProfileByIdStoreProvider holds the per-key profiles instead.
     */
    public final Provider<Store<Unit, UserProfile>> userProfileStoreProvider;

    public final Provider<UserMeStore> userMeStoreProvider;

    public final Provider<WorkManager> workManagerProvider;

    public final Provider<UserPlayingApi> userPlayingApiProvider;

    public final Provider<UserSession> userSessionProvider;

    public final Provider<HighlightApi> highlightApiProvider;

    public final Provider<ExternalApi> externalApiProvider;

    public final Provider<ZipStorage> zipStorageProvider;

    public final Provider<MediaStorage> mediaStorageProvider;

    public final Provider<CutMediaHandler> cutMediaHandlerProvider;

    public final Provider<VideoCompressor> videoCompressorProvider;

    public final Provider<AiCutWatchedCache> aiCutWatchedCacheProvider;

    public final Provider<PhotoStorage> photoStorageProvider;

    public final Provider<SegmentationStateRepoImpl> segmentationStateRepoImplProvider;

    public final Provider<SubscriptionApi> subscriptionApiProvider;

    public final Provider<SubscriptionManager> subscriptionManagerProvider;

    public final Provider<AICutManager> aICutManagerProvider;

    public final Provider<DatabaseTransactionRunner> databaseTransactionRunnerProvider;

    public final Provider<GameApi> gameApiProvider;

    public final Provider<AppStore> appStoreProvider;

    public final Provider<AICutHighlightWorker_AssistedFactory> aICutHighlightWorker_AssistedFactoryProvider;

    public final Provider<LanguageRepo> languageRepoProvider;

    public final Provider<NewsRepo> newsRepoProvider;

    public final Provider<DailyNewsWorker_AssistedFactory> dailyNewsWorker_AssistedFactoryProvider;

    public final Provider<FriendshipCache> friendshipCacheProvider;

    /**
     * The DateTimeFormatter type is held by two providers, this one and
     * dateTimeFormatterProvider2. They may format dates differently, so pick the field whose
     * output the caller expects.
     */
    public final Provider<DateTimeFormatter> dateTimeFormatterProvider;

    public final Provider<FirestoreChatRepo> firestoreChatRepoProvider;

    public final Provider<MessageApi> messageApiProvider;

    public final Provider<MessageUpdateNotifier> messageUpdateNotifierProvider;

    public final Provider<GameResumeRepo> gameResumeRepoProvider;

    public final Provider<ReelsApi> reelsApiProvider;

    public final Provider<UserContentRepoImpl> userContentRepoImplProvider;

    public final Provider<ReelRepoImpl> reelRepoImplProvider;

    public final Provider<ActivityLifecycleObserver> activityLifecycleObserverProvider;

    public final Provider<ChatChannelObserverImpl> chatChannelObserverImplProvider;

    public final Provider<ChannelMonitor> channelMonitorProvider;

    public final Provider<NotificationWorker_AssistedFactory> notificationWorker_AssistedFactoryProvider;

    public final Provider<PushRegistrationWorker_AssistedFactory> pushRegistrationWorker_AssistedFactoryProvider;

    public final Provider<PlayHistoryApi> playHistoryApiProvider;

    public final Provider<PlayHistoryRepo> playHistoryRepoProvider;

    public final Provider<SyncStateLogger> syncStateLoggerProvider;

    public final Provider<SyncPlayHistoryWorker_AssistedFactory> syncPlayHistoryWorker_AssistedFactoryProvider;

    public final Provider<YoutubeApi> youtubeApiProvider;

    public final Provider<YTChannelMapper> yTChannelMapperProvider;

    public final Provider<YTVideoListMapper> yTVideoListMapperProvider;

    public final Provider<YTVideoCategoryCache> yTVideoCategoryCacheProvider;

    public final Provider<SyncYoutubeVideoWorker_AssistedFactory> syncYoutubeVideoWorker_AssistedFactoryProvider;

    public final Provider<SyncHelper> syncHelperProvider;

    public final Provider<BillingDealer> billingDealerProvider;

    public final Provider<AppVisibility> appVisibilityProvider;

    public final Provider<AppSortingRepo> appSortingRepoProvider;

    public final Provider<NetworkMonitor> networkMonitorProvider;

    public final Provider<AppScanner> appScannerProvider;

    public final Provider<GeoLocationRepo> geoLocationRepoProvider;

    public final Provider<MediaProjectionManager> mediaProjectionManagerProvider;

    public final Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider;

    public final Provider<ForumReelsPageSwitcher> forumReelsPageSwitcherProvider;

    public final Provider<YTSyncMonitorImpl> yTSyncMonitorImplProvider;

    public final Provider<SimpleCache> simpleCacheProvider;

    public final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

    public final Provider<ExoplayerProviderImpl> exoplayerProviderImplProvider;

    public final Provider<AICutSupportGameRepoImpl> aICutSupportGameRepoImplProvider;

    public final Provider<RewardRepoImpl> rewardRepoImplProvider;

    public final Provider<AnnouncementApi> announcementApiProvider;

    /**
     * Unit key, so this Store holds a single list of AnnouncementData as one entry.
     */
    public final Provider<Store<Unit, List<AnnouncementData>>> announcementDataStoreProvider;

    public final Provider<AudioManager> audioManagerProvider;

    public final Provider<AudioHelper> audioHelperProvider;

    public final Provider<ChannelRepo> channelRepoProvider;

    public final Provider<FriendshipRepo> friendshipRepoProvider;

    public final Provider<ReportApi> reportApiProvider;

    public final Provider<PostApi> postApiProvider;

    public final Provider<PublishApi> publishApiProvider;

    public final Provider<PostRepo> postRepoProvider;

    public final Provider<PostImpressionTracker> postImpressionTrackerProvider;

    public final Provider<TranslateApi> translateApiProvider;

    public final Provider<TranslationRepo> translationRepoProvider;

    public final Provider<BannerApi> bannerApiProvider;

    public final Provider<BannerRepoImpl> bannerRepoImplProvider;

    public final Provider<NotificationApi> notificationApiProvider;

    public final Provider<NotificationPaginator.Factory> notificationPaginatorFactoryProvider;

    public final Provider<NotificationRepoImpl> notificationRepoImplProvider;

    public final Provider<InvitationRepo> invitationRepoProvider;

    public final Provider<GameTotalPlayerRepo> gameTotalPlayerRepoProvider;

    public final Provider<SettingRepo> settingRepoProvider;

    /**
     * A second DateTimeFormatter binding. Its format may differ from dateTimeFormatterProvider.
     */
    public final Provider<DateTimeFormatter> dateTimeFormatterProvider2;

    // Unscoped providers, named by the binding id they resolve.
    public final SwitchingProvider switchingProvider41;

    public final Provider<SharedPreferences> userSharedPreferencesProvider;

    public final SwitchingProvider switchingProvider48;

    public final SwitchingProvider switchingProvider49;

    public final SwitchingProvider switchingProvider60;

    public final SwitchingProvider switchingProvider61;

    public final Provider<ImagePrefetch> imagePrefetchImplProvider;

    public final Provider<Store<String, UserProfile>> userProfileByIdStoreProvider;

    public final Provider<ReelUploaderImpl> reelUploaderProvider;

    public final Provider<OkHttpClient> provideCoilOkHttpClientProvider;

    public final Provider<DateTimeFormatter> isoDateTimeFormatterProvider;

    public final Provider<DateTimeFormatter> shortDateTimeFormatterProvider;

    public final Provider<CommentApi> commentApiProvider;

    public final Provider<OpenGraphParser> openGraphParserProvider;

    public final Provider<SharedPreferences> recordSharedPreferencesProvider;

    public final Provider<RecordConfig> recordConfigProvider;

    public final Provider<VideoProxyManagerImpl> videoProxyManagerImplProvider;

    public final Provider<LocalScreenshotCache> localScreenshotCacheProvider;

    public final Provider<RemoteFeatureManager> remoteFeatureManagerProvider;

    public final Provider<WebGameApi> webGameApiProvider;

    public final Provider<ForegroundWatcher> foregroundWatcherProvider;

    public final Provider<ScreenRecordManager> screenRecordManagerProvider;

    public final Provider<com.syrinia.gamelauncher.forum.cache.UserMeStore> userMeStoreProvider2;

    public final Provider<UserManager> userManagerProvider;

    public final Provider<com.syrinia.gamelauncher.config.AppConfig> forumAppConfigProvider;

    public final Provider<BoostClient> boostClientProvider;

    public final Provider<com.syrinia.gamelauncher.forum.ForumHelper> forumHelperProvider;

    public final Provider<com.syrinia.gamelauncher.forum.cache.LikeChangeCache> likeChangeCacheProvider;

    /**
     * The order of parameters here does not match the order in which they are assigned. Callers
     * must pass each module in its own named slot, because several are only told apart by name.
     */
    public SingletonComponentImpl(ApiModule apiModuleParam, AppModule appModuleParam,
        AudioModule audioModuleParam, ApplicationContextModule applicationContextModuleParam,
        ConfigModule configModuleParam, DatabaseModule databaseModuleParam,
        FileModule fileModuleParam, FlipperModule flipperModuleParam,
        InterceptorModule interceptorModuleParam, NetworkModule networkModuleParam,
        OpenGraphModule openGraphModuleParam, ScreenRecordModule screenRecordModuleParam,
        StorageModule storageModuleParam, TaskModule taskModuleParam, UserModule userModuleParam,
        UserStoreModule userStoreModuleParam, VideoModule videoModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      this.configModule = configModuleParam;
      this.databaseModule = databaseModuleParam;
      this.userModule = userModuleParam;
      this.apiModule = apiModuleParam;
      this.networkModule = networkModuleParam;
      this.interceptorModule = interceptorModuleParam;
      this.flipperModule = flipperModuleParam;
      this.taskModule = taskModuleParam;
      this.storageModule = storageModuleParam;
      this.fileModule = fileModuleParam;
      this.userStoreModule = userStoreModuleParam;
      this.screenRecordModule = screenRecordModuleParam;
      this.videoModule = videoModuleParam;
      this.audioModule = audioModuleParam;
      this.openGraphModule = openGraphModuleParam;
      // These have no caching wrapper, unlike the DoubleCheck and SingleCheck fields further down.
      // Sharing one of these objects does not by itself share the instance it yields.
      notificationForBoostProvider = new SwitchingProvider<>(this, 1);
      setupFCMNotificationProvider = new SwitchingProvider<>(this, 2);
      dailyNewsNotificationProvider = new SwitchingProvider<>(this, 3);
      notificationForOXFloatingProvider = new SwitchingProvider<>(this, 4);
      notificationForScreenRecordProvider = new SwitchingProvider<>(this, 5);
      postLikedNotificationProvider = new SwitchingProvider<>(this, 6);
      postRepliedNotificationProvider = new SwitchingProvider<>(this, 7);
      userFollowedNotificationProvider = new SwitchingProvider<>(this, 8);
      userPlayingNotificationProvider = new SwitchingProvider<>(this, 9);
      leaderboardRankNotificationProvider = new SwitchingProvider<>(this, 10);
      // Binding ids are not assigned in ascending order. Here 13 to 17 come before 12, and 11
      // comes after them, so an id does not tell where its field is set.
      sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
      firebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider(this, 14));
      moshiProvider = DoubleCheck.provider(new SwitchingProvider(this, 15));
      appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 16));
      observableSettingsProvider = DoubleCheck.provider(new SwitchingProvider(this, 17));
      appConfigProvider = DoubleCheck.provider(new SwitchingProvider(this, 12));
      gamingStoppedNotificationProvider = new SwitchingProvider<>(this, 11);
      invitationNotificationProvider = new SwitchingProvider<>(this, 18);
      invitationAcceptedNotificationProvider = new SwitchingProvider<>(this, 19);
      acceptOthersInvitationNotificationProvider = new SwitchingProvider<>(this, 20);
      channelMessageNotificationProvider = new SwitchingProvider<>(this, 21);
      syncYoutubeVideoNotificationProvider = new SwitchingProvider<>(this, 22);
      paymentErrorNotificationProvider = new SwitchingProvider<>(this, 23);
      paymentRecoverNotificationProvider = new SwitchingProvider<>(this, 24);
      newGameInstalledNotificationProvider = new SwitchingProvider<>(this, 25);
      profileViolationNotificationProvider = new SwitchingProvider<>(this, 26);
      achievementViolationNotificationProvider = new SwitchingProvider<>(this, 27);
      commentMentionNotificationProvider = new SwitchingProvider<>(this, 28);
      aICutHighlightNotificationProvider = new SwitchingProvider<>(this, 29);
      highlightFailureNotificationProvider = new SwitchingProvider<>(this, 30);
      highlightSuccessNotificationProvider = new SwitchingProvider<>(this, 31);
      newHighlightGameSupportNotificationProvider = new SwitchingProvider<>(this, 32);
      reelLikedNotificationProvider = new SwitchingProvider<>(this, 33);
      reelPostNotificationProvider = new SwitchingProvider<>(this, 34);
      reelCommentNotificationProvider = new SwitchingProvider<>(this, 35);
      reelCommentMentionNotificationProvider = new SwitchingProvider<>(this, 36);
      appCoroutineDispatchersProvider = DoubleCheck.provider(new SwitchingProvider(this, 38));
      switchingProvider41 = new SwitchingProvider<>(this, 41);
      // The numbers fall step by step: 45, 46, 44, 43, 42, 40, 39, then 37 further down. Keep that
      // order when inserting new fields in this run, so the relative order of these assignments is
      // preserved.
      authRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 45));
      interceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 46));
      okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 44));
      retrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 43));
      userApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 42));
      userProfileStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 40));
      userMeStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 39));
      userSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 47));
      switchingProvider48 = new SwitchingProvider<>(this, 48);
      switchingProvider49 = new SwitchingProvider<>(this, 49);
      workManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 50));
      userPlayingApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 51));
      // DoubleCheck memoizes under a lock. The first get() creates the instance, and every later
      // call from any thread returns that same instance for as long as the component lives.
      userSessionProvider = DoubleCheck.provider(new SwitchingProvider(this, 37));
      highlightApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 53));
      // SingleCheck caches the first result but takes no lock. If two threads call get() at once,
      // both may build an ExternalApi. Only one is kept, yet each caller may briefly hold its own.
      externalApiProvider = SingleCheck.provider(new SwitchingProvider(this, 54));
      zipStorageProvider = DoubleCheck.provider(new SwitchingProvider(this, 55));
      mediaStorageProvider = DoubleCheck.provider(new SwitchingProvider(this, 56));
      cutMediaHandlerProvider = DoubleCheck.provider(new SwitchingProvider(this, 57));
      videoCompressorProvider = DoubleCheck.provider(new SwitchingProvider(this, 58));
      aiCutWatchedCacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 59));
      switchingProvider60 = new SwitchingProvider<>(this, 60);
      photoStorageProvider = DoubleCheck.provider(new SwitchingProvider(this, 62));
      switchingProvider61 = new SwitchingProvider<>(this, 61);
      segmentationStateRepoImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 63));
      subscriptionApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 65));
      subscriptionManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 64));
      aICutManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 52));
      databaseTransactionRunnerProvider = DoubleCheck.provider(new SwitchingProvider(this, 67));
      imagePrefetchImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 68));
      gameApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 69));
      appStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 66));
      // Id 0 is a valid binding id, used here for AICutHighlightWorker's factory. Do not treat 0
      // as "unset" when looking ids up.
      aICutHighlightWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 0));
      languageRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 72));
      newsRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 71));
      // The worker assisted factories all use SingleCheck rather than DoubleCheck. A factory built
      // twice during a race is tolerated here, but any code that relies on a single factory object
      // would not hold.
      dailyNewsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 70));
      friendshipCacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 75));
      userProfileByIdStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 74));
      dateTimeFormatterProvider = DoubleCheck.provider(new SwitchingProvider(this, 76));
      firestoreChatRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 77));
      messageApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 78));
      messageUpdateNotifierProvider = DoubleCheck.provider(new SwitchingProvider(this, 79));
      gameResumeRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 80));
      reelsApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 82));
      reelUploaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 83));
      userContentRepoImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 84));
      reelRepoImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 81));
      activityLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider(this, 86));
      chatChannelObserverImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 85));
      channelMonitorProvider = DoubleCheck.provider(new SwitchingProvider(this, 87));
      notificationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 73));
      pushRegistrationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 88));
      playHistoryApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 91));
      playHistoryRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 90));
      syncStateLoggerProvider = DoubleCheck.provider(new SwitchingProvider(this, 92));
      syncPlayHistoryWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 89));
      youtubeApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 94));
      yTChannelMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 95));
      yTVideoListMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 96));
      yTVideoCategoryCacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 97));
      syncYoutubeVideoWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 93));
      syncHelperProvider = DoubleCheck.provider(new SwitchingProvider(this, 99));
      billingDealerProvider = DoubleCheck.provider(new SwitchingProvider(this, 100));
      appVisibilityProvider = DoubleCheck.provider(new SwitchingProvider(this, 101));
      provideCoilOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 102));
      appSortingRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 104));
      networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider(this, 105));
      appScannerProvider = DoubleCheck.provider(new SwitchingProvider(this, 103));
      geoLocationRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 106));
      // No DoubleCheck or SingleCheck wraps this field, so nothing at this site caches what it
      // returns.
      appInitializersProvider = new SwitchingProvider<>(this, 98);
      mediaProjectionManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 107));
      googleMobileAdsConsentManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 108));
      forumReelsPageSwitcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 109));
      // Like appInitializersProvider, this is left unwrapped, unlike its DoubleCheck neighbours. Id 110
      // is the clipboard helper.
      clipboardHelperProvider = new SwitchingProvider<>(this, 110);
      yTSyncMonitorImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 111));
      videoOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 114));
      simpleCacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 115));
      cacheDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 113));
      exoplayerProviderImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 112));
      highlightGameStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 117));
      aICutSupportGameRepoImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 116));
      rewardRepoImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 118));
      announcementApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 120));
      announcementDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 119));
      audioManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 122));
      audioHelperProvider = DoubleCheck.provider(new SwitchingProvider(this, 121));
      channelRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 123));
      friendshipRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 124));
      reportApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 125));
      postApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 126));
      publishApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 128));
      postRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 127));
      postImpressionTrackerProvider = DoubleCheck.provider(new SwitchingProvider(this, 129));
      translateApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 131));
      translationRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 130));
      bannerApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 133));
      bannerRepoImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 132));
      notificationApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 136));
      // SingleCheck sits between two DoubleCheck bindings. The paginator factory may be built more
      // than once under concurrent first access, while the API and repo around it are built
      // exactly once.
      notificationPaginatorFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 135));
      notificationRepoImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 134));
      invitationRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 137));
      gameTotalPlayerRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 138));
      settingRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 139));
      dateTimeFormatterProvider2 = DoubleCheck.provider(new SwitchingProvider(this, 140));
      // Id 76 feeds the earlier dateTimeFormatterProvider, while 141 and 142 feed these two. All
      // three are separate bindings of the same type.
      isoDateTimeFormatterProvider = DoubleCheck.provider(new SwitchingProvider(this, 141));
      shortDateTimeFormatterProvider = DoubleCheck.provider(new SwitchingProvider(this, 142));
      commentApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 143));
      openGraphParserProvider = DoubleCheck.provider(new SwitchingProvider(this, 144));
      recordSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 146));
      recordConfigProvider = DoubleCheck.provider(new SwitchingProvider(this, 145));
      videoProxyManagerImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 147));
      localScreenshotCacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 148));
      remoteFeatureManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 149));
      webGameApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 150));
      foregroundWatcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 151));
      screenRecordManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 152));
      userMeStoreProvider2 = DoubleCheck.provider(new SwitchingProvider(this, 154));
      userManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 153));
      forumAppConfigProvider = DoubleCheck.provider(new SwitchingProvider(this, 155));
      boostClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 156));
      forumHelperProvider = DoubleCheck.provider(new SwitchingProvider(this, 157));
      likeChangeCacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 158));
    }

    /**
     * These static accessors return the raw Provider type, so callers must cast the result of
     * get(). Each accessor returns the same Provider object on every call.
     */
    public static Provider getMoshiProvider(SingletonComponentImpl component) {
      return component.moshiProvider;
    }

    public static Provider getNewsRepoProvider(SingletonComponentImpl component) {
      return component.newsRepoProvider;
    }

    /**
     * Returns the field as it is. Whether instances are shared depends on how the constructor
     * wrapped that field, not on this accessor.
     */
    public static Provider getPlayHistoryRepoProvider(SingletonComponentImpl component) {
      return component.playHistoryRepoProvider;
    }

    public static Provider getReportApiProvider(SingletonComponentImpl component) {
      return component.reportApiProvider;
    }

    public static Provider getSyncHelperProvider(SingletonComponentImpl component) {
      return component.syncHelperProvider;
    }

    public static Provider getGameTotalPlayerRepoProvider(SingletonComponentImpl component) {
      return component.gameTotalPlayerRepoProvider;
    }

    public static Provider getPhotoStorageProvider(SingletonComponentImpl component) {
      return component.photoStorageProvider;
    }

    /**
     * The accessor name drops "Impl", but it returns reelRepoImplProvider. The same holds for the
     * reel uploader, segmentation state, and user content accessors below.
     */
    public static Provider getReelRepoProvider(SingletonComponentImpl component) {
      return component.reelRepoImplProvider;
    }

    public static Provider getReelUploaderProvider(SingletonComponentImpl component) {
      return component.reelUploaderProvider;
    }

    /**
     * rewardRepoProvider is wrapped in DoubleCheck, so every get() through this accessor yields
     * one shared instance.
     */
    public static Provider getRewardRepoProvider(SingletonComponentImpl component) {
      return component.rewardRepoImplProvider;
    }

    public static Provider getSegmentationStateRepoProvider(SingletonComponentImpl component) {
      return component.segmentationStateRepoImplProvider;
    }

    public static Provider getUserContentRepoProvider(SingletonComponentImpl component) {
      return component.userContentRepoImplProvider;
    }

    /**
     * No Provider field backs this binding, so every call goes through aiCutDao() instead of
     * returning a stored provider.
     */
    public static AICutDao getAiCutDao(SingletonComponentImpl component) {
      return component.aICutDao();
    }

    /**
     * Builds a new encryptor on every call, from the preferences, the app config and the
     * ExternalApi. The preferences come from sharedPreferencesProvider, not from
     * userSharedPreferencesProvider or recordSharedPreferencesProvider.
     */
    public static AdFreeEncryptorImpl createAdFreeEncryptor(SingletonComponentImpl component) {
      // externalApiProvider is SingleCheck-wrapped. Under a first-call race, two encryptors built
      // at the same moment may receive different ExternalApi objects.
      return new AdFreeEncryptorImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.sharedPreferencesProvider.get(), component.appConfigProvider.get(), component.externalApiProvider.get());
    }

    /**
     * Builds its own AdFreeEncryptorImpl instead of calling createAdFreeEncryptor. Each
     * AdHelperImpl therefore owns a private encryptor, distinct from any returned by
     * createAdFreeEncryptor.
     */
    public static AdHelperImpl createAdHelper(SingletonComponentImpl component) {
      // The encryptor is built with the same three arguments as in createAdFreeEncryptor. If that
      // constructor's dependencies change, both sites must change together. The subscription
      // manager, by contrast, is DoubleCheck-wrapped and shared across every helper.
      return new AdHelperImpl(new AdFreeEncryptorImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.sharedPreferencesProvider.get(), component.appConfigProvider.get(), component.externalApiProvider.get()), component.subscriptionManagerProvider.get());
    }

    public static Provider getBannerRepoProvider(SingletonComponentImpl component) {
      return component.bannerRepoImplProvider;
    }

    public static Provider getNotificationRepoProvider(SingletonComponentImpl component) {
      return component.notificationRepoImplProvider;
    }

    public static Provider getDispatchersProvider(SingletonComponentImpl component) {
      return component.appCoroutineDispatchersProvider;
    }

    /**
     * The repos below are unscoped: each call builds a new one over the component's shared
     * providers, the way createAdHelper does.
     */
    public static AppRepo createAppRepo(SingletonComponentImpl component) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
      return new AppRepo(context, AppModule_ProvidePkgManagerFactory.providePkgManager(component.appModule, context), DatabaseModule_ProvideAppDaoFactory.provideAppDao(component.databaseModule, component.appDatabaseProvider.get()), component.playRecordDao(), component.databaseTransactionRunnerProvider.get(), component.appCoroutineDispatchersProvider.get(), component.playStoreRepo(), component.gameApiProvider.get(), new GameInfoToAppMapper());
    }

    public static AppsHistoryDataManagerImpl createAppsHistoryDataManager(SingletonComponentImpl component) {
      return new AppsHistoryDataManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.appStoreProvider.get(), component.playRecordDao(), component.gameRepoImpl());
    }

    public static GamingServiceRepoImpl getGamingServiceRepoImpl(SingletonComponentImpl component) {
      return new GamingServiceRepoImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.appStoreProvider.get(), component.playRecordDao(), component.userPlayingApiProvider.get(), component.userSessionProvider.get());
    }

    /** The web game cache is built anew here too, as injectBoosterFragment builds it. */
    public static OXOPlayGameRepo getOXOPlayGameRepo(SingletonComponentImpl component) {
      return OXOPlayGameRepoModule_ProvideOxOPlayGameRepoFactory.provideOxOPlayGameRepo(new OXOPlayGameRepoImpl(component.gameApiProvider.get(), component.gameRepoImpl(), component.userApiProvider.get(), component.appStoreProvider.get(), WebGameModule_ProvideWebGameCacheFactory.provideWebGameCache(new WebGameCacheImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.sharedPreferencesProvider.get()))));
    }

    /** App preferences from sharedPreferencesProvider, user preferences from userSharedPreferencesProvider. */
    public static YoutubeRepoImpl getYoutubeRepoImpl(SingletonComponentImpl component) {
      return new YoutubeRepoImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.youtubeApiProvider.get(), component.sharedPreferencesProvider.get(), component.userSharedPreferencesProvider.get(), component.yTChannelMapperProvider.get(), component.yTVideoListMapperProvider.get(), component.userSessionProvider.get(), component.yTVideoCategoryCacheProvider.get());
    }

    public static AnnouncementRepoImpl getAnnouncementRepoImpl(SingletonComponentImpl component) {
      return new AnnouncementRepoImpl(component.mediaRepoImpl(), component.announcementDataStoreProvider.get(), new AnnouncementMapper(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)), component.sharedPreferencesProvider.get());
    }

    public static CategoryGameRepoImpl getCategoryGameRepoImpl(SingletonComponentImpl component) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
      return new CategoryGameRepoImpl(context, component.userSessionProvider.get(), UserCategoryStoreModule_ProvideUserCategoryStoreFactory.provideUserCategoryStore(context, component.userApiProvider.get(), component.moshiProvider.get()), component.appConfigProvider.get(), component.gameApiProvider.get(), component.appStoreProvider.get(), component.geoLocationRepoProvider.get());
    }

    public static CommentRepositoryImpl getCommentRepositoryImpl(SingletonComponentImpl component) {
      return new CommentRepositoryImpl(component.commentApiProvider.get(), component.appDatabaseProvider.get(), component.photoStorageProvider.get(), new ImageCompressorImpl(component.appCoroutineDispatchersProvider.get()), component.userSessionProvider.get(), new PartialGamePostEntityMapper(), component.reelRepoImplProvider.get());
    }

    public static HotGamesRepoImpl getHotGamesRepoImpl(SingletonComponentImpl component) {
      return new HotGamesRepoImpl(component.gameApiProvider.get(), component.geoLocationRepoProvider.get());
    }

    /** The @DateTime formatter is id 142, shortDateTimeFormatterProvider. */
    public static LeaderboardRepoImpl getLeaderboardRepoImpl(SingletonComponentImpl component) {
      Store<String, UserProfile> userProfileStore = component.userProfileByIdStoreProvider.get();
      return new LeaderboardRepoImpl(component.gameApiProvider.get(), userProfileStore, component.userSessionProvider.get(), component.appConfigProvider.get(), component.syncHelperProvider.get(), component.shortDateTimeFormatterProvider.get(), new LevelClearedUsersToLevelBoardUsersMapper(userProfileStore));
    }

    public static NotificationSettingRepo getNotificationSettingRepo(SingletonComponentImpl component) {
      return NotificationSettingRepoModule_ProvideNotificationSettingRepoFactory.provideNotificationSettingRepo(new NotificationSettingRepoImpl(component.userPlayingApiProvider.get()));
    }

    public static StatusUseCaseImpl getStatusUseCaseImpl(SingletonComponentImpl component) {
      return new StatusUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.audioHelperProvider.get());
    }

    /** The notification worker and the notification paginators each get their own mapper. */
    public static NotificationMapper createNotificationMapper(SingletonComponentImpl component) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
      UserRepoImpl userRepo = component.userRepoImpl();
      GameRepoImpl gameRepo = component.gameRepoImpl();
      return new NotificationMapper(context, userRepo, gameRepo, component.messageRepoImpl(), new MessagePlaceholderImpl(context, component.userSessionProvider.get(), userRepo), component.friendshipCacheProvider.get(), component.userSessionProvider.get(), component.gameResumeRepoProvider.get(), component.aICutDao(), component.videoDao(), component.highlightApiProvider.get(), component.reelRepoImplProvider.get(), new ReelDataToSimpleReelMapper(gameRepo));
    }

    public static ChannelObjToEntityMapper createChannelObjToEntityMapper(SingletonComponentImpl component) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
      return new ChannelObjToEntityMapper(component.messageRepoImpl(), new MessagePlaceholderImpl(context, component.userSessionProvider.get(), component.userRepoImpl()));
    }

    public static WebGameRepo getWebGameRepo(SingletonComponentImpl component) {
      return WebGameModule_ProvideWebGameRepoFactory.provideWebGameRepo(new WebGameRepoImpl(component.webGameApiProvider.get()));
    }

    /**
     * Every notification provider field below must also appear in the map built in
     * oXNotificationFactory(). A field without a map entry is never looked up by class, and a
     * class without a field has nothing to put in the map.
     */
    public final SwitchingProvider notificationForBoostProvider;

    public final SwitchingProvider setupFCMNotificationProvider;

    public final SwitchingProvider dailyNewsNotificationProvider;

    public final SwitchingProvider notificationForOXFloatingProvider;

    public final SwitchingProvider notificationForScreenRecordProvider;

    public final SwitchingProvider postLikedNotificationProvider;

    public final SwitchingProvider postRepliedNotificationProvider;

    public final SwitchingProvider userFollowedNotificationProvider;

    public final SwitchingProvider userPlayingNotificationProvider;

    public final SwitchingProvider leaderboardRankNotificationProvider;

    public final SwitchingProvider gamingStoppedNotificationProvider;

    public final SwitchingProvider invitationNotificationProvider;

    public final SwitchingProvider invitationAcceptedNotificationProvider;

    public final SwitchingProvider acceptOthersInvitationNotificationProvider;

    public final SwitchingProvider channelMessageNotificationProvider;

    public final SwitchingProvider syncYoutubeVideoNotificationProvider;

    public final SwitchingProvider paymentErrorNotificationProvider;

    public final SwitchingProvider paymentRecoverNotificationProvider;

    public final SwitchingProvider newGameInstalledNotificationProvider;

    public final SwitchingProvider profileViolationNotificationProvider;

    public final SwitchingProvider achievementViolationNotificationProvider;

    public final SwitchingProvider commentMentionNotificationProvider;

    public final SwitchingProvider aICutHighlightNotificationProvider;

    public final SwitchingProvider highlightFailureNotificationProvider;

    public final SwitchingProvider highlightSuccessNotificationProvider;

    public final SwitchingProvider newHighlightGameSupportNotificationProvider;

    public final SwitchingProvider reelLikedNotificationProvider;

    public final SwitchingProvider reelPostNotificationProvider;

    public final SwitchingProvider reelCommentNotificationProvider;

    public final SwitchingProvider reelCommentMentionNotificationProvider;

    /**
     * Only read through DoubleCheck.lazy in injectApp, so the initializer set is not built while
     * the App is being injected.
     */
    public final SwitchingProvider appInitializersProvider;

    /** The clipboard helper (id 110), read through DoubleCheck.lazy where a view model takes it lazily. */
    public final SwitchingProvider clipboardHelperProvider;

    /**
     * Injects the worker factory, early initializers and app initializers into the App. The worker
     * map keys are plain strings, so renaming or moving a worker class without changing its key
     * leaves that worker with no factory. A repeated key makes build() throw at injection time.
     * The map has six entries, matching the expected size of 6.
     */
    @Override
    public final void injectApp(App app) {
      // Worker factories are keyed by the worker's class name.
      App_MembersInjector.injectWorkerFactory(app,
          WorkerFactoryModule_ProvideFactoryFactory.provideFactory((Map) ImmutableMap.builderWithExpectedSize(6)
          .put("com.syrinia.gamelauncher.worker.AICutHighlightWorker", aICutHighlightWorker_AssistedFactoryProvider)
          .put("com.syrinia.gamelauncher.worker.DailyNewsWorker", dailyNewsWorker_AssistedFactoryProvider)
          .put("com.syrinia.gamelauncher.notification.NotificationWorker", notificationWorker_AssistedFactoryProvider)
          .put("com.syrinia.gamelauncher.worker.PushRegistrationWorker", pushRegistrationWorker_AssistedFactoryProvider)
          .put("com.syrinia.gamelauncher.worker.SyncPlayHistoryWorker", syncPlayHistoryWorker_AssistedFactoryProvider)
          .put("com.syrinia.gamelauncher.worker.SyncYoutubeVideoWorker", syncYoutubeVideoWorker_AssistedFactoryProvider).build()));
      // Built eagerly, unlike the app initializers. sharedPreferencesProvider is resolved here,
      // during injectApp, and a new TimberLogger and FirebaseInitializer are created on each call.
      // ImmutableSet.of keeps the order the initializers are listed in.
      App_MembersInjector.injectEarlyInitializers(app,
          new EarlyInitializers(ImmutableSet.of(new TimberInitializer(new TimberLogger(), sharedPreferencesProvider.get()),
          new FirebaseInitializer())));
      // DoubleCheck.lazy defers the first get() until the App asks for the initializers, then
      // returns that same value on every later call.
      App_MembersInjector.injectAppInitializers(app, DoubleCheck.lazy(appInitializersProvider));
    }

    @Override
    public final void injectBootReceiver(BootReceiver bootReceiver) {
      // AppConfig is read once, when the receiver is injected. The receiver keeps that instance
      // for its lifetime.
      BootReceiver_MembersInjector.injectAppConfig(bootReceiver, appConfigProvider.get());
    }

    /**
     * Derived from the database on each call, so every caller asks the module again rather than
     * sharing a cached DAO.
     */
    public final AICutDao aICutDao() {
      return DatabaseModule_ProvideAICutDaoFactory.provideAICutDao(databaseModule, appDatabaseProvider.get());
    }

    /**
     * gameApiProvider and appStoreProvider are each read twice: once for the repo and once for the
     * game store. singletonComponentImpl.gameApiProvider is the same field as gameApiProvider.
     * Whether both reads give one instance depends on how those bindings are scoped.
     */
    public final GameRepoImpl gameRepoImpl() {
      return new GameRepoImpl(appStoreProvider.get(), gameApiProvider.get(), GameStoreModule_ProvideGameStoreFactory.provideGameStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), singletonComponentImpl.gameApiProvider.get(), moshiProvider.get(), appStoreProvider.get()), userSessionProvider.get(), dateTimeFormatterProvider.get(), userApiProvider.get(), appCoroutineDispatchersProvider.get(), playRecordDao(), DatabaseModule_ProvideRecordingDaoFactory.provideRecordingDao(databaseModule, appDatabaseProvider.get()));
    }

    /**
     * Returns a new repo on every call. Only the context, dispatchers and external API are shared
     * through the component.
     */
    public final MediaRepoImpl mediaRepoImpl() {
      return new MediaRepoImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appCoroutineDispatchersProvider.get(), externalApiProvider.get());
    }

    /**
     * The mapper and the image compressor are created here per call. Everything else comes from
     * the component's providers.
     */
    public final MessageRepoImpl messageRepoImpl() {
      return new MessageRepoImpl(firestoreChatRepoProvider.get(), appDatabaseProvider.get(), new MessageObjToEntityMapper(moshiProvider.get()), messageApiProvider.get(), userSessionProvider.get(), appCoroutineDispatchersProvider.get(), new ImageCompressorImpl(appCoroutineDispatchersProvider.get()), photoStorageProvider.get(), messageUpdateNotifierProvider.get(), appConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each helper gets its own OXNotificationFactory, because oXNotificationFactory() builds a new
     * one, with a new provider map, every time.
     */
    public final NotificationHelper notificationHelper() {
      ApplicationContextModule contextModule = applicationContextModule;
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
      AppConfig config = appConfigProvider.get();
      // Read from the same context module as context above. It is fetched a second time only to
      // pass to the NotificationManager binding.
      Context managerContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
      NotificationManager manager = AppModule_ProvideNotificationManagerFactory.provideNotificationManager(appModule,
          managerContext);
      OXNotificationFactory factory = oXNotificationFactory();
      return new NotificationHelper(context, config, manager, factory);
    }

    /**
     * Maps each notification class to the provider that creates it. The map holds providers rather
     * than instances, so a notification is only created when the factory asks for it.
     */
    public final OXNotificationFactory oXNotificationFactory() {
      ApplicationContextModule contextModule = applicationContextModule;
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
      Context managerContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
      NotificationManager manager = AppModule_ProvideNotificationManagerFactory.provideNotificationManager(appModule,
          managerContext);
      // Notification providers keyed by notification class.
      ImmutableMap map = ImmutableMap.builderWithExpectedSize(30).put(NotificationForBoost.class, notificationForBoostProvider)
          .put(SetupFCMNotification.class, setupFCMNotificationProvider).put(DailyNewsNotification.class, dailyNewsNotificationProvider)
          .put(NotificationForOXFloating.class, notificationForOXFloatingProvider).put(NotificationForScreenRecord.class, notificationForScreenRecordProvider)
          .put(PostLikedNotification.class, postLikedNotificationProvider).put(PostRepliedNotification.class, postRepliedNotificationProvider)
          .put(UserFollowedNotification.class, userFollowedNotificationProvider).put(UserPlayingNotification.class, userPlayingNotificationProvider)
          .put(LeaderboardRankNotification.class, leaderboardRankNotificationProvider).put(GamingStoppedNotification.class, gamingStoppedNotificationProvider)
          .put(InvitationNotification.class, invitationNotificationProvider).put(InvitationAcceptedNotification.class, invitationAcceptedNotificationProvider)
          .put(AcceptOthersInvitationNotification.class, acceptOthersInvitationNotificationProvider).put(ChannelMessageNotification.class, channelMessageNotificationProvider)
          .put(SyncYoutubeVideoNotification.class, syncYoutubeVideoNotificationProvider).put(PaymentErrorNotification.class, paymentErrorNotificationProvider)
          .put(PaymentRecoverNotification.class, paymentRecoverNotificationProvider).put(NewGameInstalledNotification.class, newGameInstalledNotificationProvider)
          .put(ProfileViolationNotification.class, profileViolationNotificationProvider).put(AchievementViolationNotification.class, achievementViolationNotificationProvider)
          .put(CommentMentionNotification.class, commentMentionNotificationProvider).put(AICutHighlightNotification.class, aICutHighlightNotificationProvider)
          .put(HighlightFailureNotification.class, highlightFailureNotificationProvider).put(HighlightSuccessNotification.class, highlightSuccessNotificationProvider)
          .put(NewHighlightGameSupportNotification.class, newHighlightGameSupportNotificationProvider).put(ReelLikedNotification.class, reelLikedNotificationProvider)
          .put(ReelPostNotification.class, reelPostNotificationProvider).put(ReelCommentNotification.class, reelCommentNotificationProvider)
          .put(ReelCommentMentionNotification.class, reelCommentMentionNotificationProvider).build();
      // A new factory and a new map are created on every call. Nothing here caches them between
      // callers.
      return new OXNotificationFactory(context, manager, map);
    }

    public final PlayRecordDao playRecordDao() {
      return DatabaseModule_ProvidePlayRecordDaoFactory.providePlayRecordDao(databaseModule, appDatabaseProvider.get());
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Child components receive the singleton so they can resolve app-level bindings without
      // copying them.
      return new ActivityRetainedCBuilder(singletonComponentImpl);
    }

    /**
     * Builds the extended OkHttpClient, the log interceptor, the file system and the FileUtils
     * anew on each call. Two PlayStoreRepo instances therefore never share a client through this
     * method.
     */
    public final PlayStoreRepo playStoreRepo() {
      ApplicationContextModule contextModule = applicationContextModule;
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
      SharedPreferences preferences = sharedPreferencesProvider.get();
      // The log interceptor is created from the shared preferences at the moment this repo is
      // built. Later preference changes reach it only if the interceptor reads them itself.
      Interceptor logInterceptor = InterceptorModule_ProvideLogInterceptorFactory.provideLogInterceptor(interceptorModule,
          preferences);
      Interceptor interceptor = interceptorProvider.get();
      // Order matters only in that both interceptors must exist before the client is built. Which
      // one runs first is decided inside provideExtOkHttpClient.
      OkHttpClient client = NetworkModule_ProvideExtOkHttpClientFactory.provideExtOkHttpClient(networkModule, logInterceptor,
          interceptor);
      Context managerContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
      PackageManager manager = AppModule_ProvidePkgManagerFactory.providePkgManager(appModule, managerContext);
      Moshi moshi = moshiProvider.get();
      ImagePrefetch prefetch = imagePrefetchImplProvider.get();
      AppCoroutineDispatchers dispatchers = appCoroutineDispatchersProvider.get();
      FileModule module = fileModule;
      // Both the file system and FileUtils come from the same module instance, so they share that
      // module's configuration.
      FileUtils utils = FileModule_ProvideFileUtilsFactory.provideFileUtils(module,
          FileModule_ProvideFileSystemFactory.provideFileSystem(module));
      AppConfig config = appConfigProvider.get();
      return new PlayStoreRepo(context, client, manager, moshi, prefetch, dispatchers, utils, config);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      // Like the retained builder, the service builder takes the singleton so service-scoped
      // objects can reach app-level bindings.
      return new ServiceCBuilder(singletonComponentImpl);
    }

    /**
     * Returns a new repo per call over the shared profile store, user store, session and
     * friendship cache.
     */
    public final UserRepoImpl userRepoImpl() {
      return new UserRepoImpl(userProfileByIdStoreProvider.get(), userMeStoreProvider.get(), userSessionProvider.get(), friendshipCacheProvider.get());
    }

    /**
     * The legacy forum's stores are unscoped (ForumStoreModule, forum.cache.UserStoreModule): each
     * call builds a Store with its own memory cache over the shared DAO.
     */
    public final com.dropbox.android.external.store4.Store<com.syrinia.gamelauncher.forum.cache.ForumKey, com.syrinia.gamelauncher.forum.model.Forum> forumStore() {
      return com.syrinia.gamelauncher.forum.cache.ForumStoreModule_ProvideForumStoreFactory.provideForumStore(new com.syrinia.gamelauncher.forum.cache.ForumStoreModule(), databaseModule.provideForumDao(appDatabaseProvider.get()), forumHelperProvider.get());
    }

    public final com.dropbox.android.external.store4.Store<String, com.syrinia.gamelauncher.session.model.UserProfile> forumUserStore() {
      return com.syrinia.gamelauncher.forum.cache.UserStoreModule_ProvideUserStoreFactory.provideUserStore(new com.syrinia.gamelauncher.forum.cache.UserStoreModule(), databaseModule.provideUserDao(appDatabaseProvider.get()), forumHelperProvider.get());
    }

    /**
     * The legacy chat's display tags. Their table left app.db in the 9 to 10 migration
     * (DisplayTagsMigration9to10) and no DAO over it is built, so there are none: the chat falls
     * back to the recently launched games, as it does for an empty table.
     */
    public final com.syrinia.core_repo.display_tags.DisplayTagsDao displayTagsDao() {
      return new com.syrinia.core_repo.display_tags.DisplayTagsDao() {
        @Override
        public Object getCount(kotlin.coroutines.Continuation<? super Integer> continuation) {
          return 0;
        }

        @Override
        public Object insert(com.syrinia.core_repo.display_tags.DisplayTag displayTag, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
          throw new UnsupportedOperationException("app.db has no display_tags_table");
        }

        @Override
        public Object delete(com.syrinia.core_repo.display_tags.DisplayTag displayTag, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
          throw new UnsupportedOperationException("app.db has no display_tags_table");
        }

        @Override
        public kotlinx.coroutines.flow.Flow<List<com.syrinia.core_repo.display_tags.DisplayTag>> getAllTagsFlow() {
          return kotlinx.coroutines.flow.FlowKt.flowOf(java.util.Collections.<com.syrinia.core_repo.display_tags.DisplayTag>emptyList());
        }
      };
    }

    /** The legacy screens' photo storage (legacy post, name and avatar editor): Firebase Storage, built per call. */
    public final com.syrinia.gamelauncher.storage.PhotoStorage forumPhotoStorage() {
      return com.syrinia.gamelauncher.storage.StorageModule_ProvidesPhotoStorageFactory.providesPhotoStorage(new com.syrinia.gamelauncher.storage.StorageModule(), new com.syrinia.gamelauncher.storage.FirebasePhotoStorage(com.syrinia.gamelauncher.storage.StorageModule_ProvidesFirebaseStorageFactory.providesFirebaseStorage(new com.syrinia.gamelauncher.storage.StorageModule()), AppModule_ProvideFirebaseAuthFactory.provideFirebaseAuth(appModule), appCoroutineDispatchersProvider.get()));
    }

    /** A new chat repository per call, as ChatModule binds it in the view model component. */
    public final com.syrinia.gamelauncher.ui.forum.chat.post.ChatPostRepositoryImpl chatPostRepositoryImpl() {
      return com.syrinia.gamelauncher.ui.forum.chat.post.ChatPostRepositoryImpl_Factory.newInstance(forumHelperProvider.get(), appStoreProvider.get(), forumAppConfigProvider.get(), displayTagsDao(), forumStore(), likeChangeCacheProvider.get());
    }

    public final VideoDao videoDao() {
      return DatabaseModule_ProvideVideoDaoFactory.provideVideoDao(databaseModule, appDatabaseProvider.get());
    }

    // Provider that creates the binding selected by id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Resolves the selected binding against this component.
       */
      public final SingletonComponentImpl singletonComponentImpl;

      /**
       * Selects which binding this provider creates. Each provider field is given its own id, and
       * two fields sharing an id would produce the same binding.
       */
      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.singletonC = singletonComponentImpl;
        this.id = id;
      }

      /**
       * Every case reads its dependencies through this reference. A provider can therefore build
       * anything the component holds.
       */
      public final SingletonComponentImpl singletonC;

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
          // Ids 155 to 199 pass the block check above but have no case, so they still reach the
          // default below.
          switch (id) {
            case 100:
            // The PlayStoreBilling is built inline and held only by this PlayStoreDealer. No other
            // case here receives that billing object.
            return (T) new PlayStoreDealer(new PlayStoreBilling(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appCoroutineDispatchersProvider.get()), singletonC.userSessionProvider.get())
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
            return (T) new AppScannerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appStoreProvider.get(), singletonC.playStoreRepo(), singletonC.appSortingRepoProvider.get(), singletonC.appConfigProvider.get(), singletonC.networkMonitorProvider.get())
            ;

            case 104:
            // The PackageManager comes from AppModule with the application Context, not from any
            // Activity.
            return (T) new AppSortingRepoImpl(singletonC.appCoroutineDispatchersProvider.get(), AppModule_ProvidePkgManagerFactory.providePkgManager(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.appStoreProvider.get(), singletonC.gameRepoImpl(), singletonC.appConfigProvider.get())
            ;

            case 105:
            return (T) new AndroidNetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
            ;

            case 106:
            // The impl is built first and then handed to the module method that returns the repo
            // type. Cases 110, 121, 145, 151 and 152 follow the same pattern. Changing the impl's
            // constructor only touches the inline new expression.
            return (T) RepoModule_ProvideGeoLocationRepoFactory.provideGeoLocationRepo(new GeoLocationRepoImpl(singletonC.externalApiProvider.get(), singletonC.appConfigProvider.get(), singletonC.sharedPreferencesProvider.get()))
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
            return (T) new YTSyncMonitorImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.workManagerProvider.get())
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
            return (T) new AICutSupportGameRepoImpl(singletonC.highlightApiProvider.get(), singletonC.highlightGameStoreProvider.get())
            ;

            case 117:
            // The store reads through highlightApi and parses with the shared Moshi. It uses the
            // application Context for any on-disk state.
            return (T) AICutSupportGameModule_ProvideAICutSupportGameStoreFactory.provideAICutSupportGameStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.highlightApiProvider.get(), singletonC.moshiProvider.get())
            ;

            case 118:
            return (T) new RewardRepoImpl(singletonC.moshiProvider.get(), singletonC.sharedPreferencesProvider.get(), singletonC.userApiProvider.get())
            ;

            case 119:
            // playRecordDao() is called again each time this case runs. Its result is not read
            // from a stored provider.
            return (T) AnnouncementModule_ProvideAnnouncementStoreFactory.provideAnnouncementStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.announcementApiProvider.get(), singletonC.moshiProvider.get(), singletonC.playRecordDao())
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
            return (T) new ChannelRepoImpl(singletonC.firestoreChatRepoProvider.get(), SingletonComponentImpl.createChannelObjToEntityMapper(singletonC), singletonC.appDatabaseProvider.get(), singletonC.messageRepoImpl(), singletonC.appConfigProvider.get())
            ;

            case 124:
            // friendshipCache.get() fills two constructor parameters. Both hold one object only if
            // that provider returns the same instance on both calls.
            return (T) new FriendshipRepoImpl(singletonC.userApiProvider.get(), singletonC.gameApiProvider.get(), singletonC.friendshipCacheProvider.get(), singletonC.gameRepoImpl(), singletonC.appConfigProvider.get(), singletonC.userSessionProvider.get(), singletonC.userRepoImpl(), singletonC.friendshipCacheProvider.get(), singletonC.userProfileByIdStoreProvider.get())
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
            return (T) new PostRepoImpl(singletonC.publishApiProvider.get(), singletonC.postApiProvider.get(), singletonC.appDatabaseProvider.get(), new PostEntityToGamePost(singletonC.gameRepoImpl(), singletonC.userRepoImpl(), singletonC.userSessionProvider.get()), new PartialGamePostEntityMapper())
            ;

            case 128:
            return (T) ApiModule_ProvidePublishApiFactory.providePublishApi(singletonC.apiModule, singletonC.retrofitProvider.get())
            ;

            case 129:
            // The tracker takes the long-lifetime scope, so its lifetime is not bound to the
            // caller's.
            return (T) new PostImpressionTrackerImpl(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.postApiProvider.get(), singletonC.appCoroutineDispatchersProvider.get())
            ;

            case 130:
            return (T) new TranslationRepoImpl(singletonC.translateApiProvider.get(), singletonC.appDatabaseProvider.get())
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
            return (T) new NotificationRepoImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.notificationPaginatorFactoryProvider.get(), singletonC.notificationApiProvider.get(), singletonC.playRecordDao(), singletonC.userSessionProvider.get())
            ;

            case 135:
            // This factory receives this SwitchingProvider, so it keeps access to the whole
            // component after construction. Case 0 builds a different factory type,
            // AICutHighlightWorkerFactory.
            return (T) new com.syrinia.gamelauncher.NotificationPaginatorFactory(this)
            ;

            case 136:
            return (T) ApiModule_ProvideNotificationApiFactory.provideNotificationApi(singletonC.apiModule, singletonC.retrofitProvider.get())
            ;

            case 137:
            return (T) new InvitationRepoImpl(singletonC.userApiProvider.get(), singletonC.friendshipCacheProvider.get())
            ;

            case 138:
            return (T) new GameTotalPlayerRepoImpl(GameTotalPlayerStoreModule_ProvideGameTotalPlayerStoreFactory.provideGameTotalPlayerStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.gameApiProvider.get(), singletonC.moshiProvider.get()))
            ;

            case 139:
            return (T) new SettingRepoImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appConfigProvider.get())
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
            return (T) ConfigModule_ProvideRecorderConfigFactory.provideRecorderConfig(singletonC.configModule, new RecordConfigImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.recordSharedPreferencesProvider.get()))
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
            return (T) AppModule_ProvideForegroundWatcherFactory.provideForegroundWatcher(singletonC.appModule, new ForegroundWatcherImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appCoroutineDispatchersProvider.get()))
            ;

            case 152:
            // recordConfig.get() is called twice, once for the manager and once for the resolution
            // helper. The two share a config only if that provider returns one instance. The
            // manager also pulls in the projection manager and the foreground watcher.
            return (T) ScreenRecordModule_ProvideScreenRecordManagerFactory.provideScreenRecordManager(singletonC.screenRecordModule, new ScreenRecordManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appCoroutineDispatchersProvider.get(), singletonC.recordConfigProvider.get(), singletonC.mediaProjectionManagerProvider.get(), ScreenRecordModule_ProvideResolutionHelperFactory.provideResolutionHelper(singletonC.screenRecordModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.recordConfigProvider.get()), singletonC.foregroundWatcherProvider.get()))
            ;

            case 153:
            // The forum's user manager (legacy profile tab, my posts): its own user-me store, the
            // process scope and the two sign-in delegates, as UserSessionImpl gets them, and the
            // session its state follows.
            return (T) new UserManagerImpl(AppModule_ProvideFirestoreFactory.provideFirestore(singletonC.appModule), AppModule_ProvideFirebaseAuthFactory.provideFirebaseAuth(singletonC.appModule), singletonC.appCoroutineDispatchersProvider.get(), singletonC.userMeStoreProvider2.get(), AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.userSharedPreferencesProvider.get(), DoubleCheck.lazy(singletonC.switchingProvider48), DoubleCheck.lazy(singletonC.switchingProvider49), singletonC.userSessionProvider.get())
            ;

            case 154:
            // forum.cache's UserModule (Firestore users documents), a module of the same name as
            // core_repo's; its JSON adapter is made on first use, as a Lazy.
            return (T) com.syrinia.gamelauncher.forum.cache.UserModule_ProvideUserMeStoreFactory.provideUserMeStore(new com.syrinia.gamelauncher.forum.cache.UserModule(), com.syrinia.gamelauncher.forum.cache.UserModule_ProvideUserMeStoreImplFactory.provideUserMeStoreImpl(new com.syrinia.gamelauncher.forum.cache.UserModule(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), () -> com.syrinia.gamelauncher.forum.cache.UserModule_ProvideUserMeJsonAdapterFactory.provideUserMeJsonAdapter(new com.syrinia.gamelauncher.forum.cache.UserModule(), singletonC.moshiProvider.get()), AppModule_ProvideFirebaseAuthFactory.provideFirebaseAuth(singletonC.appModule), AppModule_ProvideFirestoreFactory.provideFirestore(singletonC.appModule), singletonC.appCoroutineDispatchersProvider.get()))
            ;

            case 155:
            // The older com.syrinia.gamelauncher.config.AppConfig (forum, booster, floating boost
            // ball), handing on to appConfig.
            return (T) singletonC.configModule.provideForumAppConfig(new com.syrinia.gamelauncher.config.LegacyAppConfigImpl(singletonC.appConfigProvider.get(), singletonC.sharedPreferencesProvider.get(), singletonC.firebaseRemoteConfigProvider.get(), singletonC.moshiProvider.get()))
            ;

            case 156:
            // BoostClientModule: the one BoostClientImpl (floating boost ball), on the older AppConfig.
            return (T) new BoostClientImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.forumAppConfigProvider.get(), AppModule_ProvideApplicationIdFactory.provideApplicationId(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)))
            ;

            case 157:
            // The legacy forum's Firestore helper (forum, my posts, chat post), over the forum's
            // user manager.
            return (T) com.syrinia.gamelauncher.forum.ForumHelperImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), AppModule_ProvideFirestoreFactory.provideFirestore(singletonC.appModule), singletonC.userManagerProvider.get(), singletonC.appCoroutineDispatchersProvider.get())
            ;

            case 158:
            return (T) com.syrinia.gamelauncher.forum.cache.LikeChangeCache_Factory.newInstance()
            ;

            // Unreachable for ids 100 to 158. Ids 159 to 199 land here.
            default: throw new AssertionError(id);
          }
        }
        // Lower block: ids 0 to 99. Ids -99 to -1 also arrive here and fall to the default.
        switch (id) {
          case 0:
          // Gets this SwitchingProvider and through it the whole component. It is separate from
          // the paginator factory built in case 135.
          return (T) new com.syrinia.gamelauncher.AICutHighlightWorkerFactory(this)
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
          return (T) new GamingStoppedNotification(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appConfigProvider.get())
          ;

          case 12:
          // Building AppConfigImpl also obtains app preferences, remote config, Moshi, the
          // database (for the tip DAO), Resources, the version name and ObservableSettings. The
          // first request for appConfig therefore creates the database object. Many cases depend
          // on appConfig, so this case sits under most of the graph.
          return (T) ConfigModule_ProvideAppConfigFactory.provideAppConfig(singletonC.configModule, new AppConfigImpl(singletonC.sharedPreferencesProvider.get(), singletonC.firebaseRemoteConfigProvider.get(), singletonC.moshiProvider.get(), AppModule_ProvideAppVersionNameFactory.provideAppVersionName(singletonC.appModule), DatabaseModule_ProvideTipDaoFactory.provideTipDao(singletonC.databaseModule, singletonC.appDatabaseProvider.get()), AppModule_ProvideResourcesFactory.provideResources(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.observableSettingsProvider.get()))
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
          return (T) new UserSessionImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), AppModule_ProvideFirebaseAuthFactory.provideFirebaseAuth(singletonC.appModule), singletonC.appCoroutineDispatchersProvider.get(), singletonC.userMeStoreProvider.get(), singletonC.userSharedPreferencesProvider.get(), DoubleCheck.lazy(singletonC.switchingProvider48), DoubleCheck.lazy(singletonC.switchingProvider49), singletonC.workManagerProvider.get(), singletonC.userApiProvider.get(), singletonC.userPlayingApiProvider.get(), singletonC.appDatabaseProvider.get())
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
          return (T) UserModule_ProvideUserMeStoreImplFactory.provideUserMeStoreImpl(singletonC.userModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), DoubleCheck.lazy(singletonC.switchingProvider41), singletonC.userApiProvider.get())
          ;

          case 41:
          return (T) UserModule_ProvideUserMeJsonAdapterFactory.provideUserMeJsonAdapter(singletonC.userModule, singletonC.moshiProvider.get())
          ;

          case 42:
          return (T) ApiModule_ProvideUserApiFactory.provideUserApi(singletonC.apiModule, singletonC.retrofitProvider.get())
          ;

          case 43:
          // Every ApiModule case in this switch passes retrofitProvider. All of those APIs share
          // whatever client and interceptors that Retrofit was built with.
          return (T) NetworkModule_ProvideApiRetrofitFactory.provideApiRetrofit(singletonC.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.okHttpClientProvider.get(), singletonC.moshiProvider.get())
          ;

          case 44:
          // The API client combines the header interceptor, the log interceptor (reading
          // sharedPreferences), the extra interceptor field and AuthAuthenticator.
          // authRepoProvider.get() is called twice. The header interceptor and the authenticator
          // share one AuthRepo only if that provider returns one instance.
          return (T) NetworkModule_ProvideApiOkHttpClientFactory.provideApiOkHttpClient(singletonC.networkModule, InterceptorModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(singletonC.interceptorModule, new ApiHeaderInterceptor(singletonC.authRepoProvider.get())), InterceptorModule_ProvideLogInterceptorFactory.provideLogInterceptor(singletonC.interceptorModule, singletonC.sharedPreferencesProvider.get()), singletonC.interceptorProvider.get(), new AuthAuthenticator(singletonC.authRepoProvider.get()))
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
          return (T) new AICutManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.videoDao(), singletonC.aICutDao(), singletonC.highlightApiProvider.get(), new AICutCommandGenerator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.mediaRepoImpl(), new MobaCutPreHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.aICutDao(), singletonC.highlightApiProvider.get(), singletonC.userSessionProvider.get(), singletonC.videoDao(), new MassVideoFrameRetriever(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.zipStorageProvider.get()), new FPSCutPreHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.aICutDao(), singletonC.videoDao(), new MassVideoFrameRetriever(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.highlightApiProvider.get(), singletonC.zipStorageProvider.get(), singletonC.mediaStorageProvider.get(), singletonC.userSessionProvider.get(), singletonC.cutMediaHandlerProvider.get()), new UniCutPreHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.aICutDao(), singletonC.highlightApiProvider.get(), singletonC.userSessionProvider.get(), singletonC.videoDao(), new FirebaseMediaStorage(StorageModule_ProvidesFirebaseStorageFactory.providesFirebaseStorage(singletonC.storageModule), singletonC.appCoroutineDispatchersProvider.get()), singletonC.videoCompressorProvider.get()), singletonC.aiCutWatchedCacheProvider.get(), singletonC.appCoroutineDispatchersProvider.get(), new SegmentValidatorFactory(DoubleCheck.lazy(singletonC.switchingProvider60), DoubleCheck.lazy(singletonC.switchingProvider61)), singletonC.segmentationStateRepoImplProvider.get(), singletonC.appDatabaseProvider.get(), singletonC.subscriptionManagerProvider.get())
          ;

          case 53:
          return (T) ApiModule_ProvideHighlightApiFactory.provideHighlightApi(singletonC.apiModule, singletonC.retrofitProvider.get())
          ;

          case 54:
          // The external API builds its own Retrofit and OkHttpClient inline on every run of this
          // case. The client gets the log interceptor and the extra interceptor but no header
          // interceptor or authenticator. Calls made through it therefore carry none of the API
          // auth handling from case 44.
          return (T) NetworkModule_ProvideExtApiFactory.provideExtApi(singletonC.networkModule, NetworkModule_ProvideExtRetrofitFactory.provideExtRetrofit(singletonC.networkModule, singletonC.moshiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), NetworkModule_ProvideExtOkHttpClientFactory.provideExtOkHttpClient(singletonC.networkModule, InterceptorModule_ProvideLogInterceptorFactory.provideLogInterceptor(singletonC.interceptorModule, singletonC.sharedPreferencesProvider.get()), singletonC.interceptorProvider.get())))
          ;

          case 55:
          // Cases 55, 56, 62 and 83 each call providesFirebaseStorage separately. Whether they
          // share one storage object depends on StorageModule.
          return (T) StorageModule_ProvidesZipStorageFactory.providesZipStorage(singletonC.storageModule, new FirebaseZipStorage(StorageModule_ProvidesFirebaseStorageFactory.providesFirebaseStorage(singletonC.storageModule), singletonC.appCoroutineDispatchersProvider.get()))
          ;

          case 56:
          return (T) StorageModule_ProvidesMediaStorageFactory.providesMediaStorage(singletonC.storageModule, new FirebaseMediaStorage(StorageModule_ProvidesFirebaseStorageFactory.providesFirebaseStorage(singletonC.storageModule), singletonC.appCoroutineDispatchersProvider.get()))
          ;

          case 57:
          return (T) new CutMediaHandler(singletonC.aICutDao(), singletonC.mediaStorageProvider.get(), singletonC.videoDao(), singletonC.userSessionProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 58:
          return (T) new Media3VideoCompressor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          ;

          case 59:
          return (T) new AiCutWatchedCache()
          ;

          case 60:
          return (T) new FPSSegmentValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.aICutDao(), singletonC.videoDao(), new MassVideoFrameRetriever(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.zipStorageProvider.get(), singletonC.highlightApiProvider.get())
          ;

          case 61:
          return (T) new MobaSegmentValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.aICutDao(), singletonC.videoDao(), singletonC.highlightApiProvider.get(), singletonC.photoStorageProvider.get(), singletonC.userSessionProvider.get())
          ;

          case 62:
          return (T) StorageModule_ProvidesPhotoStorageFactory.providesPhotoStorage(singletonC.storageModule, new FirebasePhotoStorage(StorageModule_ProvidesFirebaseStorageFactory.providesFirebaseStorage(singletonC.storageModule), AppModule_ProvideFirebaseAuthFactory.provideFirebaseAuth(singletonC.appModule), singletonC.appCoroutineDispatchersProvider.get()))
          ;

          case 63:
          return (T) new SegmentationStateRepoImpl()
          ;

          case 64:
          return (T) new SubscriptionManagerImpl(singletonC.userSessionProvider.get(), singletonC.subscriptionApiProvider.get(), singletonC.billingDealerProvider.get())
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
          return (T) DatabaseModule_ProvideDatabaseTransactionRunnerFactory.provideDatabaseTransactionRunner(singletonC.databaseModule, new RoomTransactionRunner(singletonC.appDatabaseProvider.get()))
          ;

          case 68:
          // Image prefetch goes through externalApi, the client without the API header
          // interceptor.
          return (T) ImageModule_BindImagePrefetchFactory.bindImagePrefetch(new ImagePrefetchImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appCoroutineDispatchersProvider.get(), singletonC.externalApiProvider.get()))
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
          return (T) RepoModule_ProvideNewsRepoFactory.provideNewsRepo(new NewsRepoImpl(DatabaseModule_ProvideNewsDaoFactory.provideNewsDao(singletonC.databaseModule, singletonC.appDatabaseProvider.get()), RepoModule_BindGoogleNewsProviderFactory.bindGoogleNewsProvider(new GoogleNewsProvider(DatabaseModule_ProvideNewsDaoFactory.provideNewsDao(singletonC.databaseModule, singletonC.appDatabaseProvider.get()), singletonC.appConfigProvider.get(), singletonC.imagePrefetchImplProvider.get(), singletonC.languageRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)))))
          ;

          case 72:
          return (T) LanguageRepoModule_ProvideLanguageRepoFactory.provideLanguageRepo(new LanguageRepoImpl(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.sharedPreferencesProvider.get(), singletonC.appConfigProvider.get()))
          ;

          case 73:
          return (T) new com.syrinia.gamelauncher.NotificationWorkerFactory(this)
          ;

          case 74:
          return (T) UserStoreModule_ProvideUserStoreFactory.provideUserStore(singletonC.userStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.userSessionProvider.get(), singletonC.userApiProvider.get(), singletonC.moshiProvider.get(), singletonC.friendshipCacheProvider.get())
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
          return (T) new GameResumeRepoImpl(singletonC.userApiProvider.get())
          ;

          case 81:
          // Both mappers are built inline for this repo. The repo also pulls in the AI-cut manager
          // (case 52) and the reel uploader, so the first request for it builds both.
          return (T) new ReelRepoImpl(singletonC.reelsApiProvider.get(), new ReelPreviewToSimpleReelMapper(singletonC.gameRepoImpl()), singletonC.aICutManagerProvider.get(), singletonC.reelUploaderProvider.get(), singletonC.userContentRepoImplProvider.get(), singletonC.userSessionProvider.get(), new GameTagDataToGameTagMapper(singletonC.appStoreProvider.get()))
          ;

          case 82:
          return (T) ApiModule_ProvideReelsApiFactory.provideReelsApi(singletonC.apiModule, singletonC.retrofitProvider.get())
          ;

          case 83:
          // The uploader builds its own FirebaseReelStorage inline. It shares photoStorage and the
          // AI-cut manager through their providers.
          return (T) new ReelUploaderImpl(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.sharedPreferencesProvider.get(), singletonC.userSessionProvider.get(), singletonC.photoStorageProvider.get(), new FirebaseReelStorage(StorageModule_ProvidesFirebaseStorageFactory.providesFirebaseStorage(singletonC.storageModule), singletonC.appCoroutineDispatchersProvider.get()), singletonC.reelsApiProvider.get(), singletonC.aICutManagerProvider.get(), singletonC.appCoroutineDispatchersProvider.get(), singletonC.imagePrefetchImplProvider.get(), singletonC.mediaRepoImpl())
          ;

          case 84:
          return (T) new UserContentRepoImpl(singletonC.appConfigProvider.get())
          ;

          case 85:
          return (T) new ChatChannelObserverImpl(singletonC.activityLifecycleObserverProvider.get())
          ;

          case 86:
          return (T) new ActivityLifecycleObserver()
          ;

          case 87:
          return (T) new ChannelMonitorImpl(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.firestoreChatRepoProvider.get(), SingletonComponentImpl.createChannelObjToEntityMapper(singletonC), singletonC.appDatabaseProvider.get(), singletonC.messageUpdateNotifierProvider.get(), singletonC.appConfigProvider.get())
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
          return (T) RepoModule_ProvidePlayHistoryRepoFactory.providePlayHistoryRepo(new PlayHistoryRepoImpl(singletonC.playHistoryApiProvider.get()))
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
          return (T) new YTVideoListMapper(singletonC.gameRepoImpl(), singletonC.userRepoImpl())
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
          return (T) new AppInitializers(ImmutableSet.of(new NotificationInitializer(singletonC.notificationHelper()), new AnalyticsInitializer(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.activityLifecycleObserverProvider.get(), singletonC.appStoreProvider.get()), new RxInitializer(), new TaskInitializer(), new CrashlyticsInitializer(), new RemoteConfigInitializer(singletonC.firebaseRemoteConfigProvider.get()), new AuthStateInitializer(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.syncHelperProvider.get(), singletonC.userSharedPreferencesProvider.get(), singletonC.userMeStoreProvider.get(), singletonC.workManagerProvider.get(), singletonC.userSessionProvider.get(), singletonC.subscriptionManagerProvider.get(), singletonC.billingDealerProvider.get()), new ThreeTenBpInitializer(singletonC.appCoroutineDispatchersProvider.get(), AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule)), new FcmTokenInitializer(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.userSessionProvider.get()), new FlipperInitializer(), new ActivityLifecycleObserverInitializer(singletonC.activityLifecycleObserverProvider.get()), new DailyNewsInitializer(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.appConfigProvider.get()), new AppVisibilityInitializer(singletonC.appVisibilityProvider.get()), new CoilInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideCoilOkHttpClientProvider.get(), singletonC.appCoroutineDispatchersProvider.get()), new PackageEventInitializer(AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), DatabaseModule_ProvideAppDaoFactory.provideAppDao(singletonC.databaseModule, singletonC.appDatabaseProvider.get()), singletonC.appCoroutineDispatchersProvider.get(), singletonC.appScannerProvider.get(), singletonC.notificationHelper(), singletonC.imagePrefetchImplProvider.get()), new GeoLocationInitializer(singletonC.sharedPreferencesProvider.get(), AppModule_ProvideLongLifetimeScopeFactory.provideLongLifetimeScope(singletonC.appModule), singletonC.geoLocationRepoProvider.get()), new FrescoInitializer(singletonC.provideCoilOkHttpClientProvider.get()), new EpoxyInitializer(), new AdInitializer(singletonC.googleMobileAdsConsentManagerProvider.get(), SingletonComponentImpl.createAdHelper(singletonC))));

          case 99:
          // createAppsHistoryDataManager and AppHistoryToPlayHistoryMapper are created again each
          // time this case runs. gameRepo() is likewise called on each run.
          return (T) new SyncHelperImpl(singletonC.workManagerProvider.get(), singletonC.appConfigProvider.get(), singletonC.userSharedPreferencesProvider.get(), singletonC.syncStateLoggerProvider.get(), singletonC.userSessionProvider.get(), SingletonComponentImpl.createAppsHistoryDataManager(singletonC), singletonC.playHistoryRepoProvider.get(), singletonC.gameRepoImpl(), new AppHistoryToPlayHistoryMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)))
          ;

          // Ids 0 to 99 are all covered above, so only ids -99 to -1 reach this default.
          default: throw new AssertionError(id);
        }
      }
}

    public final Provider<OkHttpClient> videoOkHttpClientProvider;

    public final Provider<Store<Unit, List<HighlightGameData>>> highlightGameStoreProvider;

}


  /**
   * This is the per-service component, created for each injected service instance. Values cached
   * in it, such as the segmentation job queue factory, are not shared between services.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    public final SingletonComponentImpl singletonCImpl;

    public final FloatingModule floatingModule;

    public final SwitchingProvider gamingServiceViewModelProvider;

    public final Provider<SegmentationJobQueue.Factory> segmentationJobQueueFactoryProvider;

    public final SwitchingProvider oXFloatingViewModelProvider;

    /**
     * floatingModuleParam is the module instance whose providesFloatingManager runs on every
     * ScreenRecordFloatingService and OXFloatingService injection.
     */
    public ServiceCImpl(SingletonComponentImpl singletonCImpl, FloatingModule floatingModuleParam) {
      this.singletonCImpl = singletonCImpl;
      this.floatingModule = floatingModuleParam;
      // This provider does not memoize. Every get() builds a new GamingServiceViewModel, so the
      // factory handed to GamingService gets a fresh view model each time it asks.
      this.gamingServiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, 0);
      // SingleCheck caches the first factory it returns, but two threads racing on the first get()
      // can each build one. That is harmless here because the factory holds only the singleton
      // component reference and reads everything else inside create().
      this.segmentationJobQueueFactoryProvider = SingleCheck.provider(new SwitchingProvider<SegmentationJobQueue.Factory>(singletonCImpl, 1));
      this.oXFloatingViewModelProvider = new SwitchingProvider<>(singletonCImpl, 2);
    }

    @Override
    public final void injectBoosterLaunchService(BoosterLaunchService instance) {
      BoosterLaunchService_MembersInjector.injectNotificationHelper(instance, singletonCImpl.notificationHelper());
    }

    @Override
    public final void injectGamingService(GamingService instance) {
      GamingService_MembersInjector.injectNotificationHelper(instance, singletonCImpl.notificationHelper());
      // A new factory is made per injection, but it wraps this component's uncached provider, so
      // view models are still built fresh per request.
      GamingService_MembersInjector.injectVmFactory(instance, new GamingViewModelFactory(gamingServiceViewModelProvider));
      GamingService_MembersInjector.injectAppStore(instance, singletonCImpl.appStoreProvider.get());
      GamingService_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
    }

    @Override
    public final void injectHighlightSegmentationService(HighlightSegmentationService instance) {
      HighlightSegmentationService_MembersInjector.injectNotificationHelper(instance, singletonCImpl.notificationHelper());
      HighlightSegmentationService_MembersInjector.injectNfFactory(instance, singletonCImpl.oXNotificationFactory());
      // Because of the SingleCheck wrapper, every HighlightSegmentationService injected through
      // this component receives the same factory instance.
      HighlightSegmentationService_MembersInjector.injectJobQueueFactory(instance, segmentationJobQueueFactoryProvider.get());
      HighlightSegmentationService_MembersInjector.injectAiCutDao(instance, singletonCImpl.aICutDao());
      HighlightSegmentationService_MembersInjector.injectVideoDao(instance, singletonCImpl.videoDao());
      HighlightSegmentationService_MembersInjector.injectAiCutManager(instance, singletonCImpl.aICutManagerProvider.get());
      HighlightSegmentationService_MembersInjector.injectHighlightApi(instance, singletonCImpl.highlightApiProvider.get());
      HighlightSegmentationService_MembersInjector.injectUserSession(instance, singletonCImpl.userSessionProvider.get());
      HighlightSegmentationService_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.networkMonitorProvider.get());
    }

    @Override
    public final void injectOXOFirebaseMessagingService(OXOFirebaseMessagingService instance) {
      OXOFirebaseMessagingService_MembersInjector.injectNotificationHelper(instance, singletonCImpl.notificationHelper());
      OXOFirebaseMessagingService_MembersInjector.injectMoshi(instance, singletonCImpl.moshiProvider.get());
      // Firestore comes from calling the module method on each injection, not from a provider held
      // here. Any reuse of the instance depends on that method.
      OXOFirebaseMessagingService_MembersInjector.injectFirestore(instance, AppModule_ProvideFirestoreFactory.provideFirestore(singletonCImpl.appModule));
      OXOFirebaseMessagingService_MembersInjector.injectUserSession(instance, singletonCImpl.userSessionProvider.get());
      OXOFirebaseMessagingService_MembersInjector.injectAppStore(instance, singletonCImpl.appStoreProvider.get());
      // The dispatcher receives the application context, not the service. It therefore holds no
      // reference to the service itself.
      OXOFirebaseMessagingService_MembersInjector.injectNotificationDispatcher(instance, new NotificationDispatcher(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
    }

    @Override
    public final void injectOXFloatingService(OXFloatingService instance) {
      OXFloatingService_MembersInjector.injectNotificationHelper(instance, singletonCImpl.notificationHelper());
      OXFloatingService_MembersInjector.injectVmFactory(instance, new OXFloatingViewModelFactory(oXFloatingViewModelProvider));
      OXFloatingService_MembersInjector.injectAppStore(instance, singletonCImpl.appStoreProvider.get());
      OXFloatingService_MembersInjector.injectAppConfig(instance, singletonCImpl.forumAppConfigProvider.get());
      OXFloatingService_MembersInjector.injectFloatingManager(instance, FloatingModule_ProvidesFloatingManagerFactory.providesFloatingManager(floatingModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
    }

    @Override
    public final void injectScreenRecordFloatingService(ScreenRecordFloatingService instance) {
      ScreenRecordFloatingService_MembersInjector.injectNotificationHelper(instance, singletonCImpl.notificationHelper());
      ScreenRecordFloatingService_MembersInjector.injectScreenRecordManager(instance, singletonCImpl.screenRecordManagerProvider.get());
      ScreenRecordFloatingService_MembersInjector.injectForegroundWatcher(instance, singletonCImpl.foregroundWatcherProvider.get());
      ScreenRecordFloatingService_MembersInjector.injectAppStore(instance, singletonCImpl.appStoreProvider.get());
      // The recording DAO is derived from the singleton database on each injection rather than
      // stored in a provider in this component.
      ScreenRecordFloatingService_MembersInjector.injectRecordingDao(instance, DatabaseModule_ProvideRecordingDaoFactory.provideRecordingDao(singletonCImpl.databaseModule, singletonCImpl.appDatabaseProvider.get()));
      // The manager is requested from this component's floatingModule, with the application
      // context, every time a ScreenRecordFloatingService is injected.
      ScreenRecordFloatingService_MembersInjector.injectFloatingManager(instance, FloatingModule_ProvidesFloatingManagerFactory.providesFloatingManager(floatingModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast trusts that the id matches the type argument the provider was created
       * with. A mismatch shows up as a ClassCastException where the value is used, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // The id is fixed when the provider is constructed. This component only hands out 0 to 2,
        // and a wrong id is caught only when get() runs, through the AssertionError below.
        switch (id) {
          case 0: // com.syrinia.gamelauncher.services.gaming.GamingServiceViewModel
          return (T) new GamingServiceViewModel(singletonCImpl.foregroundWatcherProvider.get(), singletonCImpl.appCoroutineDispatchersProvider.get(), singletonCImpl.appConfigProvider.get(), singletonCImpl.appStoreProvider.get(), SingletonComponentImpl.getGamingServiceRepoImpl(singletonCImpl));

          case 1: // com.syrinia.gamelauncher.services.highlight.SegmentationJobQueue.Factory
          // The factory keeps no state of its own. Each create() makes a new queue bound to the
          // caller's scope and reads aiCutManagerProvider, appStore and segmentationStateRepo at
          // that moment, not when the factory was built.
          return (T) new SegmentationJobQueue.Factory() {
            @Override
            public final SegmentationJobQueue create(CoroutineScope externalScope) {
              return new SegmentationJobQueue(externalScope, singletonCImpl.aICutManagerProvider.get(), singletonCImpl.appStoreProvider.get(), singletonCImpl.segmentationStateRepoImplProvider.get());
            }
          };

          case 2: // com.syrinia.gamelauncher.services.oxfloating.OXFloatingViewModel (OXFloatingModule binds its ForegroundWatcher)
          return (T) new OXFloatingViewModel(singletonCImpl.appCoroutineDispatchersProvider.get(), singletonCImpl.forumAppConfigProvider.get(), singletonCImpl.appStoreProvider.get(), new com.syrinia.gamelauncher.services.oxfloating.ForegroundWatcherImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.boostClientProvider.get());

          // Only ids 0 to 2 exist in this switch; any other value means the provider was built
          // with an id it does not recognise.
          default: throw new AssertionError(id);
        }
      }
}
}

  /**
   * This component backs the activity-retained scope, which Hilt keeps across configuration
   * changes. Values memoized here outlive any single activity instance.
   */
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    public final SingletonComponentImpl singletonCImpl;

    /**
     * The self reference is held as a field so builders created below receive this exact
     * component. Activity components built from it share its DoubleCheck providers.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final Provider<CoverPickerRepo> coverPickerRepoProvider;

    public final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck, unlike SingleCheck, keeps a single instance even under concurrent first
      // access. So every caller of getActivityRetainedLifecycle() shares one lifecycle for this
      // retained component.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, 0));
      // There is one CoverPickerRepoImpl per retained component, built lazily on the first get().
      // Everything resolved through this component sees the same repo.
      this.coverPickerRepoProvider = DoubleCheck.provider(new SwitchingProvider<CoverPickerRepo>(singletonCImpl, 1));
    }

    public static Provider coverPickerRepoProvider(ActivityRetainedCImpl activityRetainedCImpl) {
      return activityRetainedCImpl.coverPickerRepoProvider;
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      // A new builder is returned on every call. Each activity component it builds hangs off this
      // retained component and the singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The same lifecycle object is returned on every call for the life of this component.
      return activityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // The factory method takes no arguments. DoubleCheck in the constructor ensures it runs
          // once per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerRepo
          // The userApi provider is read only when the repo is first built, because the repo
          // itself is memoized.
          return (T) new CoverPickerRepoImpl(singletonCImpl.userApiProvider.get());

          // Only ids 0 and 1 are valid here. Others fail on get(), not at construction.
          default: throw new AssertionError(id);
        }
      }
}
}

  /**
   * This component is created per view model. The paginator factory providers are
   * SingleCheck-wrapped, so each is cached for this component only. The numbered
   * switchingProviderN fields have no caching wrapper here.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    public final SingletonComponentImpl singletonCImpl;

    public final SavedStateHandle savedStateHandle;

    public final SwitchingProvider switchingProvider0;

    public final Provider<AICutVideoPaginator.Factory> aiCutVideoPaginatorFactoryProvider;

    public final SwitchingProvider switchingProvider1;

    public final SwitchingProvider switchingProvider3;

    public final SwitchingProvider switchingProvider4;

    public final SwitchingProvider switchingProvider5;

    public final SwitchingProvider switchingProvider6;

    public final SwitchingProvider switchingProvider7;

    public final SwitchingProvider switchingProvider8;

    public final SwitchingProvider switchingProvider111;

    public final SwitchingProvider switchingProvider9;

    public final SwitchingProvider switchingProvider10;

    public final Provider<MessagePaginator.Factory> messagePaginatorFactoryProvider;

    public final SwitchingProvider switchingProvider11;

    public final SwitchingProvider switchingProvider13;

    public final Provider<GamePostPaginator.Factory> gamePostPaginatorFactoryProvider;

    public final SwitchingProvider switchingProvider14;

    public final SwitchingProvider switchingProvider16;

    public final SwitchingProvider switchingProvider17;

    public final SwitchingProvider switchingProvider18;

    public final SwitchingProvider switchingProvider19;

    public final Provider<ExternalVideoPaginator.Factory> externalVideoPaginatorFactoryProvider;

    public final SwitchingProvider switchingProvider20;

    public final Provider<PreviewReelsPaginator.Factory> previewReelsPaginatorFactoryProvider;

    public final SwitchingProvider switchingProvider22;

    public final SwitchingProvider switchingProvider24;

    public final Provider<FriendshipPaginator.Factory> friendshipPaginatorFactoryProvider;

    public final SwitchingProvider switchingProvider25;

    public final SwitchingProvider switchingProvider27;

    public final SwitchingProvider switchingProvider28;

    public final SwitchingProvider switchingProvider29;

    public final Provider<GameResumePaginator.Factory> gameResumePaginatorFactoryProvider;

    public final SwitchingProvider switchingProvider30;

    public final SwitchingProvider switchingProvider32;

    public final SwitchingProvider switchingProvider33;

    public final SwitchingProvider switchingProvider34;

    public final SwitchingProvider switchingProvider35;

    public final SwitchingProvider switchingProvider36;

    public final SwitchingProvider switchingProvider37;

    public final SwitchingProvider switchingProvider39;

    public final SwitchingProvider switchingProvider114;

    public final SwitchingProvider switchingProvider38;

    public final SwitchingProvider switchingProvider40;

    public final SwitchingProvider switchingProvider41;

    public final SwitchingProvider switchingProvider42;

    public final SwitchingProvider switchingProvider43;

    public final Provider<LauncherGamePaginator.Factory> launcherGamePaginatorFactoryProvider;

    public final SwitchingProvider switchingProvider44;

    public final Provider<LevelBoardGamersPaginator.Factory> levelBoardGamersPaginatorFactoryProvider;

    public final SwitchingProvider switchingProvider46;

    public final SwitchingProvider switchingProvider48;

    public final SwitchingProvider switchingProvider49;

    public final SwitchingProvider switchingProvider50;

    public final SwitchingProvider switchingProvider51;

    public final SwitchingProvider switchingProvider52;

    public final SwitchingProvider switchingProvider53;

    public final Provider<PlayerPaginator.Factory> playerPaginatorFactoryProvider;

    public final SwitchingProvider switchingProvider54;

    public final Provider<PostCommentPaginator.Factory> postCommentPaginatorFactoryProvider;

    public final SwitchingProvider switchingProvider56;

    public final SwitchingProvider switchingProvider58;

    public final SwitchingProvider switchingProvider59;

    public final SwitchingProvider switchingProvider60;

    public final SwitchingProvider switchingProvider61;

    public final SwitchingProvider switchingProvider117;

    public final Provider<RecordingPaginator.Factory> recordingPaginatorFactoryProvider;

    public final SwitchingProvider switchingProvider62;

    public final Provider<ReelCommentsPaginator.Factory> reelCommentsPaginatorFactoryProvider;

    public final SwitchingProvider switchingProvider64;

    public final SwitchingProvider switchingProvider66;

    public final Provider<ReelsPaginator.Factory> reelsPaginatorFactoryProvider;

    public final SwitchingProvider switchingProvider67;

    public final SwitchingProvider switchingProvider69;

    public final SwitchingProvider switchingProvider70;

    public final SwitchingProvider switchingProvider71;

    public final SwitchingProvider switchingProvider112;

    public final SwitchingProvider switchingProvider72;

    public final SwitchingProvider switchingProvider73;

    public final SwitchingProvider switchingProvider74;

    public final SwitchingProvider switchingProvider75;

    public final SwitchingProvider switchingProvider76;

    public final Provider<UserPostPaginator.Factory> userPostPaginatorFactoryProvider;

    public final SwitchingProvider switchingProvider77;

    public final SwitchingProvider switchingProvider79;

    public final SwitchingProvider switchingProvider80;

    public final SwitchingProvider switchingProvider81;

    public final SwitchingProvider switchingProvider82;

    public final SwitchingProvider switchingProvider83;

    public final SwitchingProvider switchingProvider84;

    public final SwitchingProvider switchingProvider85;

    public final SwitchingProvider switchingProvider86;

    public final SwitchingProvider switchingProvider87;

    public final SwitchingProvider switchingProvider88;

    public final SwitchingProvider switchingProvider110;

    public final SwitchingProvider switchingProvider121;

    public final SwitchingProvider switchingProvider131;

    public final SwitchingProvider switchingProvider132;

    public final SwitchingProvider switchingProvider133;

    /**
     * Field switchingProviderN always carries id N. The missing numbers (2, 12, 15, 21, 23, 26,
     * 31, 45, 47, 55, 57, 63, 65, 68, 78) are the ids of the SingleCheck-wrapped factory
     * providers, so ids 0 to 82 are each used exactly once. A new binding needs an unused id;
     * reusing one would make two providers yield the same kind of object.
     */
    public ViewModelCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;

      // This handle belongs to the view model this component was created for. savedStateHandle()
      // below returns the same one on every call.
      this.savedStateHandle = savedStateHandleParam;
      this.switchingProvider0 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 0);
      // Constructor order has no effect on ids. Each provider carries its own explicit id, and 39
      // being set before 38 changes nothing.
      this.aiCutVideoPaginatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<AICutVideoPaginator.Factory>(singletonCImpl, activityRetainedCImpl, this, 2));
      this.switchingProvider1 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 1);
      this.switchingProvider3 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 3);
      this.switchingProvider4 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 4);
      this.switchingProvider5 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 5);
      this.switchingProvider6 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 6);
      this.switchingProvider7 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 7);
      this.switchingProvider8 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 8);
      this.switchingProvider111 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 111);
      this.switchingProvider9 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 9);
      this.switchingProvider10 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 10);
      this.messagePaginatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<MessagePaginator.Factory>(singletonCImpl, activityRetainedCImpl, this, 12));
      this.switchingProvider11 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 11);
      this.switchingProvider13 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 13);
      this.gamePostPaginatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<GamePostPaginator.Factory>(singletonCImpl, activityRetainedCImpl, this, 15));
      this.switchingProvider14 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 14);
      this.switchingProvider16 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 16);
      this.switchingProvider17 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 17);
      this.switchingProvider18 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 18);
      this.switchingProvider19 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 19);
      this.externalVideoPaginatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<ExternalVideoPaginator.Factory>(singletonCImpl, activityRetainedCImpl, this, 21));
      this.switchingProvider20 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 20);
      this.previewReelsPaginatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<PreviewReelsPaginator.Factory>(singletonCImpl, activityRetainedCImpl, this, 23));
      this.switchingProvider22 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 22);
      this.switchingProvider24 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 24);
      this.friendshipPaginatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<FriendshipPaginator.Factory>(singletonCImpl, activityRetainedCImpl, this, 26));
      this.switchingProvider25 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 25);
      this.switchingProvider27 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 27);
      this.switchingProvider28 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 28);
      this.switchingProvider29 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 29);
      this.gameResumePaginatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<GameResumePaginator.Factory>(singletonCImpl, activityRetainedCImpl, this, 31));
      this.switchingProvider30 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 30);
      this.switchingProvider32 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 32);
      this.switchingProvider33 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 33);
      this.switchingProvider34 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 34);
      this.switchingProvider35 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 35);
      this.switchingProvider36 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 36);
      this.switchingProvider37 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 37);
      this.switchingProvider39 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 39);
      this.switchingProvider114 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 114);
      this.switchingProvider38 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 38);
      this.switchingProvider40 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 40);
      this.switchingProvider41 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 41);
      this.switchingProvider42 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 42);
      this.switchingProvider43 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 43);
      this.launcherGamePaginatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<LauncherGamePaginator.Factory>(singletonCImpl, activityRetainedCImpl, this, 45));
      this.switchingProvider44 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 44);
      this.levelBoardGamersPaginatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<LevelBoardGamersPaginator.Factory>(singletonCImpl, activityRetainedCImpl, this, 47));
      this.switchingProvider46 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 46);
      this.switchingProvider48 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 48);
      this.switchingProvider49 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 49);
      this.switchingProvider50 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 50);
      this.switchingProvider51 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 51);
      this.switchingProvider52 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 52);
      this.switchingProvider53 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 53);
      this.playerPaginatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<PlayerPaginator.Factory>(singletonCImpl, activityRetainedCImpl, this, 55));
      this.switchingProvider54 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 54);
      this.postCommentPaginatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<PostCommentPaginator.Factory>(singletonCImpl, activityRetainedCImpl, this, 57));
      this.switchingProvider56 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 56);
      this.switchingProvider58 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 58);
      this.switchingProvider59 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 59);
      this.switchingProvider60 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 60);
      this.switchingProvider61 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 61);
      this.switchingProvider117 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 117);
      this.recordingPaginatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<RecordingPaginator.Factory>(singletonCImpl, activityRetainedCImpl, this, 63));
      this.switchingProvider62 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 62);
      this.reelCommentsPaginatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<ReelCommentsPaginator.Factory>(singletonCImpl, activityRetainedCImpl, this, 65));
      this.switchingProvider64 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 64);
      this.switchingProvider66 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 66);
      this.reelsPaginatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<ReelsPaginator.Factory>(singletonCImpl, activityRetainedCImpl, this, 68));
      this.switchingProvider67 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 67);
      this.switchingProvider69 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 69);
      this.switchingProvider70 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 70);
      this.switchingProvider71 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 71);
      this.switchingProvider112 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 112);
      this.switchingProvider72 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 72);
      this.switchingProvider73 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 73);
      this.switchingProvider74 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 74);
      this.switchingProvider75 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 75);
      this.switchingProvider76 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 76);
      this.userPostPaginatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<UserPostPaginator.Factory>(singletonCImpl, activityRetainedCImpl, this, 78));
      this.switchingProvider77 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 77);
      this.switchingProvider79 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 79);
      this.switchingProvider80 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 80);
      this.switchingProvider81 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 81);
      this.switchingProvider82 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 82);
      this.switchingProvider83 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 83);
      this.switchingProvider84 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 84);
      this.switchingProvider85 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 85);
      this.switchingProvider86 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 86);
      this.switchingProvider87 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 87);
      this.switchingProvider88 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 88);
      this.switchingProvider110 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 110);
      this.switchingProvider121 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 121);
      this.switchingProvider131 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 131);
      this.switchingProvider132 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 132);
      this.switchingProvider133 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 133);
    }

    /**
     * The static accessors take the component explicitly and return raw types. The class-level
     * rawtypes suppression covers those raw returns.
     */
    public static SwitchingProvider switchingProvider39(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.switchingProvider39;
    }

    public static Provider aiCutVideoPaginatorFactoryProvider(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.aiCutVideoPaginatorFactoryProvider;
    }

    public static Provider messagePaginatorFactoryProvider(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.messagePaginatorFactoryProvider;
    }

    public static Provider gamePostPaginatorFactoryProvider(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.gamePostPaginatorFactoryProvider;
    }

    public static Provider externalVideoPaginatorFactoryProvider(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.externalVideoPaginatorFactoryProvider;
    }

    public static Provider previewReelsPaginatorFactoryProvider(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.previewReelsPaginatorFactoryProvider;
    }

    public static Provider friendshipPaginatorFactoryProvider(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.friendshipPaginatorFactoryProvider;
    }

    public static Provider gameResumePaginatorFactoryProvider(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.gameResumePaginatorFactoryProvider;
    }

    public static SavedStateHandle savedStateHandle(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.savedStateHandle;
    }

    /**
     * Each static method from here down builds a new object on every call and caches nothing. Two
     * view models, or two calls for one view model, get distinct instances.
     */
    public static AICutEntityToCompletedHighlightMapper aICutEntityToCompletedHighlightMapper(
        ViewModelCImpl viewModelCImpl) {
      return new AICutEntityToCompletedHighlightMapper(viewModelCImpl.singletonCImpl.gameRepoImpl());
    }

    public static AICutOngoingMapper aICutOngoingMapper(ViewModelCImpl viewModelCImpl) {
      SingletonComponentImpl singletonCImpl = viewModelCImpl.singletonCImpl;
      return new AICutOngoingMapper(singletonCImpl.gameRepoImpl(), singletonCImpl.videoDao(), singletonCImpl.appStoreProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public static ChannelModelMapper channelModelMapper(ViewModelCImpl viewModelCImpl) {
      SingletonComponentImpl singletonCImpl = viewModelCImpl.singletonCImpl;
      return new ChannelModelMapper(singletonCImpl.userRepoImpl(), singletonCImpl.gameRepoImpl(), singletonCImpl.userSessionProvider.get());
    }

    public static DeleteFriendUseCase deleteFriendUseCase(ViewModelCImpl viewModelCImpl) {
      SingletonComponentImpl singletonCImpl = viewModelCImpl.singletonCImpl;
      return new DeleteFriendUseCase(singletonCImpl.friendshipRepoProvider.get(), singletonCImpl.channelRepoProvider.get(), singletonCImpl.messageRepoImpl(), singletonCImpl.appCoroutineDispatchersProvider.get());
    }

    public static FileScannerImpl fileScannerImpl(ViewModelCImpl viewModelCImpl) {
      SingletonComponentImpl singletonCImpl = viewModelCImpl.singletonCImpl;
      return new FileScannerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appCoroutineDispatchersProvider.get());
    }

    public static InviterPaginator inviterPaginator(ViewModelCImpl viewModelCImpl) {
      SingletonComponentImpl singletonCImpl = viewModelCImpl.singletonCImpl;
      // A fresh InviterModelMapper is built along with each paginator, so no two paginators share
      // a mapper.
      return new InviterPaginator(singletonCImpl.invitationRepoProvider.get(), new InviterModelMapper(singletonCImpl.friendshipRepoProvider.get()));
    }

    public static MessageModelMapper messageModelMapper(ViewModelCImpl viewModelCImpl) {
      SingletonComponentImpl singletonCImpl = viewModelCImpl.singletonCImpl;
      return new MessageModelMapper(singletonCImpl.userSessionProvider.get(), singletonCImpl.userRepoImpl());
    }

    public static MusicPaginator musicPaginator(ViewModelCImpl viewModelCImpl) {
      return new MusicPaginator(viewModelCImpl.singletonCImpl.highlightApiProvider.get());
    }

    public static OXOPlayGamePaginator oXOPlayGamePaginator(ViewModelCImpl viewModelCImpl) {
      // GameInfoToOXOPlayGameMapper takes no dependencies and is created new for each paginator.
      return new OXOPlayGamePaginator(SingletonComponentImpl.getOXOPlayGameRepo(viewModelCImpl.singletonCImpl), new GameInfoToOXOPlayGameMapper());
    }

    public static UserInviterMapper userInviterMapper(ViewModelCImpl viewModelCImpl) {
      return new UserInviterMapper(viewModelCImpl.singletonCImpl.friendshipRepoProvider.get());
    }

    public static UserItemUiModelMapper userItemUiModelMapper(ViewModelCImpl viewModelCImpl) {
      SingletonComponentImpl singletonCImpl = viewModelCImpl.singletonCImpl;
      return new UserItemUiModelMapper(singletonCImpl.friendshipRepoProvider.get(), singletonCImpl.userSessionProvider.get(), singletonCImpl.gameRepoImpl());
    }

    /**
     * The view models Hilt's factory builds, under the same class-name keys as the key set; the
     * entries stand in alphabetical order by class name.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(69)
          .put("com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewModel", (Provider) switchingProvider1)
          .put("com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingViewModel", (Provider) switchingProvider3)
          .put("com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGamesViewModel", (Provider) switchingProvider4)
          .put("com.syrinia.gamelauncher.ui.ad_free.AdFreeViewModel", (Provider) switchingProvider6)
          .put("com.syrinia.gamelauncher.ui.add_launcher_app.AddLauncherAppViewModel", (Provider) switchingProvider7)
          .put("com.syrinia.gamelauncher.ui.screen_recorder.all_cuts.AllCutsViewModel", (Provider) switchingProvider121)
          .put("com.syrinia.gamelauncher.ui.announcement.AnnouncementDialogViewModel", (Provider) switchingProvider8)
          .put("com.syrinia.gamelauncher.ui.launcher.viewmodel.AppsLauncherViewModel", (Provider) switchingProvider111)
          .put("com.syrinia.gamelauncher.ui.booster.BoosterViewModel", (Provider) switchingProvider9)
          .put("com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListViewModel", (Provider) switchingProvider10)
          .put("com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewModel", (Provider) switchingProvider11)
          .put("com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryViewModel", (Provider) switchingProvider13)
          .put("com.syrinia.gamelauncher.ui.forum.community.CommunityViewModel", (Provider) switchingProvider14)
          .put("com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightViewModel", (Provider) switchingProvider16)
          .put("com.syrinia.gamelauncher.ui.forum.news.compose.ComposeNewsViewModel", (Provider) switchingProvider17)
          .put("com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerViewModel", (Provider) switchingProvider18)
          .put("com.syrinia.gamelauncher.ui.forum.tags.DisplayTagsViewModel", (Provider) switchingProvider131)
          .put("com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightViewModel", (Provider) switchingProvider19)
          .put("com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewModel", (Provider) switchingProvider20)
          .put("com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel", (Provider) switchingProvider22)
          .put("com.syrinia.gamelauncher.ui.forum.compose.ForumViewModel", (Provider) switchingProvider24)
          .put("com.syrinia.gamelauncher.ui.forum.ForumViewModel", (Provider) switchingProvider132)
          .put("com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewModel", (Provider) switchingProvider25)
          .put("com.syrinia.gamelauncher.ui.friendship.FriendshipViewModel", (Provider) switchingProvider27)
          .put("com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileViewModel", (Provider) switchingProvider28)
          .put("com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel", (Provider) switchingProvider29)
          .put("com.syrinia.gamelauncher.ui.user.resume.GameResumeListViewModel", (Provider) switchingProvider30)
          .put("com.syrinia.gamelauncher.ui.setting.general.GeneralSettingViewModel", (Provider) switchingProvider32)
          .put("com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewModel", (Provider) switchingProvider33)
          .put("com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel", (Provider) switchingProvider34)
          .put("com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingViewModel", (Provider) switchingProvider35)
          .put("com.syrinia.gamelauncher.ui.highlight.edit.editor.music.HighlightMusicViewModel", (Provider) switchingProvider36)
          .put("com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewModel", (Provider) switchingProvider37)
          .put("com.syrinia.gamelauncher.ui.history.viewmodel.HistorySingleViewModel", (Provider) switchingProvider114)
          .put("com.syrinia.gamelauncher.ui.history.viewmodel.HistoryViewModel", (Provider) switchingProvider38)
          .put("com.syrinia.gamelauncher.ui.invitation.InvitationViewModel", (Provider) switchingProvider40)
          .put("com.syrinia.gamelauncher.ui.setting.language.LanguageFilterViewModel", (Provider) switchingProvider41)
          .put("com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel", (Provider) switchingProvider42)
          .put("com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfoViewModel", (Provider) switchingProvider43)
          .put("com.syrinia.gamelauncher.ui.leaderboard.LeaderboardViewModel", (Provider) switchingProvider44)
          .put("com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersViewModel", (Provider) switchingProvider46)
          .put("com.syrinia.gamelauncher.ui.login.LoginViewModel", (Provider) switchingProvider48)
          .put("com.syrinia.gamelauncher.ui.main.viewmodel.MainViewModel", (Provider) switchingProvider49)
          .put("com.syrinia.gamelauncher.ui.notification.NotificationCenterViewModel", (Provider) switchingProvider50)
          .put("com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewModel", (Provider) switchingProvider51)
          .put("com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewModel", (Provider) switchingProvider52)
          .put("com.syrinia.gamelauncher.ui.photo.PhotoPreviewViewModel", (Provider) switchingProvider53)
          .put("com.syrinia.gamelauncher.ui.game_players.PlayersViewModel", (Provider) switchingProvider54)
          .put("com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewModel", (Provider) switchingProvider56)
          .put("com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel", (Provider) switchingProvider58)
          .put("com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorViewModel", (Provider) switchingProvider59)
          .put("com.syrinia.gamelauncher.ui.profile.ProfileViewModel", (Provider) switchingProvider83)
          .put("com.syrinia.gamelauncher.ui.forum.chat.ChatViewModel", (Provider) switchingProvider84)
          .put("com.syrinia.gamelauncher.ui.forum.news.NewsViewModel", (Provider) switchingProvider85)
          .put("com.syrinia.gamelauncher.ui.post.PostViewModel", (Provider) switchingProvider86)
          .put("com.syrinia.gamelauncher.ui.profile.post.my_post.MyPostViewModel", (Provider) switchingProvider87)
          .put("com.syrinia.gamelauncher.ui.profile.post.my_comment.MyCommentViewModel", (Provider) switchingProvider88)
          .put("com.syrinia.gamelauncher.ui.dialog.tip.TipsViewModel", (Provider) switchingProvider110)
          .put("com.syrinia.gamelauncher.ui.publish.PublishViewModel", (Provider) switchingProvider60)
          .put("com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingViewModel", (Provider) switchingProvider61)
          .put("com.syrinia.gamelauncher.ui.screen_recorder.record.viewmodel.RecordViewModel", (Provider) switchingProvider117)
          .put("com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListViewModel", (Provider) switchingProvider62)
          .put("com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewModel", (Provider) switchingProvider64)
          .put("com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorViewModel", (Provider) switchingProvider66)
          .put("com.syrinia.gamelauncher.ui.reels.ReelsViewModel", (Provider) switchingProvider67)
          .put("com.syrinia.gamelauncher.ui.dialog.report.ReportDialogViewModel", (Provider) switchingProvider133)
          .put("com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderViewModel", (Provider) switchingProvider69)
          .put("com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerViewModel", (Provider) switchingProvider70)
          .put("com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotViewModel", (Provider) switchingProvider71)
          .put("com.syrinia.gamelauncher.ui.selection.SelectionViewModel", (Provider) switchingProvider112)
          .put("com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewModel", (Provider) switchingProvider5)
          .put("com.syrinia.gamelauncher.ui.setting.SettingsViewModel", (Provider) switchingProvider72)
          .put("com.syrinia.gamelauncher.ui.splash.viewmodel.SplashViewModel", (Provider) switchingProvider73)
          .put("com.syrinia.gamelauncher.ui.subscription.SubscriptionConfigViewModel", (Provider) switchingProvider74)
          .put("com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel", (Provider) switchingProvider75)
          .put("com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel", (Provider) switchingProvider76)
          .put("com.syrinia.gamelauncher.ui.user.UserProfileViewModel", (Provider) switchingProvider77)
          .put("com.syrinia.gamelauncher.ui.player.VideoPlayerViewModel", (Provider) switchingProvider79)
          .put("com.syrinia.gamelauncher.webgame.WebGameViewModel", (Provider) switchingProvider80)
          .put("com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosViewModel", (Provider) switchingProvider81)
          .put("com.syrinia.gamelauncher.ui.youtube.player.YTPlayerViewModel", (Provider) switchingProvider82)
          .put("com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexViewModel", (Provider) switchingProvider0)
          .build();
    }

    public final Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }
        /**
         * View-model providers are held as raw SwitchingProvider. The element type is fixed only
         * by the (T) cast in the case that matches the provider's id, so the compiler does not
         * check field type against case.
         */
        public SwitchingProvider zendeNexViewModelProvider;
        /**
         * Paginator factories are typed as Provider of the factory interface. A view model gets a
         * factory and builds paginators later with runtime arguments such as a game id or a
         * coroutine scope, which the graph cannot supply.
         */
        public SwitchingProvider aICutListViewModelProvider;
        public SwitchingProvider aICutOngoingViewModelProvider;
        public SwitchingProvider aICutSupportedGamesViewModelProvider;
        public SwitchingProvider selveTecViewModelProvider;
        public SwitchingProvider adFreeViewModelProvider;
        public SwitchingProvider addLauncherAppViewModelProvider;
        public SwitchingProvider announcementDialogViewModelProvider;
        public SwitchingProvider boosterViewModelProvider;
        public SwitchingProvider channelListViewModelProvider;
        public SwitchingProvider channelViewModelProvider;
        public SwitchingProvider chatEntryViewModelProvider;
        public SwitchingProvider communityViewModelProvider;
        public SwitchingProvider completedHighlightViewModelProvider;
        public SwitchingProvider composeNewsViewModelProvider;
        public SwitchingProvider coverPickerViewModelProvider;
        public SwitchingProvider exportedHighlightViewModelProvider;
        public SwitchingProvider externalVideoViewModelProvider;
        public SwitchingProvider forumReelsViewModelProvider;
        public SwitchingProvider forumViewModelProvider;
        public SwitchingProvider friendListViewModelProvider;
        public SwitchingProvider friendshipViewModelProvider;
        public SwitchingProvider gameProfileViewModelProvider;
        public SwitchingProvider gameResumeDetailViewModelProvider;
        public SwitchingProvider gameResumeListViewModelProvider;
        public SwitchingProvider generalSettingViewModelProvider;
        public SwitchingProvider highlightAnalysisResultViewModelProvider;
        public SwitchingProvider highlightEditorViewModelProvider;
        public SwitchingProvider highlightExportingViewModelProvider;
        public SwitchingProvider highlightMusicViewModelProvider;
        public SwitchingProvider highlightSelectSegmentViewModelProvider;
        public SwitchingProvider historyViewModelProvider;
        public SwitchingProvider invitationViewModelProvider;
        public SwitchingProvider languageFilterViewModelProvider;
        public SwitchingProvider launcherViewModelProvider;
        public SwitchingProvider leaderboardInfoViewModelProvider;
        public SwitchingProvider leaderboardViewModelProvider;
        public SwitchingProvider levelBoardGamersViewModelProvider;
        public SwitchingProvider loginViewModelProvider;
        public SwitchingProvider mainViewModelProvider;
        public SwitchingProvider notificationCenterViewModelProvider;
        public SwitchingProvider notificationSettingViewModelProvider;
        public SwitchingProvider oXOPlayViewModelProvider;
        public SwitchingProvider photoPreviewViewModelProvider;
        public SwitchingProvider playersViewModelProvider;
        public SwitchingProvider postCommentBottomSheetViewModelProvider;
        public SwitchingProvider postDetailViewModelProvider;
        public SwitchingProvider profileEditorViewModelProvider;
        public SwitchingProvider publishViewModelProvider;
        public SwitchingProvider recordSettingViewModelProvider;
        public SwitchingProvider reelPublishSelectorViewModelProvider;
        public SwitchingProvider screenRecorderViewModelProvider;
        public SwitchingProvider screenshotViewModelProvider;
        public SwitchingProvider splashViewModelProvider;
        public SwitchingProvider subscriptionViewModelProvider;
        public SwitchingProvider videoPlayerViewModelProvider;
        public SwitchingProvider webGameViewModelProvider;

        /**
         * One provider class serves every binding in this component. It picks what to build from
         * the int id alone. Adding a binding means adding a case, and the id given to the field
         * that uses it must match that case.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonComponentImpl singletonCImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final ViewModelCImpl viewModelCImpl;
            /**
             * Selects the switch case in get(). An id with no case compiles but fails with
             * AssertionError the first time get() is called, not when the provider is created.
             */
            public final int id;

            public SwitchingProvider(SingletonComponentImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            /**
             * Builds the object for this provider's id. Each call to a view-model case runs a
             * constructor again, so caching or reuse has to happen in whatever holds the provider.
             * The (T) casts are unchecked: a wrong id-to-field pairing surfaces as a
             * ClassCastException where the caller uses the result, not here.
             */
            @Override
            public final T get() {
                // Plain reads into locals. A null activityRetainedCImpl only fails in cases 18 and
                // 59, the only ones that dereference it. A null viewModelCImpl fails only in cases
                // that read from viewModelC.
                ActivityRetainedCImpl activityRetainedC = activityRetainedCImpl;
                ViewModelCImpl viewModelC = viewModelCImpl;
                SingletonComponentImpl singletonC = singletonCImpl;
                int switchId = id;
                switch (switchId) {
                    // ZendeNexViewModel. Locals are fetched in the order written. The
                    // constructor call further down fixes argument order, and that order must
                    // match the parameter list.
                    case 0:
                        {
                            AppStore appStore = (AppStore) singletonC.appStoreProvider.get();
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            BillingDealer billingDealer = (BillingDealer) singletonC.billingDealerProvider.get();
                            // The AICutGamePaginator's inputs come from viewModelC.singletonCImpl,
                            // not from this provider's singletonCImpl. The paginator is built
                            // fresh here and is owned by this one view model.
                            SingletonComponentImpl viewModelSingleton = viewModelC.singletonCImpl;
                            AppStore paginatorAppStore = viewModelSingleton.appStoreProvider.get();
                            AICutSupportGameRepo aICutSupportGameRepo = viewModelSingleton.aICutSupportGameRepoImplProvider.get();
                            GameRepoImpl paginatorGameRepo = viewModelSingleton.gameRepoImpl();
                            // A new AICutGamePaginator per view model, so two choosers never share
                            // paging state through this object. Case 4 builds its own in the same
                            // way.
                            AICutGamePaginator aICutGamePaginator = new AICutGamePaginator(paginatorAppStore,
                                    aICutSupportGameRepo, paginatorGameRepo);
                            AppToHighlightGameMapper appToHighlightGameMapper = new AppToHighlightGameMapper();
                            AppConfig appConfig = (AppConfig) singletonC.appConfigProvider.get();
                            SubscriptionManager subscriptionManager = (SubscriptionManager) singletonC.subscriptionManagerProvider.get();
                            CutMediaHandler cutMediaHandler = (CutMediaHandler) singletonC.cutMediaHandlerProvider.get();
                            MediaRepoImpl mediaRepo = singletonC.mediaRepoImpl();
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            AICutDao aICutDao = singletonC.aICutDao();
                            // Eleven arguments. AppStore appears twice in this case, once for the
                            // view model and once inside the paginator. Only the first is passed
                            // here.
                            return (T) new ZendeNexViewModel(appStore, savedStateHandle, billingDealer,
                                    aICutGamePaginator, appToHighlightGameMapper, appConfig, subscriptionManager,
                                    cutMediaHandler, mediaRepo, userSession, aICutDao);
                        }
                    // AICutListViewModel. It receives the AICutVideoPaginator factory rather than
                    // a paginator, so it creates paginators itself once it knows the game id and
                    // its scope.
                    case 1:
                        {
                            // Read through the component's factory provider field. Whether it is
                            // the same factory object each time depends on that field, not on this
                            // case.
                            AICutVideoPaginator.Factory factory = (AICutVideoPaginator.Factory) viewModelC.aiCutVideoPaginatorFactoryProvider.get();
                            AICutDao aICutDao = singletonC.aICutDao();
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            AICutManager aICutManager = (AICutManager) singletonC.aICutManagerProvider.get();
                            AppConfig appConfig = (AppConfig) singletonC.appConfigProvider.get();
                            ReelUploader reelUploader = (ReelUploader) singletonC.reelUploaderProvider.get();
                            AICutOngoingMapper aICutOngoingMapper = ViewModelCImpl.aICutOngoingMapper(viewModelC);
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            SegmentationStateRepo segmentationStateRepo = (SegmentationStateRepo) SingletonComponentImpl.getSegmentationStateRepoProvider(singletonC).get();
                            return (T) new AICutListViewModel(factory, aICutDao, gameRepo, aICutManager, appConfig,
                                    reelUploader, aICutOngoingMapper, userSession, segmentationStateRepo);
                        }
                    // AICutVideoPaginator factory. Nothing is fetched when the factory is built.
                    // Every create() call resolves its dependencies again, so a failing dependency
                    // shows up at create() time.
                    case 2:
                        return (T) new AICutVideoPaginator.Factory() {
                            @Override
                            public final AICutVideoPaginator create(String gameId, CoroutineScope scope) {
                                SwitchingProvider<T> provider = SwitchingProvider.this;
                                // Gets the application Context from Hilt's
                                // ApplicationContextModule. A paginator kept past an activity's
                                // life therefore holds no activity reference. gameId and scope go
                                // straight through from the caller.
                                return new AICutVideoPaginator(gameId, scope,
                                        ApplicationContextModule_ProvideContextFactory.provideContext(provider.singletonCImpl.applicationContextModule),
                                        provider.singletonCImpl.aICutDao(), provider.singletonCImpl.aiCutWatchedCacheProvider.get());
                            }
                        };
                    // AICutOngoingViewModel. It shares the AICutManager and the
                    // SegmentationStateRepo provider results with cases 1 and 22.
                    case 3:
                        {
                            AICutManager aICutManager = (AICutManager) singletonC.aICutManagerProvider.get();
                            AICutOngoingMapper aICutOngoingMapper = ViewModelCImpl.aICutOngoingMapper(viewModelC);
                            SegmentationStateRepo segmentationStateRepo = (SegmentationStateRepo) SingletonComponentImpl.getSegmentationStateRepoProvider(singletonC).get();
                            HighlightApi highlightApi = (HighlightApi) singletonC.highlightApiProvider.get();
                            return (T) new AICutOngoingViewModel(aICutManager, aICutOngoingMapper, segmentationStateRepo,
                                    highlightApi);
                        }
                    // AICutSupportedGamesViewModel. Its only dependency is a paginator built in
                    // place from the same three inputs as in case 0.
                    case 4:
                        {
                            // All three paginator inputs come from viewModelC.singletonCImpl,
                            // matching how case 0 builds its AICutGamePaginator.
                            SingletonComponentImpl viewModelSingleton = viewModelC.singletonCImpl;
                            AppStore appStore = viewModelSingleton.appStoreProvider.get();
                            AICutSupportGameRepo aICutSupportGameRepo = viewModelSingleton.aICutSupportGameRepoImplProvider.get();
                            GameRepoImpl gameRepo = viewModelSingleton.gameRepoImpl();
                            AICutGamePaginator aICutGamePaginator = new AICutGamePaginator(appStore, aICutSupportGameRepo,
                                    gameRepo);
                            return (T) new AICutSupportedGamesViewModel(aICutGamePaginator);
                        }
                    // SelveTecViewModel. Moshi is passed in, so any JSON handling inside the
                    // view model uses the graph's shared configured instance instead of building
                    // its own.
                    case 5:
                        {
                            AICutManager aICutManager = (AICutManager) singletonC.aICutManagerProvider.get();
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            SubscriptionManager subscriptionManager = (SubscriptionManager) singletonC.subscriptionManagerProvider.get();
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            Moshi moshi = (Moshi) singletonC.moshiProvider.get();
                            BillingDealer billingDealer = (BillingDealer) singletonC.billingDealerProvider.get();
                            RewardRepo rewardRepo = (RewardRepo) SingletonComponentImpl.getRewardRepoProvider(singletonC).get();
                            return (T) new SelveTecViewModel(aICutManager, savedStateHandle, subscriptionManager,
                                    userSession, moshi, billingDealer, rewardRepo);
                        }
                    // AdFreeViewModel. AdFreeEncryptorImpl is obtained through a
                    // SingletonComponentImpl accessor rather than a provider get().
                    case 6:
                        {
                            AdFreeEncryptorImpl adFreeEncryptor = SingletonComponentImpl.createAdFreeEncryptor(singletonC);
                            AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) SingletonComponentImpl.getDispatchersProvider(singletonC).get();
                            AppConfig appConfig = (AppConfig) singletonC.appConfigProvider.get();
                            return (T) new AdFreeViewModel(adFreeEncryptor, dispatchers, appConfig);
                        }
                    // AddLauncherAppViewModel. The item mapper takes no dependencies and is
                    // created new for each view model.
                    case 7:
                        {
                            AppStore appStore = (AppStore) singletonC.appStoreProvider.get();
                            AppToLauncherAppItemMapper appItemMapper = new AppToLauncherAppItemMapper();
                            AppScanner appScanner = (AppScanner) singletonC.appScannerProvider.get();
                            AppSortingRepo appSortingRepo = (AppSortingRepo) singletonC.appSortingRepoProvider.get();
                            return (T) new AddLauncherAppViewModel(appStore, appItemMapper, appScanner, appSortingRepo);
                        }
                    // AnnouncementDialogViewModel. The same AnnouncementRepoImpl accessor also
                    // feeds MainViewModel (case 49) and NotificationCenterViewModel (case 50).
                    case 8:
                        {
                            AnnouncementRepoImpl announcementRepo = SingletonComponentImpl.getAnnouncementRepoImpl(singletonC);
                            return (T) new AnnouncementDialogViewModel(announcementRepo);
                        }
                    // AppsLauncherViewModel (the older XML launcher), with the older AppConfig.
                    case 111:
                        {
                            return (T) new com.syrinia.gamelauncher.ui.launcher.viewmodel.AppsLauncherViewModel(singletonC.appStoreProvider.get(), singletonC.audioHelperProvider.get(), SingletonComponentImpl.createAdHelper(singletonC), singletonC.appScannerProvider.get(), singletonC.forumAppConfigProvider.get(), SingletonComponentImpl.createAppsHistoryDataManager(singletonC));
                        }
                    // BoosterViewModel. Ten arguments, in the order the constructor declares them.
                    case 9:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            StatusUseCaseImpl statusUseCase = SingletonComponentImpl.getStatusUseCaseImpl(singletonC);
                            SharedPreferences preferences = singletonC.sharedPreferencesProvider.get();
                            // A new PlayStatusRepoImpl per view model, built over the
                            // SharedPreferences from the singleton's provider. Cases 49 and 77
                            // build their own instances the same way, so these view models hold
                            // separate repo objects.
                            PlayStatusRepoImpl playStatusRepo = new PlayStatusRepoImpl(preferences);
                            AppConfig appConfig = (AppConfig) singletonC.appConfigProvider.get();
                            AppStore appStore = (AppStore) singletonC.appStoreProvider.get();
                            AdHelperImpl adHelper = SingletonComponentImpl.createAdHelper(singletonC);
                            AppScanner appScanner = (AppScanner) singletonC.appScannerProvider.get();
                            OXOPlayGameRepo oXOPlayGameRepo = SingletonComponentImpl.getOXOPlayGameRepo(singletonC);
                            AppSortingRepo appSortingRepo = (AppSortingRepo) singletonC.appSortingRepoProvider.get();
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            return (T) new BoosterViewModel(savedStateHandle, statusUseCase, playStatusRepo, appConfig,
                                    appStore, adHelper, appScanner, oXOPlayGameRepo, appSortingRepo, gameRepo);
                        }
                    // ChannelListViewModel. The ChannelModelMapper comes from a ViewModelCImpl
                    // accessor, so it belongs to this view-model component, not the singleton.
                    case 10:
                        {
                            ChannelRepo channelRepo = (ChannelRepo) singletonC.channelRepoProvider.get();
                            ChannelModelMapper channelModelMapper = ViewModelCImpl.channelModelMapper(viewModelC);
                            AdHelperImpl adHelper = SingletonComponentImpl.createAdHelper(singletonC);
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            return (T) new ChannelListViewModel(channelRepo, channelModelMapper, adHelper, userSession);
                        }
                    // ChannelViewModel. It takes both a GameRepoImpl and a PlayingStatusMapper
                    // that wraps another GameRepoImpl fetched separately.
                    case 11:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            MessagePaginator.Factory factory = (MessagePaginator.Factory) viewModelC.messagePaginatorFactoryProvider.get();
                            MessageModelMapper messageModelMapper = ViewModelCImpl.messageModelMapper(viewModelC);
                            NotificationHelper notificationHelper = singletonC.notificationHelper();
                            MessageRepoImpl messageRepo = singletonC.messageRepoImpl();
                            FriendshipRepo friendshipRepo = (FriendshipRepo) singletonC.friendshipRepoProvider.get();
                            ChannelRepo channelRepo = (ChannelRepo) singletonC.channelRepoProvider.get();
                            ReportApi reportApi = (ReportApi) singletonC.reportApiProvider.get();
                            UserRepoImpl userRepo = singletonC.userRepoImpl();
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            AppConfig appConfig = (AppConfig) singletonC.appConfigProvider.get();
                            // Taken from viewModelC.singletonCImpl, unlike the gameRepo two lines
                            // up, which comes through this provider's own singletonC.
                            GameRepoImpl statusGameRepo = viewModelC.singletonCImpl.gameRepoImpl();
                            PlayingStatusMapper playingStatusMapper = new PlayingStatusMapper(statusGameRepo);
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.deleteFriendUseCase(viewModelC);
                            // Thirteen arguments. The parameter types all differ, so a swap here
                            // would not compile.
                            return (T) new ChannelViewModel(savedStateHandle, factory, messageModelMapper,
                                    notificationHelper, messageRepo, friendshipRepo, channelRepo, reportApi, userRepo,
                                    gameRepo, appConfig, playingStatusMapper, deleteFriendUseCase);
                        }
                    // MessagePaginator factory. Unlike the other factory cases, this class is
                    // created with no arguments, so it takes nothing from the graph at this point.
                    case 12:
                        return (T) new MessagePaginatorFactory();
                    // ChatEntryViewModel.
                    case 13:
                        {
                            AdHelperImpl adHelper = SingletonComponentImpl.createAdHelper(singletonC);
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            FriendshipRepo friendshipRepo = (FriendshipRepo) singletonC.friendshipRepoProvider.get();
                            AppConfig appConfig = (AppConfig) singletonC.appConfigProvider.get();
                            return (T) new ChatEntryViewModel(adHelper, userSession, friendshipRepo, appConfig);
                        }
                    // CommunityViewModel. It gets a GamePostPaginator factory and builds one
                    // paginator per feed configuration it needs.
                    case 14:
                        {
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            GamePostPaginator.Factory factory = (GamePostPaginator.Factory) viewModelC.gamePostPaginatorFactoryProvider.get();
                            PostRepo postRepo = (PostRepo) singletonC.postRepoProvider.get();
                            PostImpressionTracker impressionTracker = (PostImpressionTracker) singletonC.postImpressionTrackerProvider.get();
                            LanguageRepo languageRepo = (LanguageRepo) singletonC.languageRepoProvider.get();
                            TranslationRepo translationRepo = (TranslationRepo) singletonC.translationRepoProvider.get();
                            ReportApi reportApi = (ReportApi) singletonC.reportApiProvider.get();
                            AppConfig appConfig = (AppConfig) singletonC.appConfigProvider.get();
                            return (T) new CommunityViewModel(userSession, gameRepo, factory, postRepo, impressionTracker,
                                    languageRepo, translationRepo, reportApi, appConfig);
                        }
                    // GamePostPaginator factory. Every create() call builds a new
                    // PostEntityToGamePost and a new PartialGamePostEntityMapper, so no two
                    // paginators share mapper instances.
                    case 15:
                        return (T) new GamePostPaginator.Factory() {
                            @Override
                            public final GamePostPaginator create(List<String> gameIds, PostType postType, int pageSize,
                                    boolean flag) {
                                SwitchingProvider<T> provider = SwitchingProvider.this;
                                SingletonComponentImpl singleton = provider.singletonCImpl;
                                // The post mapper's inputs come from the view-model component's
                                // singleton reference. The paginator's other inputs come from this
                                // provider's own singletonCImpl.
                                SingletonComponentImpl viewModelSingleton = provider.viewModelCImpl.singletonCImpl;
                                // gameIds, postType, pageSize and flag go through unchanged. An
                                // empty list or a pageSize of zero reaches the paginator as given,
                                // with no check here.
                                return new GamePostPaginator(gameIds, postType, pageSize, flag, singleton.postApiProvider.get(),
                                        singleton.languageRepoProvider.get(), singleton.appDatabaseProvider.get(),
                                        new PostEntityToGamePost(viewModelSingleton.gameRepoImpl(),
                                                viewModelSingleton.userRepoImpl(), viewModelSingleton.userSessionProvider.get()),
                                        new PartialGamePostEntityMapper(), singleton.postRepoProvider.get(),
                                        singleton.userContentRepoImplProvider.get(), singleton.gameRepoImpl());
                            }
                        };
                    // CompletedHighlightViewModel. The highlight mapper comes from a
                    // ViewModelCImpl accessor.
                    case 16:
                        {
                            AICutManager aICutManager = (AICutManager) singletonC.aICutManagerProvider.get();
                            AICutEntityToCompletedHighlightMapper highlightMapper = ViewModelCImpl.aICutEntityToCompletedHighlightMapper(viewModelC);
                            return (T) new CompletedHighlightViewModel(aICutManager, highlightMapper);
                        }
                    // ComposeNewsViewModel.
                    case 17:
                        {
                            AppStore appStore = (AppStore) singletonC.appStoreProvider.get();
                            AppConfig appConfig = (AppConfig) singletonC.appConfigProvider.get();
                            NewsRepo newsRepo = (NewsRepo) singletonC.newsRepoProvider.get();
                            AppDatabase database = singletonC.appDatabaseProvider.get();
                            // The DAO is obtained from the database module each time this case
                            // runs, using the AppDatabase from the singleton's provider. Case 49
                            // does the same for MainViewModel.
                            NewsDao newsDao = DatabaseModule_ProvideNewsDaoFactory.provideNewsDao(singletonC.databaseModule,
                                    database);
                            return (T) new ComposeNewsViewModel(appStore, appConfig, newsRepo, newsDao);
                        }
                    // CoverPickerViewModel. CoverPickerRepo is the one dependency here taken from
                    // the activity-retained component, so activityRetainedCImpl must be set for
                    // this id.
                    case 18:
                        {
                            CoverPickerRepo coverPickerRepo = (CoverPickerRepo) activityRetainedC.coverPickerRepoProvider.get();
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            return (T) new CoverPickerViewModel(coverPickerRepo, userSession);
                        }
                    // ExportedHighlightViewModel.
                    case 19:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            ReelUploader reelUploader = (ReelUploader) singletonC.reelUploaderProvider.get();
                            AICutManager aICutManager = (AICutManager) singletonC.aICutManagerProvider.get();
                            MediaRepoImpl mediaRepo = singletonC.mediaRepoImpl();
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            return (T) new ExportedHighlightViewModel(savedStateHandle, reelUploader, aICutManager,
                                    mediaRepo, userSession);
                        }
                    // ExternalVideoViewModel. It builds its own ExternalVideoPaginator through the
                    // factory from case 21.
                    case 20:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            ExternalVideoPaginator.Factory factory = (ExternalVideoPaginator.Factory) viewModelC.externalVideoPaginatorFactoryProvider.get();
                            BillingDealer billingDealer = (BillingDealer) singletonC.billingDealerProvider.get();
                            AppConfig appConfig = (AppConfig) singletonC.appConfigProvider.get();
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            CutMediaHandler cutMediaHandler = (CutMediaHandler) singletonC.cutMediaHandlerProvider.get();
                            SubscriptionManager subscriptionManager = (SubscriptionManager) singletonC.subscriptionManagerProvider.get();
                            return (T) new ExternalVideoViewModel(savedStateHandle, factory, billingDealer, appConfig,
                                    userSession, cutMediaHandler, subscriptionManager);
                        }
                    // ExternalVideoPaginator factory. The paginator needs only the includeAll flag
                    // and the application Context, both resolved when create() is called.
                    case 21:
                        return (T) new ExternalVideoPaginator.Factory() {
                            @Override
                            public final ExternalVideoPaginator create(boolean includeAll) {
                                return new ExternalVideoPaginator(includeAll,
                                        ApplicationContextModule_ProvideContextFactory.provideContext(SwitchingProvider.this.singletonCImpl.applicationContextModule));
                            }
                        };
                    // ForumReelsViewModel. Twenty arguments. Several are mappers created new for
                    // this view model: the reel preview mapper, the reel data mapper, the game tag
                    // mapper and the banner mapper.
                    case 22:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            PreviewReelsPaginator.Factory factory = (PreviewReelsPaginator.Factory) viewModelC.previewReelsPaginatorFactoryProvider.get();
                            // The preview mapper's GameRepoImpl comes from
                            // singletonC.gameRepoImpl() directly. The gameRepo passed further on
                            // comes through the static accessor.
                            GameRepoImpl mapperGameRepo = singletonC.gameRepoImpl();
                            ReelPreviewToSimpleReelMapper reelPreviewMapper = new ReelPreviewToSimpleReelMapper(mapperGameRepo);
                            ReelDataToPreviewMapper reelDataToPreviewMapper = new ReelDataToPreviewMapper();
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            ReelUploader reelUploader = (ReelUploader) singletonC.reelUploaderProvider.get();
                            ReelRepo reelRepo = (ReelRepo) SingletonComponentImpl.getReelRepoProvider(singletonC).get();
                            ReportApi reportApi = (ReportApi) singletonC.reportApiProvider.get();
                            NetworkMonitor networkMonitor = (NetworkMonitor) singletonC.networkMonitorProvider.get();
                            UserContentRepo userContentRepo = (UserContentRepo) SingletonComponentImpl.getUserContentRepoProvider(singletonC).get();
                            AdHelperImpl adHelper = SingletonComponentImpl.createAdHelper(singletonC);
                            AppStore appStore = (AppStore) singletonC.appStoreProvider.get();
                            AppToGameTagMapper appToGameTagMapper = new AppToGameTagMapper();
                            AICutDao aICutDao = singletonC.aICutDao();
                            BannerRepo bannerRepo = (BannerRepo) SingletonComponentImpl.getBannerRepoProvider(singletonC).get();
                            BannerDataToModelMapper bannerDataMapper = new BannerDataToModelMapper();
                            AppConfig appConfig = (AppConfig) singletonC.appConfigProvider.get();
                            AICutManager aICutManager = (AICutManager) singletonC.aICutManagerProvider.get();
                            AICutOngoingMapper aICutOngoingMapper = ViewModelCImpl.aICutOngoingMapper(viewModelC);
                            return (T) new ForumReelsViewModel(savedStateHandle, factory, reelPreviewMapper,
                                    reelDataToPreviewMapper, userSession, gameRepo, reelUploader, reelRepo, reportApi,
                                    networkMonitor, userContentRepo, adHelper, appStore, appToGameTagMapper, aICutDao,
                                    bannerRepo, bannerDataMapper, appConfig, aICutManager, aICutOngoingMapper);
                        }
                    // PreviewReelsPaginator factory. userId, gameId, filter, pageSize and sortType
                    // are passed in unchanged.
                    case 23:
                        return (T) new PreviewReelsPaginator.Factory() {
                            @Override
                            public final PreviewReelsPaginator create(String userId, String gameId, String filter,
                                    int pageSize, ReelSortType sortType) {
                                SwitchingProvider<T> provider = SwitchingProvider.this;
                                SingletonComponentImpl singleton = provider.singletonCImpl;
                                // ReelPreviewToSimpleReelMapper is built new on every create(),
                                // and gameRepoImpl() is called twice: once for the paginator and
                                // once for the mapper.
                                return new PreviewReelsPaginator(userId, gameId, filter, pageSize, sortType,
                                        singleton.reelsApiProvider.get(), singleton.reelRepoImplProvider.get(),
                                        singleton.userContentRepoImplProvider.get(), singleton.gameRepoImpl(),
                                        new ReelPreviewToSimpleReelMapper(singleton.gameRepoImpl()));
                            }
                        };
                    // ForumViewModel. ForumReelsPageSwitcher comes from the singleton, so the page
                    // switch it coordinates is not tied to one view model.
                    case 24:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            ForumReelsPageSwitcher pageSwitcher = (ForumReelsPageSwitcher) singletonC.forumReelsPageSwitcherProvider.get();
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            NotificationRepo notificationRepo = (NotificationRepo) SingletonComponentImpl.getNotificationRepoProvider(singletonC).get();
                            AppConfig appConfig = (AppConfig) singletonC.appConfigProvider.get();
                            PlayRecordDao playRecordDao = singletonC.playRecordDao();
                            AICutManager aICutManager = (AICutManager) singletonC.aICutManagerProvider.get();
                            AdHelperImpl adHelper = SingletonComponentImpl.createAdHelper(singletonC);
                            SubscriptionManager subscriptionManager = (SubscriptionManager) singletonC.subscriptionManagerProvider.get();
                            RewardRepo rewardRepo = (RewardRepo) SingletonComponentImpl.getRewardRepoProvider(singletonC).get();
                            return (T) new ForumViewModel(savedStateHandle, pageSwitcher, userSession, notificationRepo,
                                    appConfig, playRecordDao, aICutManager, adHelper, subscriptionManager, rewardRepo);
                        }
                    // FriendListViewModel. It takes a FriendshipRepo both directly and wrapped
                    // inside InviterModelMapper. The two are fetched separately.
                    case 25:
                        {
                            InvitationRepo invitationRepo = (InvitationRepo) singletonC.invitationRepoProvider.get();
                            // The mapper's repo is read from
                            // viewModelC.singletonCImpl.friendshipRepoProvider. The direct one two
                            // lines down goes through the static accessor on singletonC.
                            FriendshipRepo mapperFriendshipRepo = viewModelC.singletonCImpl.friendshipRepoProvider.get();
                            InviterModelMapper inviterModelMapper = new InviterModelMapper(mapperFriendshipRepo);
                            FriendshipRepo friendshipRepo = (FriendshipRepo) singletonC.friendshipRepoProvider.get();
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            FriendshipPaginator.Factory factory = (FriendshipPaginator.Factory) viewModelC.friendshipPaginatorFactoryProvider.get();
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.deleteFriendUseCase(viewModelC);
                            return (T) new FriendListViewModel(invitationRepo, inviterModelMapper, friendshipRepo,
                                    userSession, factory, deleteFriendUseCase);
                        }
                    // FriendshipPaginator factory. userId, type and gameId come from the caller.
                    // The UserItemUiModelMapper comes from the view-model component this factory's
                    // provider belongs to.
                    case 26:
                        return (T) new FriendshipPaginator.Factory() {
                            @Override
                            public final FriendshipPaginator create(String userId, FriendshipType type, String gameId) {
                                SwitchingProvider<T> provider = SwitchingProvider.this;
                                return new FriendshipPaginator(userId, type, gameId,
                                        provider.singletonCImpl.friendshipRepoProvider.get(),
                                        ViewModelCImpl.userItemUiModelMapper(provider.viewModelCImpl));
                            }
                        };
                    // FriendshipViewModel. The constructor takes FriendshipRepo twice, as the
                    // third and the tenth argument. Since both have the same type, swapping them
                    // would still compile, so their positions must follow the parameter list.
                    case 27:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            FriendshipPaginator.Factory factory = (FriendshipPaginator.Factory) viewModelC.friendshipPaginatorFactoryProvider.get();
                            FriendshipRepo friendshipRepo = (FriendshipRepo) singletonC.friendshipRepoProvider.get();
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            UserRepoImpl userRepo = singletonC.userRepoImpl();
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            InvitationRepo invitationRepo = (InvitationRepo) singletonC.invitationRepoProvider.get();
                            // A third FriendshipRepo fetch in this case. This one goes only into
                            // InviterModelMapper.
                            FriendshipRepo mapperFriendshipRepo = viewModelC.singletonCImpl.friendshipRepoProvider.get();
                            InviterModelMapper inviterModelMapper = new InviterModelMapper(mapperFriendshipRepo);
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.deleteFriendUseCase(viewModelC);
                            // The second FriendshipRepo passed directly. It is fetched separately
                            // from friendshipRepo but through the same accessor on singletonC.
                            FriendshipRepo friendshipRepository = (FriendshipRepo) singletonC.friendshipRepoProvider.get();
                            return (T) new FriendshipViewModel(savedStateHandle, factory, friendshipRepo, userSession,
                                    userRepo, gameRepo, invitationRepo, inviterModelMapper, deleteFriendUseCase,
                                    friendshipRepository);
                        }
                    // GameProfileViewModel. Sixteen arguments. GameInfoToAppMapper takes no
                    // dependencies and is created new here, as in cases 48 and 52.
                    case 28:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            GamePostPaginator.Factory factory = (GamePostPaginator.Factory) viewModelC.gamePostPaginatorFactoryProvider.get();
                            AppConfig appConfig = (AppConfig) singletonC.appConfigProvider.get();
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            FriendshipRepo friendshipRepo = (FriendshipRepo) singletonC.friendshipRepoProvider.get();
                            PostRepo postRepo = (PostRepo) singletonC.postRepoProvider.get();
                            AppStore appStore = (AppStore) singletonC.appStoreProvider.get();
                            // UserItemUiModelMapper comes from the view-model component, the same
                            // source the FriendshipPaginator and PlayerPaginator factories use.
                            UserItemUiModelMapper userItemMapper = ViewModelCImpl.userItemUiModelMapper(viewModelC);
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            OXOPlayGameRepo oXOPlayGameRepo = SingletonComponentImpl.getOXOPlayGameRepo(singletonC);
                            GameInfoToAppMapper gameInfoToAppMapper = new GameInfoToAppMapper();
                            TranslationRepo translationRepo = (TranslationRepo) singletonC.translationRepoProvider.get();
                            GameTotalPlayerRepo gameTotalPlayerRepo = (GameTotalPlayerRepo) singletonC.gameTotalPlayerRepoProvider.get();
                            AppSortingRepo appSortingRepo = (AppSortingRepo) singletonC.appSortingRepoProvider.get();
                            ReelUploader reelUploader = (ReelUploader) singletonC.reelUploaderProvider.get();
                            ReportApi reportApi = (ReportApi) singletonC.reportApiProvider.get();
                            return (T) new GameProfileViewModel(savedStateHandle, factory, appConfig, gameRepo,
                                    friendshipRepo, postRepo, appStore, userItemMapper, userSession, oXOPlayGameRepo,
                                    gameInfoToAppMapper, translationRepo, gameTotalPlayerRepo, appSortingRepo,
                                    reelUploader, reportApi);
                        }
                    // GameResumeDetailViewModel. Seventeen arguments, including a
                    // PreviewReelsPaginator factory that lets it load reels for the resume being
                    // shown.
                    case 29:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            GameResumeRepo gameResumeRepo = (GameResumeRepo) singletonC.gameResumeRepoProvider.get();
                            PhotoStorage photoStorage = (PhotoStorage) singletonC.photoStorageProvider.get();
                            AppCoroutineDispatchers dispatchers = singletonC.appCoroutineDispatchersProvider.get();
                            // A new ImageCompressorImpl per view model, built with the shared
                            // dispatchers. Cases 59 and 60 do the same.
                            ImageCompressorImpl imageCompressor = new ImageCompressorImpl(dispatchers);
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            UserRepoImpl userRepo = singletonC.userRepoImpl();
                            AppRepo appRepo = SingletonComponentImpl.createAppRepo(singletonC);
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.deleteFriendUseCase(viewModelC);
                            // PlayingStatusMapper gets a GameRepoImpl taken from
                            // viewModelC.singletonCImpl, the same pattern as in cases 11 and 76.
                            GameRepoImpl statusGameRepo = viewModelC.singletonCImpl.gameRepoImpl();
                            PlayingStatusMapper playingStatusMapper = new PlayingStatusMapper(statusGameRepo);
                            FriendshipRepo friendshipRepo = (FriendshipRepo) singletonC.friendshipRepoProvider.get();
                            AppConfig appConfig = (AppConfig) singletonC.appConfigProvider.get();
                            ImagePrefetch imagePrefetch = (ImagePrefetch) singletonC.imagePrefetchImplProvider.get();
                            SyncHelper syncHelper = (SyncHelper) singletonC.syncHelperProvider.get();
                            PreviewReelsPaginator.Factory factory = (PreviewReelsPaginator.Factory) viewModelC.previewReelsPaginatorFactoryProvider.get();
                            ReelUploader reelUploader = (ReelUploader) singletonC.reelUploaderProvider.get();
                            ReportApi reportApi = (ReportApi) singletonC.reportApiProvider.get();
                            return (T) new GameResumeDetailViewModel(savedStateHandle, userSession, gameResumeRepo,
                                    photoStorage, imageCompressor, gameRepo, userRepo, appRepo, deleteFriendUseCase,
                                    playingStatusMapper, friendshipRepo, appConfig, imagePrefetch, syncHelper, factory,
                                    reelUploader, reportApi);
                        }
                    // GameResumeListViewModel. It builds its paginator through the factory from
                    // case 31 once it knows the user id and the editable flag.
                    case 30:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            UserRepoImpl userRepo = singletonC.userRepoImpl();
                            GameResumeRepo gameResumeRepo = (GameResumeRepo) singletonC.gameResumeRepoProvider.get();
                            GameResumePaginator.Factory factory = (GameResumePaginator.Factory) viewModelC.gameResumePaginatorFactoryProvider.get();
                            return (T) new GameResumeListViewModel(savedStateHandle, userRepo, gameResumeRepo, factory);
                        }
                    // GameResumePaginator factory. Each create() builds two new mappers, each
                    // holding its own GameRepoImpl fetch.
                    case 31:
                        return (T) new GameResumePaginator.Factory() {
                            @Override
                            public final GameResumePaginator create(String userId, boolean editable) {
                                SwitchingProvider<T> provider = SwitchingProvider.this;
                                // UserSession and the first GameRepoImpl come from this provider's
                                // singletonCImpl. The two mappers' repos below come from the
                                // view-model component's singleton.
                                UserSession userSession = provider.singletonCImpl.userSessionProvider.get();
                                GameRepoImpl gameRepo = provider.singletonCImpl.gameRepoImpl();
                                GameRepoImpl itemGameRepo = provider.viewModelCImpl.singletonCImpl.gameRepoImpl();
                                GameResumeListItemUiModelMapper itemMapper = new GameResumeListItemUiModelMapper(itemGameRepo);
                                GameRepoImpl appGameRepo = provider.viewModelCImpl.singletonCImpl.gameRepoImpl();
                                AppToGameResumeListItemMapper appItemMapper = new AppToGameResumeListItemMapper(appGameRepo);
                                GameResumeRepo gameResumeRepo = provider.singletonCImpl.gameResumeRepoProvider.get();
                                return new GameResumePaginator(userId, editable, userSession, gameRepo, itemMapper,
                                        appItemMapper, gameResumeRepo);
                            }
                        };
                    // GeneralSettingViewModel. The ads consent manager is a singleton, so consent
                    // state changed from settings is seen by the rest of the app that holds the
                    // same object.
                    case 32:
                        {
                            AppConfig appConfig = (AppConfig) singletonC.appConfigProvider.get();
                            SettingRepo settingRepo = (SettingRepo) singletonC.settingRepoProvider.get();
                            LanguageRepo languageRepo = (LanguageRepo) singletonC.languageRepoProvider.get();
                            GoogleMobileAdsConsentManager consentManager = (GoogleMobileAdsConsentManager) singletonC.googleMobileAdsConsentManagerProvider.get();
                            return (T) new GeneralSettingViewModel(appConfig, settingRepo, languageRepo, consentManager);
                        }
                    // HighlightAnalysisResultViewModel.
                    case 33:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            AICutManager aICutManager = (AICutManager) singletonC.aICutManagerProvider.get();
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            MediaRepoImpl mediaRepo = singletonC.mediaRepoImpl();
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            VideoDao videoDao = singletonC.videoDao();
                            return (T) new HighlightAnalysisResultViewModel(savedStateHandle, aICutManager, gameRepo,
                                    mediaRepo, userSession, videoDao);
                        }
                    // HighlightEditorViewModel. Nine arguments. Billing, subscription and reward
                    // dependencies are all passed in.
                    case 34:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            BillingDealer billingDealer = (BillingDealer) singletonC.billingDealerProvider.get();
                            AICutManager aICutManager = (AICutManager) singletonC.aICutManagerProvider.get();
                            MediaRepoImpl mediaRepo = singletonC.mediaRepoImpl();
                            VideoDao videoDao = singletonC.videoDao();
                            SubscriptionManager subscriptionManager = (SubscriptionManager) singletonC.subscriptionManagerProvider.get();
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            RewardRepo rewardRepo = (RewardRepo) SingletonComponentImpl.getRewardRepoProvider(singletonC).get();
                            AppConfig appConfig = (AppConfig) singletonC.appConfigProvider.get();
                            return (T) new HighlightEditorViewModel(savedStateHandle, billingDealer, aICutManager,
                                    mediaRepo, videoDao, subscriptionManager, userSession, rewardRepo, appConfig);
                        }
                    // HighlightExportingViewModel.
                    case 35:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            AICutManager aICutManager = (AICutManager) singletonC.aICutManagerProvider.get();
                            HighlightApi highlightApi = (HighlightApi) singletonC.highlightApiProvider.get();
                            return (T) new HighlightExportingViewModel(savedStateHandle, aICutManager, highlightApi);
                        }
                    // HighlightMusicViewModel. The MusicPaginator comes from a ViewModelCImpl
                    // accessor, not from a factory, so it is built with no runtime arguments.
                    case 36:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            MusicPaginator musicPaginator = ViewModelCImpl.musicPaginator(viewModelC);
                            return (T) new HighlightMusicViewModel(savedStateHandle, musicPaginator);
                        }
                    // HighlightSelectSegmentViewModel.
                    case 37:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            AICutManager aICutManager = (AICutManager) singletonC.aICutManagerProvider.get();
                            MediaRepoImpl mediaRepo = singletonC.mediaRepoImpl();
                            VideoDao videoDao = singletonC.videoDao();
                            SubscriptionManager subscriptionManager = (SubscriptionManager) singletonC.subscriptionManagerProvider.get();
                            return (T) new HighlightSelectSegmentViewModel(savedStateHandle, aICutManager, mediaRepo,
                                    videoDao, subscriptionManager);
                        }
                    // HistorySingleViewModel (the older history pager page).
                    case 114:
                        {
                            AppsHistoryDataManagerImpl historyDataManager = SingletonComponentImpl.createAppsHistoryDataManager(singletonC);
                            return (T) new HistorySingleViewModel(historyDataManager);
                        }
                    // HistoryViewModel. BannerAdDelegate is read through the component's provider
                    // field, whose case 39 creates a new delegate on every get().
                    case 38:
                        {
                            BannerAdDelegate bannerAdDelegate = (BannerAdDelegate) viewModelC.switchingProvider39.get();
                            BillingDealer billingDealer = (BillingDealer) singletonC.billingDealerProvider.get();
                            AdHelperImpl adHelper = SingletonComponentImpl.createAdHelper(singletonC);
                            AppsHistoryDataManagerImpl historyDataManager = SingletonComponentImpl.createAppsHistoryDataManager(singletonC);
                            PlayHistoryRepo playHistoryRepo = (PlayHistoryRepo) singletonC.playHistoryRepoProvider.get();
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            AppStore appStore = (AppStore) singletonC.appStoreProvider.get();
                            SubscriptionManager subscriptionManager = (SubscriptionManager) singletonC.subscriptionManagerProvider.get();
                            return (T) new HistoryViewModel(bannerAdDelegate, billingDealer, adHelper, historyDataManager,
                                    playHistoryRepo, userSession, appStore, subscriptionManager);
                        }
                    case 39:
                        // No dependencies. Each call to this case returns a distinct
                        // BannerAdDelegate.
                        return (T) new BannerAdDelegate();
                    // InvitationViewModel. InviterPaginator and UserInviterMapper both come from
                    // ViewModelCImpl accessors.
                    case 40:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            InviterPaginator inviterPaginator = ViewModelCImpl.inviterPaginator(viewModelC);
                            FriendshipRepo friendshipRepo = (FriendshipRepo) singletonC.friendshipRepoProvider.get();
                            UserRepoImpl userRepo = singletonC.userRepoImpl();
                            UserInviterMapper userInviterMapper = ViewModelCImpl.userInviterMapper(viewModelC);
                            AppConfig appConfig = (AppConfig) singletonC.appConfigProvider.get();
                            UserSession userSession = (UserSession) singletonC.userSessionProvider.get();
                            return (T) new InvitationViewModel(savedStateHandle, inviterPaginator, friendshipRepo, userRepo,
                                    userInviterMapper, appConfig, userSession);
                        }
                    // LanguageFilterViewModel. LanguageRepo is the same singleton-provider result
                    // used by the community, publish and general settings view models.
                    case 41:
                        {
                            LanguageRepo languageRepo = (LanguageRepo) singletonC.languageRepoProvider.get();
                            return (T) new LanguageFilterViewModel(languageRepo);
                        }
                    // LauncherViewModel. From here on most cases read singletonC's provider fields
                    // directly instead of going through the static accessors. Both paths read the
                    // same singletonC.
                    case 42:
                        {
                            AudioHelper audioHelper = singletonC.audioHelperProvider.get();
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            AppStore appStore = singletonC.appStoreProvider.get();
                            AppScanner appScanner = singletonC.appScannerProvider.get();
                            AdHelperImpl adHelper = SingletonComponentImpl.createAdHelper(singletonC);
                            PlayRecordDao playRecordDao = singletonC.playRecordDao();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            NotificationRepo notificationRepo = singletonC.notificationRepoImplProvider.get();
                            SubscriptionManager subscriptionManager = singletonC.subscriptionManagerProvider.get();
                            AppSortingRepo appSortingRepo = (AppSortingRepo) singletonC.appSortingRepoProvider.get();
                            AppToLauncherAppItemMapper appItemMapper = new AppToLauncherAppItemMapper();
                            OXOPlayGameRepo oXOPlayGameRepo = SingletonComponentImpl.getOXOPlayGameRepo(singletonC);
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            HotGamesRepoImpl hotGamesRepo = SingletonComponentImpl.getHotGamesRepoImpl(singletonC);
                            CategoryGameRepoImpl categoryGameRepo = SingletonComponentImpl.getCategoryGameRepoImpl(singletonC);
                            PlayStatusRepoImpl playStatusRepo = new PlayStatusRepoImpl(singletonC.sharedPreferencesProvider.get());
                            // Seventeen arguments. AppToLauncherAppItemMapper is created new here,
                            // as in cases 7 and 49.
                            return (T) new LauncherViewModel(audioHelper, appConfig, appStore, appScanner, adHelper,
                                    playRecordDao, userSession, notificationRepo, subscriptionManager, appSortingRepo,
                                    appItemMapper, oXOPlayGameRepo, gameRepo, hotGamesRepo, categoryGameRepo,
                                    SingletonComponentImpl.createAppsHistoryDataManager(singletonC), playStatusRepo);
                        }
                    // LeaderboardInfoViewModel. The constructor takes three DateTimeFormatter
                    // values. The compiler cannot tell them apart, so the order time, ISO
                    // date-time, date-time must match the parameter list exactly.
                    case 43:
                        {
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            DateTimeFormatter timeFormatter = singletonC.dateTimeFormatterProvider2.get();
                            DateTimeFormatter isoDateTimeFormatter = singletonC.isoDateTimeFormatterProvider.get();
                            DateTimeFormatter dateTimeFormatter = singletonC.dateTimeFormatterProvider.get();
                            return (T) new LeaderboardInfoViewModel(appConfig, timeFormatter, isoDateTimeFormatter,
                                    dateTimeFormatter);
                        }
                    // LeaderboardViewModel. It receives the LauncherGamePaginator factory and
                    // creates a paginator with the initial game id at runtime.
                    case 44:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            LauncherGamePaginator.Factory factory = viewModelC.launcherGamePaginatorFactoryProvider.get();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            DateTimeFormatter dateTimeFormatter = singletonC.dateTimeFormatterProvider.get();
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            AppsHistoryDataManagerImpl historyDataManager = SingletonComponentImpl.createAppsHistoryDataManager(singletonC);
                            SyncHelper syncHelper = singletonC.syncHelperProvider.get();
                            LeaderboardRepoImpl leaderboardRepo = SingletonComponentImpl.getLeaderboardRepoImpl(singletonC);
                            return (T) new LeaderboardViewModel(savedStateHandle, factory, userSession, dateTimeFormatter,
                                    appConfig, historyDataManager, syncHelper, leaderboardRepo);
                        }
                    // LauncherGamePaginator factory. Each create() builds three new card mappers.
                    // GameTotalPlayerRepo is fetched twice: once for the paginator and once for
                    // the GameInfoToGameCardMapper.
                    case 45:
                        return (T) new LauncherGamePaginator.Factory() {
                            @Override
                            public final LauncherGamePaginator create(String initialGameId) {
                                SwitchingProvider<T> provider = SwitchingProvider.this;
                                AppStore appStore = provider.singletonCImpl.appStoreProvider.get();
                                GameRepoImpl gameRepo = provider.singletonCImpl.gameRepoImpl();
                                GameTotalPlayerRepo gameTotalPlayerRepo = provider.singletonCImpl.gameTotalPlayerRepoProvider.get();
                                // Read from the view-model component's singleton reference, while
                                // the paginator's own GameTotalPlayerRepo comes from this
                                // provider's singletonCImpl.
                                GameTotalPlayerRepo cardPlayerRepo = provider.viewModelCImpl.singletonCImpl.gameTotalPlayerRepoProvider.get();
                                GameInfoToGameCardMapper gameInfoToGameCardMapper = new GameInfoToGameCardMapper(cardPlayerRepo);
                                GameCardToGameInfoMapper gameCardToGameInfoMapper = new GameCardToGameInfoMapper();
                                GameRepoImpl cardGameRepo = provider.viewModelCImpl.singletonCImpl.gameRepoImpl();
                                AppToGameCardMapper appToGameCardMapper = new AppToGameCardMapper(cardGameRepo);
                                return new LauncherGamePaginator(initialGameId, appStore, gameRepo, gameTotalPlayerRepo,
                                        gameInfoToGameCardMapper, gameCardToGameInfoMapper, appToGameCardMapper);
                            }
                        };
                    // LevelBoardGamersViewModel. Note the argument order: factory first, then the
                    // handle.
                    case 46:
                        {
                            LevelBoardGamersPaginator.Factory factory = viewModelC.levelBoardGamersPaginatorFactoryProvider.get();
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            return (T) new LevelBoardGamersViewModel(factory, savedStateHandle);
                        }
                    // LevelBoardGamersPaginator factory. Each create() builds a new
                    // LevelBoardRepoImpl and a new users mapper, so paginators for different games
                    // or friend filters share no repo instance.
                    case 47:
                        return (T) new LevelBoardGamersPaginator.Factory() {
                            @Override
                            public final LevelBoardGamersPaginator create(String gameId, boolean showFriends) {
                                SingletonComponentImpl singleton = SwitchingProvider.this.singletonCImpl;
                                GameApi gameApi = singleton.gameApiProvider.get();
                                Store<String, UserProfile> userProfileStore = singleton.userProfileByIdStoreProvider.get();
                                LevelClearedUsersToLevelBoardUsersMapper usersMapper = new LevelClearedUsersToLevelBoardUsersMapper(userProfileStore);
                                // The new LevelBoardRepoImpl goes through the module's provide
                                // method before use. Whatever that method returns is what the
                                // paginator receives.
                                LevelBoardRepo levelBoardRepo = LevelBoardGamersModule_ProvideLevelBoardRepoFactory.provideLevelBoardRepo(new LevelBoardRepoImpl(gameApi,
                                        usersMapper));
                                return new LevelBoardGamersPaginator(gameId, showFriends, levelBoardRepo);
                            }
                        };
                    // LoginViewModel.
                    case 48:
                        {
                            AppCoroutineDispatchers dispatchers = singletonC.appCoroutineDispatchersProvider.get();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            GameInfoToAppMapper gameInfoToAppMapper = new GameInfoToAppMapper();
                            AppStore appStore = singletonC.appStoreProvider.get();
                            return (T) new LoginViewModel(dispatchers, userSession, gameRepo, gameInfoToAppMapper, appStore);
                        }
                    // MainViewModel. Sixteen arguments. SharedPreferences is fetched twice: one
                    // copy goes into a new PlayStatusRepoImpl and the other is passed directly as
                    // the thirteenth argument.
                    case 49:
                        {
                            UserSession userSession = singletonC.userSessionProvider.get();
                            AppStore appStore = singletonC.appStoreProvider.get();
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            AppDatabase database = singletonC.appDatabaseProvider.get();
                            NewsDao newsDao = DatabaseModule_ProvideNewsDaoFactory.provideNewsDao(singletonC.databaseModule,
                                    database);
                            SubscriptionManager subscriptionManager = singletonC.subscriptionManagerProvider.get();
                            BillingDealer billingDealer = singletonC.billingDealerProvider.get();
                            SharedPreferences preferences = singletonC.sharedPreferencesProvider.get();
                            PlayStatusRepoImpl playStatusRepo = new PlayStatusRepoImpl(preferences);
                            AnnouncementRepoImpl announcementRepo = SingletonComponentImpl.getAnnouncementRepoImpl(singletonC);
                            SettingRepo settingRepo = singletonC.settingRepoProvider.get();
                            AppToLauncherAppItemMapper appItemMapper = new AppToLauncherAppItemMapper();
                            ChannelRepo channelRepo = singletonC.channelRepoProvider.get();
                            // The SavedStateHandle sits in the middle of the argument list here,
                            // at position twelve, not first as in most cases.
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            SharedPreferences sharedPreferences = singletonC.sharedPreferencesProvider.get();
                            AICutManager aICutManager = singletonC.aICutManagerProvider.get();
                            NetworkMonitor networkMonitor = singletonC.networkMonitorProvider.get();
                            AppScanner appScanner = singletonC.appScannerProvider.get();
                            return (T) new MainViewModel(userSession, appStore, appConfig, newsDao, subscriptionManager,
                                    billingDealer, playStatusRepo, announcementRepo, settingRepo, appItemMapper,
                                    channelRepo, savedStateHandle, sharedPreferences, aICutManager, networkMonitor,
                                    appScanner);
                        }
                    // NotificationCenterViewModel.
                    case 50:
                        {
                            NotificationRepo notificationRepo = singletonC.notificationRepoImplProvider.get();
                            AnnouncementRepoImpl announcementRepo = SingletonComponentImpl.getAnnouncementRepoImpl(singletonC);
                            UserRepoImpl userRepo = singletonC.userRepoImpl();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            FriendshipRepo friendshipRepo = singletonC.friendshipRepoProvider.get();
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.deleteFriendUseCase(viewModelC);
                            return (T) new NotificationCenterViewModel(notificationRepo, announcementRepo, userRepo,
                                    userSession, friendshipRepo, deleteFriendUseCase);
                        }
                    // NotificationSettingViewModel. SettingRepo and NotificationSettingRepo are
                    // separate dependencies. The second comes through a static accessor.
                    case 51:
                        {
                            UserSession userSession = singletonC.userSessionProvider.get();
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            SettingRepo settingRepo = singletonC.settingRepoProvider.get();
                            NotificationSettingRepo notificationSettingRepo = SingletonComponentImpl.getNotificationSettingRepo(singletonC);
                            return (T) new NotificationSettingViewModel(userSession, appConfig, settingRepo,
                                    notificationSettingRepo);
                        }
                    // OXOPlayViewModel. The paginator comes from a ViewModelCImpl accessor, so it
                    // belongs to this view-model component.
                    case 52:
                        {
                            OXOPlayGameRepo oXOPlayGameRepo = SingletonComponentImpl.getOXOPlayGameRepo(singletonC);
                            OXOPlayGamePaginator oXOPlayGamePaginator = ViewModelCImpl.oXOPlayGamePaginator(viewModelC);
                            UserSession userSession = singletonC.userSessionProvider.get();
                            GameInfoToAppMapper gameInfoToAppMapper = new GameInfoToAppMapper();
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            AppStore appStore = singletonC.appStoreProvider.get();
                            return (T) new OXOPlayViewModel(oXOPlayGameRepo, oXOPlayGamePaginator, userSession,
                                    gameInfoToAppMapper, gameRepo, appStore);
                        }
                    // PhotoPreviewViewModel.
                    case 53:
                        {
                            BillingDealer billingDealer = singletonC.billingDealerProvider.get();
                            AdHelperImpl adHelper = SingletonComponentImpl.createAdHelper(singletonC);
                            SubscriptionManager subscriptionManager = singletonC.subscriptionManagerProvider.get();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            return (T) new PhotoPreviewViewModel(billingDealer, adHelper, subscriptionManager, userSession);
                        }
                    // PlayersViewModel. It builds a PlayerPaginator per game id through the
                    // factory from case 55.
                    case 54:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            PlayerPaginator.Factory factory = viewModelC.playerPaginatorFactoryProvider.get();
                            AdHelperImpl adHelper = SingletonComponentImpl.createAdHelper(singletonC);
                            FriendshipRepo friendshipRepo = singletonC.friendshipRepoProvider.get();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.deleteFriendUseCase(viewModelC);
                            return (T) new PlayersViewModel(savedStateHandle, factory, adHelper, friendshipRepo,
                                    userSession, deleteFriendUseCase);
                        }
                    // PlayerPaginator factory. Only gameId comes from the caller. The friendship
                    // repo and the user item mapper are resolved on each create().
                    case 55:
                        return (T) new PlayerPaginator.Factory() {
                            @Override
                            public final PlayerPaginator create(String gameId) {
                                SwitchingProvider<T> provider = SwitchingProvider.this;
                                return new PlayerPaginator(gameId, provider.singletonCImpl.friendshipRepoProvider.get(),
                                        ViewModelCImpl.userItemUiModelMapper(provider.viewModelCImpl));
                            }
                        };
                    // PostCommentBottomSheetViewModel. It shares the PostCommentPaginator factory
                    // from case 57 with PostDetailViewModel.
                    case 56:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            CommentRepositoryImpl commentRepository = SingletonComponentImpl.getCommentRepositoryImpl(singletonC);
                            UserSession userSession = singletonC.userSessionProvider.get();
                            PostRepo postRepo = singletonC.postRepoProvider.get();
                            UserRepoImpl userRepo = singletonC.userRepoImpl();
                            ReportApi reportApi = singletonC.reportApiProvider.get();
                            TranslationRepo translationRepo = singletonC.translationRepoProvider.get();
                            OpenGraphParser openGraphParser = singletonC.openGraphParserProvider.get();
                            Moshi moshi = singletonC.moshiProvider.get();
                            UserContentRepo userContentRepo = singletonC.userContentRepoImplProvider.get();
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            PostCommentPaginator.Factory factory = viewModelC.postCommentPaginatorFactoryProvider.get();
                            return (T) new PostCommentBottomSheetViewModel(savedStateHandle, commentRepository,
                                    userSession, postRepo, userRepo, reportApi, translationRepo, openGraphParser, moshi,
                                    userContentRepo, appConfig, factory);
                        }
                    // PostCommentPaginator factory. Each create() builds a new comment mapper over
                    // UserRepoImpl, UserSession and PostRepo from the view-model component's
                    // singleton reference.
                    case 57:
                        return (T) new PostCommentPaginator.Factory() {
                            @Override
                            public final PostCommentPaginator create(String forumItemId, String parentId) {
                                SwitchingProvider<T> provider = SwitchingProvider.this;
                                CommentApi commentApi = provider.singletonCImpl.commentApiProvider.get();
                                AppDatabase database = provider.singletonCImpl.appDatabaseProvider.get();
                                SingletonComponentImpl viewModelSingleton = provider.viewModelCImpl.singletonCImpl;
                                UserRepoImpl userRepo = viewModelSingleton.userRepoImpl();
                                UserSession userSession = viewModelSingleton.userSessionProvider.get();
                                PostRepo postRepo = viewModelSingleton.postRepoProvider.get();
                                CommentEntityToPostCommentMapper commentMapper = new CommentEntityToPostCommentMapper(userRepo,
                                        userSession, postRepo);
                                UserContentRepo userContentRepo = provider.singletonCImpl.userContentRepoImplProvider.get();
                                // Argument order is commentApi, database, mapper, repo. The reel
                                // comments factory in case 65 takes the database and the repo in a
                                // different order, so the two lists cannot be swapped between
                                // them.
                                return new PostCommentPaginator(forumItemId, parentId, commentApi, database, commentMapper,
                                        userContentRepo);
                            }
                        };
                    // PostDetailViewModel. Fourteen arguments. It differs from case 56 in also
                    // taking DeleteFriendUseCase and FriendshipRepo.
                    case 58:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            CommentRepositoryImpl commentRepository = SingletonComponentImpl.getCommentRepositoryImpl(singletonC);
                            UserSession userSession = singletonC.userSessionProvider.get();
                            PostRepo postRepo = singletonC.postRepoProvider.get();
                            UserRepoImpl userRepo = singletonC.userRepoImpl();
                            ReportApi reportApi = singletonC.reportApiProvider.get();
                            TranslationRepo translationRepo = singletonC.translationRepoProvider.get();
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.deleteFriendUseCase(viewModelC);
                            FriendshipRepo friendshipRepo = singletonC.friendshipRepoProvider.get();
                            OpenGraphParser openGraphParser = singletonC.openGraphParserProvider.get();
                            Moshi moshi = singletonC.moshiProvider.get();
                            UserContentRepo userContentRepo = singletonC.userContentRepoImplProvider.get();
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            PostCommentPaginator.Factory factory = viewModelC.postCommentPaginatorFactoryProvider.get();
                            return (T) new PostDetailViewModel(savedStateHandle, commentRepository, userSession, postRepo,
                                    userRepo, reportApi, translationRepo, deleteFriendUseCase, friendshipRepo,
                                    openGraphParser, moshi, userContentRepo, appConfig, factory);
                        }
                    // ProfileEditorViewModel. CoverPickerRepo comes from the activity-retained
                    // component, as in case 18, so activityRetainedCImpl must be set for this id
                    // too.
                    case 59:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            AppCoroutineDispatchers dispatchers = singletonC.appCoroutineDispatchersProvider.get();
                            ImageCompressorImpl imageCompressor = new ImageCompressorImpl(dispatchers);
                            PhotoStorage photoStorage = singletonC.photoStorageProvider.get();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            CoverPickerRepo coverPickerRepo = activityRetainedC.coverPickerRepoProvider.get();
                            return (T) new ProfileEditorViewModel(savedStateHandle, imageCompressor, photoStorage,
                                    userSession, coverPickerRepo);
                        }
                    // PublishViewModel. The SavedStateHandle is the seventh argument.
                    case 60:
                        {
                            UserSession userSession = singletonC.userSessionProvider.get();
                            AppCoroutineDispatchers dispatchers = singletonC.appCoroutineDispatchersProvider.get();
                            ImageCompressorImpl imageCompressor = new ImageCompressorImpl(dispatchers);
                            AppStore appStore = singletonC.appStoreProvider.get();
                            PhotoStorage photoStorage = singletonC.photoStorageProvider.get();
                            PostRepo postRepo = singletonC.postRepoProvider.get();
                            LanguageRepo languageRepo = singletonC.languageRepoProvider.get();
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            OpenGraphParser openGraphParser = singletonC.openGraphParserProvider.get();
                            Moshi moshi = singletonC.moshiProvider.get();
                            return (T) new PublishViewModel(userSession, imageCompressor, appStore, photoStorage, postRepo,
                                    languageRepo, savedStateHandle, gameRepo, openGraphParser, moshi);
                        }
                    // RecordSettingViewModel.
                    case 61:
                        {
                            RecordConfig recordConfig = singletonC.recordConfigProvider.get();
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            return (T) new RecordSettingViewModel(recordConfig, appConfig);
                        }
                    // RecordViewModel (the older Videos page, RecordFragment).
                    case 117:
                        {
                            return (T) new RecordViewModel(ViewModelCImpl.fileScannerImpl(viewModelC));
                        }
                    // RecordingListViewModel.
                    case 62:
                        {
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            AICutManager aICutManager = singletonC.aICutManagerProvider.get();
                            RecordingPaginator.Factory factory = viewModelC.recordingPaginatorFactoryProvider.get();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            AppDatabase database = singletonC.appDatabaseProvider.get();
                            // The RecordingDao is obtained from the database module on each build,
                            // using the singleton's AppDatabase. Case 79 does the same.
                            RecordingDao recordingDao = DatabaseModule_ProvideRecordingDaoFactory.provideRecordingDao(singletonC.databaseModule,
                                    database);
                            return (T) new RecordingListViewModel(gameRepo, appConfig, aICutManager, factory, userSession,
                                    recordingDao);
                        }
                    // RecordingPaginator factory. It takes gameId, includeAll and the application
                    // Context only.
                    case 63:
                        return (T) new RecordingPaginator.Factory() {
                            @Override
                            public final RecordingPaginator create(String gameId, boolean includeAll) {
                                return new RecordingPaginator(gameId, includeAll,
                                        ApplicationContextModule_ProvideContextFactory.provideContext(SwitchingProvider.this.singletonCImpl.applicationContextModule));
                            }
                        };
                    // ReelCommentsViewModel. It gets the ReelCommentsPaginator factory from case
                    // 65.
                    case 64:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            CommentRepositoryImpl commentRepository = SingletonComponentImpl.getCommentRepositoryImpl(singletonC);
                            UserSession userSession = singletonC.userSessionProvider.get();
                            UserRepoImpl userRepo = singletonC.userRepoImpl();
                            ReportApi reportApi = singletonC.reportApiProvider.get();
                            TranslationRepo translationRepo = singletonC.translationRepoProvider.get();
                            UserContentRepo userContentRepo = singletonC.userContentRepoImplProvider.get();
                            ReelRepo reelRepo = singletonC.reelRepoImplProvider.get();
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            ReelCommentsPaginator.Factory factory = viewModelC.reelCommentsPaginatorFactoryProvider.get();
                            return (T) new ReelCommentsViewModel(savedStateHandle, commentRepository, userSession, userRepo,
                                    reportApi, translationRepo, userContentRepo, reelRepo, appConfig, factory);
                        }
                    // ReelCommentsPaginator factory. Its mapper takes only UserRepoImpl and
                    // UserSession, unlike the post comment mapper, which also needs PostRepo.
                    case 65:
                        return (T) new ReelCommentsPaginator.Factory() {
                            @Override
                            public final ReelCommentsPaginator create(String reelId, String parentId) {
                                SwitchingProvider<T> provider = SwitchingProvider.this;
                                CommentApi commentApi = provider.singletonCImpl.commentApiProvider.get();
                                UserContentRepo userContentRepo = provider.singletonCImpl.userContentRepoImplProvider.get();
                                AppDatabase database = provider.singletonCImpl.appDatabaseProvider.get();
                                SingletonComponentImpl viewModelSingleton = provider.viewModelCImpl.singletonCImpl;
                                UserRepoImpl userRepo = viewModelSingleton.userRepoImpl();
                                UserSession userSession = viewModelSingleton.userSessionProvider.get();
                                ReelCommentEntityToCommentMapper commentMapper = new ReelCommentEntityToCommentMapper(userRepo,
                                        userSession);
                                // The order here is commentApi, userContentRepo, database, mapper.
                                // Keep it as written, since it differs from the post comment
                                // paginator's order.
                                return new ReelCommentsPaginator(reelId, parentId, commentApi, userContentRepo, database,
                                        commentMapper);
                            }
                        };
                    // ReelPublishSelectorViewModel. It reuses the AICutVideoPaginator factory from
                    // case 2.
                    case 66:
                        {
                            AICutVideoPaginator.Factory factory = viewModelC.aiCutVideoPaginatorFactoryProvider.get();
                            ReelUploader reelUploader = singletonC.reelUploaderProvider.get();
                            return (T) new ReelPublishSelectorViewModel(factory, reelUploader);
                        }
                    // ReelsViewModel. Seventeen arguments, including the ExoPlayer and video proxy
                    // providers and a new ReelDataToSimpleReelMapper.
                    case 67:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            ReelsPaginator.Factory factory = viewModelC.reelsPaginatorFactoryProvider.get();
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            BillingDealer billingDealer = singletonC.billingDealerProvider.get();
                            AdHelperImpl adHelper = SingletonComponentImpl.createAdHelper(singletonC);
                            ReelRepo reelRepo = singletonC.reelRepoImplProvider.get();
                            GameRepoImpl mapperGameRepo = singletonC.gameRepoImpl();
                            ReelDataToSimpleReelMapper simpleReelMapper = new ReelDataToSimpleReelMapper(mapperGameRepo);
                            VideoProxyManager videoProxyManager = singletonC.videoProxyManagerImplProvider.get();
                            ReportApi reportApi = singletonC.reportApiProvider.get();
                            ReelsApi reelsApi = singletonC.reelsApiProvider.get();
                            FriendshipRepo friendshipRepo = singletonC.friendshipRepoProvider.get();
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.deleteFriendUseCase(viewModelC);
                            ExoplayerProvider exoplayerProvider = singletonC.exoplayerProviderImplProvider.get();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            UserRepoImpl userRepo = singletonC.userRepoImpl();
                            CommentRepositoryImpl commentRepository = SingletonComponentImpl.getCommentRepositoryImpl(singletonC);
                            // SharedPreferences is passed raw as the last argument, not wrapped in
                            // PlayStatusRepoImpl.
                            SharedPreferences preferences = singletonC.sharedPreferencesProvider.get();
                            return (T) new ReelsViewModel(savedStateHandle, factory, appConfig, billingDealer, adHelper,
                                    reelRepo, simpleReelMapper, videoProxyManager, reportApi, reelsApi, friendshipRepo,
                                    deleteFriendUseCase, exoplayerProvider, userSession, userRepo, commentRepository,
                                    preferences);
                        }
                    // ReelsPaginator factory. The caller supplies ten values, including the
                    // CoroutineScope and a seed list of reels. Strings such as userId, gameId,
                    // reelId, tag and source share one type, so their order in create() and in the
                    // constructor must line up by position alone.
                    case 68:
                        return (T) new ReelsPaginator.Factory() {
                            @Override
                            public final ReelsPaginator create(CoroutineScope scope, List<SimpleReelModel> reels,
                                    String userId, String gameId, String reelId, String tag, String source, int pageSize,
                                    ReelSortType sortType, boolean flag) {
                                // The preview mapper takes no dependencies and is new for every
                                // paginator.
                                SimpleReelToReelPreviewDataMapper previewDataMapper = new SimpleReelToReelPreviewDataMapper();
                                SwitchingProvider<T> provider = SwitchingProvider.this;
                                SingletonComponentImpl viewModelSingleton = provider.viewModelCImpl.singletonCImpl;
                                UserRepoImpl userRepo = viewModelSingleton.userRepoImpl();
                                UserSession userSession = viewModelSingleton.userSessionProvider.get();
                                GameRepoImpl mapperGameRepo = viewModelSingleton.gameRepoImpl();
                                ReelDataToReelMapper reelDataMapper = new ReelDataToReelMapper(userRepo, userSession,
                                        mapperGameRepo);
                                ReelsApi reelsApi = provider.singletonCImpl.reelsApiProvider.get();
                                ReelRepo reelRepo = provider.singletonCImpl.reelRepoImplProvider.get();
                                UserContentRepo userContentRepo = provider.singletonCImpl.userContentRepoImplProvider.get();
                                GameRepoImpl gameRepo = provider.singletonCImpl.gameRepoImpl();
                                // A second UserSession fetch, this time from this provider's
                                // singletonCImpl. The reel data mapper's session comes from the
                                // view-model component's singleton reference.
                                UserSession paginatorUserSession = provider.singletonCImpl.userSessionProvider.get();
                                return new ReelsPaginator(scope, reels, userId, gameId, reelId, tag, source, pageSize,
                                        sortType, flag, previewDataMapper, reelDataMapper, reelsApi, reelRepo,
                                        userContentRepo, gameRepo, paginatorUserSession);
                            }
                        };
                    // ScreenRecorderViewModel.
                    case 69:
                        {
                            AdHelperImpl adHelper = SingletonComponentImpl.createAdHelper(singletonC);
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            SubscriptionManager subscriptionManager = singletonC.subscriptionManagerProvider.get();
                            BillingDealer billingDealer = singletonC.billingDealerProvider.get();
                            SharedPreferences preferences = singletonC.sharedPreferencesProvider.get();
                            return (T) new ScreenRecorderViewModel(adHelper, appConfig, userSession, subscriptionManager,
                                    billingDealer, preferences);
                        }
                    // ScreenshotPagerViewModel. It shares LocalScreenshotCache with
                    // ScreenshotViewModel through the singleton's provider.
                    case 70:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            AdHelperImpl adHelper = SingletonComponentImpl.createAdHelper(singletonC);
                            BillingDealer billingDealer = singletonC.billingDealerProvider.get();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            SubscriptionManager subscriptionManager = singletonC.subscriptionManagerProvider.get();
                            LocalScreenshotCache screenshotCache = singletonC.localScreenshotCacheProvider.get();
                            return (T) new ScreenshotPagerViewModel(savedStateHandle, adHelper, billingDealer, userSession,
                                    subscriptionManager, screenshotCache);
                        }
                    // ScreenshotViewModel. The file scanner comes from a ViewModelCImpl accessor,
                    // so it is tied to this view-model component.
                    case 71:
                        {
                            BillingDealer billingDealer = singletonC.billingDealerProvider.get();
                            FileScannerImpl fileScanner = ViewModelCImpl.fileScannerImpl(viewModelC);
                            AdHelperImpl adHelper = SingletonComponentImpl.createAdHelper(singletonC);
                            LocalScreenshotCache screenshotCache = singletonC.localScreenshotCacheProvider.get();
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            AppRepo appRepo = SingletonComponentImpl.createAppRepo(singletonC);
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            return (T) new ScreenshotViewModel(billingDealer, fileScanner, adHelper, screenshotCache,
                                    gameRepo, appRepo, appConfig);
                        }
                    // SelectionViewModel (the older app picker).
                    case 112:
                        {
                            return (T) new com.syrinia.gamelauncher.ui.selection.SelectionViewModel(DatabaseModule_ProvideAppDaoFactory.provideAppDao(singletonC.databaseModule, singletonC.appDatabaseProvider.get()));
                        }
                    // SettingsViewModel.
                    case 72:
                        {
                            UserSession userSession = singletonC.userSessionProvider.get();
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            SubscriptionManager subscriptionManager = singletonC.subscriptionManagerProvider.get();
                            ChannelMonitor channelMonitor = singletonC.channelMonitorProvider.get();
                            return (T) new SettingsViewModel(userSession, appConfig, subscriptionManager, channelMonitor);
                        }
                    case 73:
                        // No dependencies. A new instance each time.
                        return (T) new SplashViewModel();
                    // SubscriptionConfigViewModel.
                    case 74:
                        {
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            return (T) new SubscriptionConfigViewModel(appConfig);
                        }
                    // SubscriptionViewModel.
                    case 75:
                        {
                            BillingDealer billingDealer = singletonC.billingDealerProvider.get();
                            SubscriptionManager subscriptionManager = singletonC.subscriptionManagerProvider.get();
                            SharedPreferences preferences = singletonC.sharedPreferencesProvider.get();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            return (T) new SubscriptionViewModel(billingDealer, subscriptionManager, preferences,
                                    userSession, appConfig);
                        }
                    // UserProfileBottomSheetViewModel. The profile content use case is built new
                    // here from three values taken from the view-model component's singleton
                    // reference.
                    case 76:
                        {
                            UserRepoImpl userRepo = singletonC.userRepoImpl();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            GameRepoImpl statusGameRepo = viewModelC.singletonCImpl.gameRepoImpl();
                            PlayingStatusMapper playingStatusMapper = new PlayingStatusMapper(statusGameRepo);
                            SingletonComponentImpl viewModelSingleton = viewModelC.singletonCImpl;
                            GameRepoImpl contentGameRepo = viewModelSingleton.gameRepoImpl();
                            AppConfig contentAppConfig = viewModelSingleton.appConfigProvider.get();
                            DateTimeFormatter dateTimeFormatter = viewModelSingleton.dateTimeFormatterProvider.get();
                            // Each profile view model gets its own use case instance. Case 77
                            // builds an identical one the same way.
                            GetProfileContentViewStateUseCase profileContentUseCase = new GetProfileContentViewStateUseCase(contentGameRepo,
                                    contentAppConfig, dateTimeFormatter);
                            GameResumePaginator.Factory factory = viewModelC.gameResumePaginatorFactoryProvider.get();
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.deleteFriendUseCase(viewModelC);
                            FriendshipRepo friendshipRepo = singletonC.friendshipRepoProvider.get();
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            ReportApi reportApi = singletonC.reportApiProvider.get();
                            return (T) new UserProfileBottomSheetViewModel(userRepo, userSession, playingStatusMapper,
                                    profileContentUseCase, factory, deleteFriendUseCase, friendshipRepo, appConfig,
                                    gameRepo, reportApi);
                        }
                    // UserProfileViewModel. Thirty arguments, in the order declared by the
                    // constructor. It takes two paginator factories (user posts and game resumes)
                    // plus a third for preview reels.
                    case 77:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            BillingDealer billingDealer = singletonC.billingDealerProvider.get();
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            FeatureManager featureManager = singletonC.remoteFeatureManagerProvider.get();
                            UserRepoImpl userRepo = singletonC.userRepoImpl();
                            // DoubleCheck.lazy delays creating this dependency until the view
                            // model first calls get() on the Lazy. Later calls return the same
                            // value. Passing the plain provider result here would build it
                            // eagerly.
                            Lazy lazy = DoubleCheck.lazy(singletonC.clipboardHelperProvider);
                            YoutubeRepoImpl youtubeRepo = SingletonComponentImpl.getYoutubeRepoImpl(singletonC);
                            AppStore appStore = singletonC.appStoreProvider.get();
                            YTSyncMonitor ytSyncMonitor = singletonC.yTSyncMonitorImplProvider.get();
                            YTVideoCategoryCache ytVideoCategoryCache = singletonC.yTVideoCategoryCacheProvider.get();
                            SubscriptionManager subscriptionManager = singletonC.subscriptionManagerProvider.get();
                            PostRepo postRepo = singletonC.postRepoProvider.get();
                            ReportApi reportApi = singletonC.reportApiProvider.get();
                            PlayRecordDao playRecordDao = singletonC.playRecordDao();
                            UserPostPaginator.Factory userPostFactory = viewModelC.userPostPaginatorFactoryProvider.get();
                            ChannelMonitor channelMonitor = singletonC.channelMonitorProvider.get();
                            ChannelRepo channelRepo = singletonC.channelRepoProvider.get();
                            FriendshipRepo friendshipRepo = singletonC.friendshipRepoProvider.get();
                            TranslationRepo translationRepo = singletonC.translationRepoProvider.get();
                            GameResumePaginator.Factory gameResumeFactory = viewModelC.gameResumePaginatorFactoryProvider.get();
                            SingletonComponentImpl viewModelSingleton = viewModelC.singletonCImpl;
                            GameRepoImpl contentGameRepo = viewModelSingleton.gameRepoImpl();
                            AppConfig contentAppConfig = viewModelSingleton.appConfigProvider.get();
                            DateTimeFormatter dateTimeFormatter = viewModelSingleton.dateTimeFormatterProvider.get();
                            GetProfileContentViewStateUseCase profileContentUseCase = new GetProfileContentViewStateUseCase(contentGameRepo,
                                    contentAppConfig, dateTimeFormatter);
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.deleteFriendUseCase(viewModelC);
                            GameResumeRepo gameResumeRepo = singletonC.gameResumeRepoProvider.get();
                            PreviewReelsPaginator.Factory previewReelsFactory = viewModelC.previewReelsPaginatorFactoryProvider.get();
                            ReelRepo reelRepo = singletonC.reelRepoImplProvider.get();
                            ReelUploader reelUploader = singletonC.reelUploaderProvider.get();
                            AppsHistoryDataManagerImpl historyDataManager = SingletonComponentImpl.createAppsHistoryDataManager(singletonC);
                            SharedPreferences preferences = singletonC.sharedPreferencesProvider.get();
                            // A new PlayStatusRepoImpl over the singleton's SharedPreferences, as
                            // in cases 9 and 49.
                            PlayStatusRepoImpl playStatusRepo = new PlayStatusRepoImpl(preferences);
                            return (T) new UserProfileViewModel(savedStateHandle, billingDealer, appConfig, userSession,
                                    gameRepo, featureManager, userRepo, lazy, youtubeRepo, appStore, ytSyncMonitor,
                                    ytVideoCategoryCache, subscriptionManager, postRepo, reportApi, playRecordDao,
                                    userPostFactory, channelMonitor, channelRepo, friendshipRepo, translationRepo,
                                    gameResumeFactory, profileContentUseCase, deleteFriendUseCase, gameResumeRepo,
                                    previewReelsFactory, reelRepo, reelUploader, historyDataManager, playStatusRepo);
                        }
                    // UserPostPaginator factory. Same post mapper construction as the
                    // GamePostPaginator factory, but with no language or post repo inputs.
                    case 78:
                        return (T) new UserPostPaginator.Factory() {
                            @Override
                            public final UserPostPaginator create(String userId) {
                                SwitchingProvider<T> provider = SwitchingProvider.this;
                                SingletonComponentImpl singleton = provider.singletonCImpl;
                                SingletonComponentImpl viewModelSingleton = provider.viewModelCImpl.singletonCImpl;
                                return new UserPostPaginator(userId, singleton.postApiProvider.get(),
                                        singleton.appDatabaseProvider.get(),
                                        new PostEntityToGamePost(viewModelSingleton.gameRepoImpl(),
                                                viewModelSingleton.userRepoImpl(), viewModelSingleton.userSessionProvider.get()),
                                        new PartialGamePostEntityMapper(), singleton.userContentRepoImplProvider.get());
                            }
                        };
                    // VideoPlayerViewModel. The SavedStateHandle is the fourth argument.
                    case 79:
                        {
                            AdHelperImpl adHelper = SingletonComponentImpl.createAdHelper(singletonC);
                            BillingDealer billingDealer = singletonC.billingDealerProvider.get();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            AICutManager aICutManager = singletonC.aICutManagerProvider.get();
                            CutMediaHandler cutMediaHandler = singletonC.cutMediaHandlerProvider.get();
                            AppDatabase database = singletonC.appDatabaseProvider.get();
                            RecordingDao recordingDao = DatabaseModule_ProvideRecordingDaoFactory.provideRecordingDao(singletonC.databaseModule,
                                    database);
                            ReelUploader reelUploader = singletonC.reelUploaderProvider.get();
                            return (T) new VideoPlayerViewModel(adHelper, billingDealer, userSession, savedStateHandle,
                                    appConfig, aICutManager, cutMediaHandler, recordingDao, reelUploader);
                        }
                    // WebGameViewModel. It shares LeaderboardRepoImpl with LeaderboardViewModel
                    // through the same static accessor.
                    case 80:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            WebGameRepo webGameRepo = SingletonComponentImpl.getWebGameRepo(singletonC);
                            LeaderboardRepoImpl leaderboardRepo = SingletonComponentImpl.getLeaderboardRepoImpl(singletonC);
                            UserSession userSession = singletonC.userSessionProvider.get();
                            GamingServiceRepoImpl gamingServiceRepo = SingletonComponentImpl.getGamingServiceRepoImpl(singletonC);
                            AdHelperImpl adHelper = SingletonComponentImpl.createAdHelper(singletonC);
                            return (T) new WebGameViewModel(savedStateHandle, webGameRepo, leaderboardRepo, userSession,
                                    gamingServiceRepo, adHelper);
                        }
                    // YTOriginalVideosViewModel.
                    case 81:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            AppStore appStore = singletonC.appStoreProvider.get();
                            YoutubeRepoImpl youtubeRepo = SingletonComponentImpl.getYoutubeRepoImpl(singletonC);
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            return (T) new YTOriginalVideosViewModel(savedStateHandle, appStore, youtubeRepo, gameRepo);
                        }
                    // YTPlayerViewModel. Its only input is the SavedStateHandle.
                    case 82:
                        {
                            SavedStateHandle savedStateHandle = viewModelC.savedStateHandle;
                            return (T) new YTPlayerViewModel(savedStateHandle);
                        }
                    // ProfileViewModel.
                    case 83:
                        {
                            return (T) new ProfileViewModel(singletonC.userManagerProvider.get(), singletonC.appConfigProvider.get());
                        }
                    // The legacy forum's ChatViewModel, over a new ChatPostRepositoryImpl.
                    case 84:
                        {
                            return (T) com.syrinia.gamelauncher.ui.forum.chat.ChatViewModel_Factory.newInstance(viewModelC.savedStateHandle, singletonC.chatPostRepositoryImpl(), singletonC.forumHelperProvider.get(), singletonC.appStoreProvider.get(), singletonC.likeChangeCacheProvider.get(), singletonC.userManagerProvider.get());
                        }
                    // The legacy forum's NewsViewModel, with the same inputs as ComposeNewsViewModel.
                    case 85:
                        {
                            NewsDao newsDao = DatabaseModule_ProvideNewsDaoFactory.provideNewsDao(singletonC.databaseModule, singletonC.appDatabaseProvider.get());
                            return (T) new com.syrinia.gamelauncher.ui.forum.news.NewsViewModel(singletonC.appStoreProvider.get(), singletonC.appConfigProvider.get(), singletonC.newsRepoProvider.get(), newsDao);
                        }
                    // The legacy PostViewModel: Firebase Storage photos compressed first, posted
                    // through the forum helper.
                    case 86:
                        {
                            com.syrinia.gamelauncher.storage.PhotoStorage photoStorage = singletonC.forumPhotoStorage();
                            return (T) new com.syrinia.gamelauncher.ui.post.PostViewModel(singletonC.userManagerProvider.get(), singletonC.forumAppConfigProvider.get(), singletonC.appStoreProvider.get(), photoStorage, new com.syrinia.gamelauncher.ui.profile.editor.ImageCompressorImpl(singletonC.appCoroutineDispatchersProvider.get()), singletonC.forumHelperProvider.get(), singletonC.forumStore());
                        }
                    // MyPostViewModel (legacy profile, my posts).
                    case 87:
                        {
                            com.syrinia.gamelauncher.ui.profile.post.my_post.UserPostRepositoryImpl userPostRepository = new com.syrinia.gamelauncher.ui.profile.post.my_post.UserPostRepositoryImpl(singletonC.forumHelperProvider.get(), singletonC.appStoreProvider.get(), singletonC.forumUserStore(), singletonC.forumStore());
                            return (T) new com.syrinia.gamelauncher.ui.profile.post.my_post.MyPostViewModel(singletonC.userManagerProvider.get(), userPostRepository, singletonC.chatPostRepositoryImpl(), singletonC.likeChangeCacheProvider.get());
                        }
                    // MyCommentViewModel (legacy profile, my comments).
                    case 88:
                        {
                            return (T) new com.syrinia.gamelauncher.ui.profile.post.my_comment.MyCommentViewModel(singletonC.userManagerProvider.get(), new com.syrinia.gamelauncher.ui.profile.post.my_comment.UserCommentRepositoryImpl(singletonC.forumHelperProvider.get()), singletonC.forumHelperProvider.get(), singletonC.appStoreProvider.get());
                        }
                    // TipsViewModel (the version tips dialog).
                    case 110:
                        {
                            return (T) new com.syrinia.gamelauncher.ui.dialog.tip.TipsViewModel(singletonC.appConfigProvider.get());
                        }
                    // AllCutsViewModel (the debug list of all cuts).
                    case 121:
                        {
                            return (T) new com.syrinia.gamelauncher.ui.screen_recorder.all_cuts.AllCutsViewModel(singletonC.aICutDao(), singletonC.videoDao(), singletonC.highlightApiProvider.get(), singletonC.aICutManagerProvider.get());
                        }
                    // DisplayTagsViewModel (the legacy forum's tag settings), over the chat's display tags.
                    case 131:
                        {
                            return (T) com.syrinia.gamelauncher.ui.forum.tags.DisplayTagsViewModel_Factory.newInstance(singletonC.displayTagsDao(), singletonC.appStoreProvider.get());
                        }
                    // The legacy forum pager's ForumViewModel. It takes nothing.
                    case 132:
                        {
                            return (T) com.syrinia.gamelauncher.ui.forum.ForumViewModel_Factory.newInstance();
                        }
                    // ReportDialogViewModel (the legacy report dialog), through the forum helper.
                    case 133:
                        {
                            return (T) com.syrinia.gamelauncher.ui.dialog.report.ReportDialogViewModel_Factory.newInstance(singletonC.forumHelperProvider.get());
                        }
                    // Reached only when the id has no case. The error message is the id itself,
                    // which points to the provider field that was given the bad id.
                    default:
                        throw new AssertionError(switchId);
                }
            }
}
}


    /**
     * One instance exists per injected activity. It holds its parent singleton and retained
     * components, so everything built here can reach bindings from both.
     */
    public static final class ActivityCImpl
            extends App_HiltComponents.ActivityC {

        public final SingletonComponentImpl singletonCImpl;

        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when the providers below are created and when builders are handed out.
         */
        public final ActivityCImpl activityCImpl = this;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final Activity activity;

        public final SwitchingProvider switchingProvider;

        public final Provider<LocalStorageHelper> localStorageHelperProvider;

        public final Provider<YTAuthenticator> authenticatorProvider;

        public final Provider<YTAuthViewModel.Factory> factoryProvider;

        public final Provider<com.syrinia.gamelauncher.ui.profile.editor.ImagePicker> imagePickerProvider;

        public final Provider<com.syrinia.gamelauncher.ui.profile.editor.PictureTaker> pictureTakerProvider;

        /**
         * The three parent references are assigned before any provider is created. A provider that
         * reads them back through thisVar therefore never sees an unset field. No provider is
         * invoked here, so nothing is built until first use.
         */
        public ActivityCImpl(SingletonComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            ActivityCImpl thisVar = this;
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activity;
            // This provider is deliberately not memoized. Memoization is added per injection site,
            // for example the Lazy in injectAdFreeActivity, so each caller controls when and how
            // often the value is built.
            switchingProvider = new SwitchingProvider<>(singletonCImpl, thisVar, 0);
            // DoubleCheck memoizes with locking, so concurrent first calls still yield exactly one
            // LocalStorageHelper for this activity component. Every later get() returns that same
            // object.
            localStorageHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, thisVar, 1));
            authenticatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, thisVar, 2));
            // SingleCheck also memoizes but takes no lock. Two threads racing on the first get()
            // may each build a factory, and one result wins. That is acceptable only for values
            // that can be rebuilt without side effects.
            factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, thisVar, 3));
            // ImageProcessingModule binds both @ActivityScoped: one of each per activity.
            imagePickerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, thisVar, 4));
            pictureTakerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, thisVar, 5));
        }

        /**
         * Fields are filled in call order. appConfig is fetched twice: once for the field and once
         * for the GamingServiceBinder argument.
         */
        @Override
        public final void injectMainActivity(MainActivity arg0) {
            ActivityCImpl thisVar = this;
            SingletonComponentImpl singletonComponent = singletonCImpl;
            MainActivity_MembersInjector.injectAppConfig(arg0, singletonComponent.appConfigProvider.get());
            MainActivity_MembersInjector.injectLocalStorageHelper(arg0, localStorageHelperProvider.get());
            MainActivity_MembersInjector.injectNotificationHelper(arg0, singletonComponent.notificationHelper());
            MainActivity_MembersInjector.injectUserSession(arg0, singletonComponent.userSessionProvider.get());
            // A new GamingServiceBinder is made on every injection and is bound to this
            // component's activity rather than the application. Recreating the activity therefore
            // gets a fresh binder.
            MainActivity_MembersInjector.injectGamingServiceBinder(arg0, new GamingServiceBinder(thisVar.activity, singletonComponent.appConfigProvider.get(), singletonComponent.appCoroutineDispatchersProvider.get()));
            MainActivity_MembersInjector.injectPrefs(arg0, singletonComponent.sharedPreferencesProvider.get());
            // AdInitializer is unscoped, so each MainActivity injection gets its own instance.
            // Its consent manager comes from the singleton component; its ad helper is made as
            // createAdHelper makes every one.
            MainActivity_MembersInjector.injectAdInitializer(arg0, new AdInitializer(singletonComponent.googleMobileAdsConsentManagerProvider.get(), SingletonComponentImpl.createAdHelper(singletonComponent)));
            MainActivity_MembersInjector.injectForumReelsPageSwitcher(arg0, singletonComponent.forumReelsPageSwitcherProvider.get());
        }

        /**
         * The ad delegate is wrapped in a fresh Lazy per injection. It is built on the activity's
         * first get() call, not here, and then reused for that activity instance only.
         */
        @Override
        public final void injectAdFreeActivity(AdFreeActivity arg0) {
            AdFreeActivity_MembersInjector.injectAdDelegate(arg0, DoubleCheck.lazy(switchingProvider));
            AdFreeActivity_MembersInjector.injectUserSession(arg0, singletonCImpl.userSessionProvider.get());
        }

        @Override
        public final void injectLeaderboardActivity(com.syrinia.gamelauncher.ui.leaderboard.LeaderboardActivity arg0) {
            com.syrinia.gamelauncher.ui.leaderboard.LeaderboardActivity_MembersInjector.injectFeatureManager(arg0, singletonCImpl.remoteFeatureManagerProvider.get());
        }

        /**
         * Both login delegates are cast from singleton providers. A provider that stops returning
         * a LoginDelegate fails with ClassCastException at injection time, not at build time.
         */
        @Override
        public final void injectLoginActivity(LoginActivity arg0) {
            SingletonComponentImpl singletonComponent = singletonCImpl;
            LoginActivity_MembersInjector.injectGoogleLoginDelegate(arg0, (LoginDelegate) singletonComponent.switchingProvider49.get());
            LoginActivity_MembersInjector.injectFbLoginDelegate(arg0, (LoginDelegate) singletonComponent.switchingProvider48.get());
            LoginActivity_MembersInjector.injectUserSession(arg0, singletonComponent.userSessionProvider.get());
        }

        @Override
        public final void injectBoosterActivity(BoosterActivity arg0) {
            BoosterActivity_MembersInjector.injectUserSession(arg0, singletonCImpl.userSessionProvider.get());
        }

        @Override
        public final void injectSplashActivity(SplashActivity arg0) {
            SingletonComponentImpl singletonComponent = singletonCImpl;
            SplashActivity_MembersInjector.injectWorkManager(arg0, singletonComponent.workManagerProvider.get());
            SplashActivity_MembersInjector.injectAppConfig(arg0, singletonComponent.appConfigProvider.get());
        }

        /**
         * The projection manager comes from the singleton component, so every
         * RequestRecordPermissionActivity shares whatever that provider returns.
         */
        @Override
        public final void injectRequestRecordPermissionActivity(RequestRecordPermissionActivity arg0) {
            RequestRecordPermissionActivity_MembersInjector.injectMediaProjectionManager(arg0, singletonCImpl.mediaProjectionManagerProvider.get());
        }

        /**
         * JsInterface is built per injection and receives the application context, not this
         * activity. Only the repository and clipboard helper come from singleton providers.
         */
        @Override
        public final void injectWebActivity(WebActivity arg0) {
            WebActivity_MembersInjector.injectJsInterface(arg0, new JsInterface(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.authRepoProvider.get(), (ClipboardHelper) singletonCImpl.clipboardHelperProvider.get()));
        }

        /**
         * The fragment builder gets this activity component, so fragment bindings can resolve
         * activity-scoped providers such as localStorageHelperProvider.
         */
        @Override
        public final FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Unlike the fragment builder, the view model builder receives no ActivityCImpl. View
         * model bindings can only reach singleton and retained-activity bindings, never this
         * activity or its scoped providers.
         */
        @Override
        public final ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * Each entry is the key of one view model that Hilt is allowed to construct. A view model
         * whose key is absent is not built through Hilt's factory, so a new injected view model
         * needs its key added here. The set is rebuilt on every call. ImmutableSet.of drops a
         * repeated key without error, and entries are kept in alphabetical order by class name.
         */
        @Override
        public final Set<String> getViewModelKeys() {
            return ImmutableSet.<String>of(ZendeNexViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AICutListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AICutOngoingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AICutSupportedGamesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelveTecViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AdFreeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddLauncherAppViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.syrinia.gamelauncher.ui.screen_recorder.all_cuts.AllCutsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AnnouncementDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.syrinia.gamelauncher.ui.launcher.viewmodel.AppsLauncherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BoosterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChannelListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChannelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommunityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompletedHighlightViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ComposeNewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CoverPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.syrinia.gamelauncher.ui.forum.tags.DisplayTagsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExportedHighlightViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExternalVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForumReelsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForumViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.syrinia.gamelauncher.ui.forum.ForumViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FriendListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FriendshipViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GameProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GameResumeDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GameResumeListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GeneralSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HighlightAnalysisResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HighlightEditorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HighlightExportingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HighlightMusicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HighlightSelectSegmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistorySingleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InvitationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LanguageFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LauncherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeaderboardInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LevelBoardGamersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OXOPlayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhotoPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostCommentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileEditorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PublishViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecordSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecordingListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReelCommentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReelPublishSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReelsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.syrinia.gamelauncher.ui.dialog.report.ReportDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScreenRecorderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScreenshotPagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScreenshotViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.syrinia.gamelauncher.ui.selection.SelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserProfileBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebGameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), YTOriginalVideosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), YTPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.syrinia.gamelauncher.ui.forum.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.syrinia.gamelauncher.ui.forum.news.NewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.syrinia.gamelauncher.ui.post.PostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.syrinia.gamelauncher.ui.profile.post.my_post.MyPostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.syrinia.gamelauncher.ui.profile.post.my_comment.MyCommentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.syrinia.gamelauncher.ui.dialog.tip.TipsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        /**
         * Each call produces a new factory-factory with a freshly built key set and a new
         * ViewModelCBuilder. Nothing here is cached across calls.
         */
        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

    /**
     * Both members are fetched through the providers at injection time. The authenticator is the
     * one bound to this component's activity.
     */
    @Override
    public final void injectYTAuthActivity(YTAuthActivity activity) {
      YTAuthActivity_MembersInjector.injectYtAuthenticator(activity, authenticatorProvider.get());
      YTAuthActivity_MembersInjector.injectVmFactory(activity, factoryProvider.get());
    }

    /**
     * Each call hands out a new, empty view builder. The view component it builds keeps no
     * reference to this activity.
     */
    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }

    /**
     * This activity has no members to set. The override still has to exist because the parent
     * component declares it.
     */
    @Override
    public final void injectImageCropActivity(ImageCropActivity activity) {
    }

    @Override
    public final void injectPublishActivity(PublishActivity activity) {
    }

    /**
     * The legacy forum post's host: ContentFragment takes the post from it, so it has no members.
     */
    @Override
    public final void injectContentActivity(com.syrinia.gamelauncher.ui.forum.content.ContentActivity activity) {
    }

    /**
     * The player's banner is built when the activity asks for it, one per get().
     */
    @Override
    public final void injectVideoPlayerActivity(com.syrinia.gamelauncher.ui.player.VideoPlayerActivity activity) {
      com.syrinia.gamelauncher.ui.player.VideoPlayerActivity_MembersInjector.injectAppConfig(activity, singletonCImpl.appConfigProvider.get());
      com.syrinia.gamelauncher.ui.player.VideoPlayerActivity_MembersInjector.injectBannerAdDelegate(activity, new FragmentCImpl.BannerAdDelegateProvider<>());
    }

    /**
     * The legacy PostActivity: a picker and a camera taker of its own, and a clipper bound to it.
     */
    @Override
    public final void injectPostActivity(com.syrinia.gamelauncher.ui.post.PostActivity activity) {
      com.syrinia.gamelauncher.ui.post.PostActivity_MembersInjector.injectImagePicker(activity, new com.syrinia.gamelauncher.ui.profile.editor.GalleryImagePicker());
      com.syrinia.gamelauncher.ui.post.PostActivity_MembersInjector.injectPictureTaker(activity, new com.syrinia.gamelauncher.ui.profile.editor.PictureTakerImpl());
      com.syrinia.gamelauncher.ui.post.PostActivity_MembersInjector.injectImageClipper(activity, new com.syrinia.gamelauncher.ui.profile.editor.ImageClipperImpl(activity));
    }

    /**
     * One provider class serves several bindings, keyed by id. The id given at construction fixes
     * which object get() builds, so the case numbers must match the ids used wherever these
     * providers are created.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponentImpl;

      public final ActivityCImpl activityCImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * The cast is unchecked. If the caller's T does not match the type built for the id, a
       * ClassCastException only appears where the value is used.
       */
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        switch (id) {
          // Nothing is cached here, so every get() for ids 0 to 3 builds a new object. Any sharing
          // depends on how the provider is wrapped by its holder.
          case 0: // com.syrinia.gamelauncher.ad.RewardedAdDelegate 
          return (T) new RewardedAdDelegate();

          case 1: // com.syrinia.gamelauncher.storage.local.LocalStorageHelperImpl 
          return (T) new LocalStorageHelperImpl();

          case 2: // com.syrinia.gamelauncher.ui.youtube.auth.YTAuthenticatorImpl 
          // Uses this component's activity, so the authenticator is tied to that activity. The
          // external API comes from the singleton scope.
          return (T) new YTAuthenticatorImpl(activityCImpl.activity, singletonComponentImpl.externalApiProvider.get());

          case 3: // com.syrinia.gamelauncher.ui.youtube.auth.YTAuthViewModel.Factory 
          // The factory holds no state. Each create call builds a separate view model around the
          // authenticator passed in, with a repository built per call and the sync monitor taken
          // from the singleton scope.
          return (T) new YTAuthViewModel.Factory() {
            @Override
            public final YTAuthViewModel create(YTAuthenticator authenticator) {
              return new YTAuthViewModel(authenticator,
                  SingletonComponentImpl.getYoutubeRepoImpl(singletonComponentImpl),
                  singletonComponentImpl.yTSyncMonitorImplProvider.get());
            }
          };

          case 4: // com.syrinia.gamelauncher.ui.profile.editor.GalleryImagePicker 
          return (T) new com.syrinia.gamelauncher.ui.profile.editor.GalleryImagePicker();

          case 5: // com.syrinia.gamelauncher.ui.profile.editor.PictureTakerImpl 
          return (T) new com.syrinia.gamelauncher.ui.profile.editor.PictureTakerImpl();

          // Any id outside 0 to 5 is a wiring mistake. It fails at once, with the id in the
          // message.
          default: throw new AssertionError(id);
        }
      }
}
}

  /**
   * View-scoped component with no bindings of its own.
   */
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
  }

  /**
   * Fragment-scoped component. One BannerAdDelegateProvider is created per component and shared by
   * every fragment it injects.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityCImpl activityCImpl;

    public final BannerAdDelegateProvider bannerAdDelegateProvider;

    public FragmentCImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityCImpl = activityCImpl;
      this.bannerAdDelegateProvider = new BannerAdDelegateProvider<>();
    }

    /**
     * Fragments reuse the activity's view model factory setup instead of building their own.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectSelveTecFragment(SelveTecFragment fragment) {
      SelveTecFragment_MembersInjector.injectNotificationHelper(fragment, singletonComponentImpl.notificationHelper());
    }

    @Override
    public final void injectAboutFragment(AboutFragment fragment) {
      AboutFragment_MembersInjector.injectPrefs(fragment, singletonComponentImpl.sharedPreferencesProvider.get());
      AboutFragment_MembersInjector.injectRemoteConfig(fragment, singletonComponentImpl.firebaseRemoteConfigProvider.get());
    }

    /**
     * The suppression covers passing the raw provider field to a typed parameter.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void injectBoosterFragment(BoosterFragment fragment) {
      BoosterFragment_MembersInjector.injectAppConfig(fragment, singletonComponentImpl.appConfigProvider.get());
      // The fragment receives the provider, not an instance, so each get() it makes builds another
      // BannerAdDelegate.
      BoosterFragment_MembersInjector.injectBannerAdDelegate(fragment, bannerAdDelegateProvider);
      // A new cache object is built on every injection, from the application context and the
      // shared preferences.
      BoosterFragment_MembersInjector.injectWebGameCache(fragment,
          WebGameModule_ProvideWebGameCacheFactory.provideWebGameCache(new WebGameCacheImpl(
              ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule),
              singletonComponentImpl.sharedPreferencesProvider.get())));
    }

    @Override
    public final void injectCarouselMediaFragment(CarouselMediaFragment fragment) {
      // Unlike BoosterFragment, this fragment gets a single delegate instance, built new for each
      // injection.
      CarouselMediaFragment_MembersInjector.injectBannerAdDelegate(fragment, new BannerAdDelegate());
    }

    @Override
    public final void injectChannelFragment(ChannelFragment fragment) {
      ChannelFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSessionProvider.get());
    }

    @Override
    public final void injectChannelListFragment(ChannelListFragment fragment) {
      ChannelListFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSessionProvider.get());
    }

    @Override
    public final void injectChatEntryFragment(ChatEntryFragment fragment) {
      ChatEntryFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSessionProvider.get());
    }

    @Override
    public final void injectForumFragment(ForumFragment fragment) {
      ForumFragment_MembersInjector.injectBillingDealer(fragment, singletonComponentImpl.billingDealerProvider.get());
    }

    /**
     * The legacy forum pager (news and chat), before the compose ForumFragment took the tab.
     */
    @Override
    public final void injectForumFragment(com.syrinia.gamelauncher.ui.forum.ForumFragment fragment) {
      com.syrinia.gamelauncher.ui.forum.ForumFragment_MembersInjector.injectAppConfig(fragment, singletonComponentImpl.forumAppConfigProvider.get());
    }

    @Override
    public final void injectChatFragment(com.syrinia.gamelauncher.ui.forum.chat.ChatFragment fragment) {
      com.syrinia.gamelauncher.ui.forum.chat.ChatFragment_MembersInjector.injectLikeChangeCache(fragment, singletonComponentImpl.likeChangeCacheProvider.get());
      com.syrinia.gamelauncher.ui.forum.chat.ChatFragment_MembersInjector.injectUserManager(fragment, singletonComponentImpl.userManagerProvider.get());
    }

    @Override
    public final void injectNewsFragment(com.syrinia.gamelauncher.ui.forum.news.NewsFragment fragment) {
    }

    @Override
    public final void injectPostProfileFragment(com.syrinia.gamelauncher.ui.profile.post.PostProfileFragment fragment) {
      com.syrinia.gamelauncher.ui.profile.post.PostProfileFragment_MembersInjector.injectUserManager(fragment, singletonComponentImpl.userManagerProvider.get());
      com.syrinia.gamelauncher.ui.profile.post.PostProfileFragment_MembersInjector.injectDateFormatter(fragment, singletonComponentImpl.dateTimeFormatterProvider2.get());
    }

    @Override
    public final void injectMyPostFragment(com.syrinia.gamelauncher.ui.profile.post.my_post.MyPostFragment fragment) {
      com.syrinia.gamelauncher.ui.profile.post.my_post.MyPostFragment_MembersInjector.injectLikeChangeCache(fragment, singletonComponentImpl.likeChangeCacheProvider.get());
    }

    @Override
    public final void injectMyCommentFragment(com.syrinia.gamelauncher.ui.profile.post.my_comment.MyCommentFragment fragment) {
    }

    /**
     * The legacy forum post: its view model is made for the post's id, over the comment
     * repository, the forum helper and the forum's user manager.
     */
    @Override
    public final void injectContentFragment(com.syrinia.gamelauncher.ui.forum.content.ContentFragment fragment) {
      com.syrinia.gamelauncher.ui.forum.content.ContentFragment_MembersInjector.injectVmFactory(fragment, com.syrinia.gamelauncher.ui.forum.content.ContentViewModel_Factory_Impl.create(com.syrinia.gamelauncher.ui.forum.content.ContentViewModel_Factory.create(() -> SingletonComponentImpl.getCommentRepositoryImpl(singletonComponentImpl), singletonComponentImpl.forumHelperProvider, singletonComponentImpl.userManagerProvider)).get());
      com.syrinia.gamelauncher.ui.forum.content.ContentFragment_MembersInjector.injectLikeChangeCache(fragment, singletonComponentImpl.likeChangeCacheProvider.get());
    }

    @Override
    public final void injectDisplayTagsFragment(com.syrinia.gamelauncher.ui.forum.tags.DisplayTagsFragment fragment) {
    }

    /**
     * The name and avatar editor: the activity's picker and camera taker, a clipper bound to the
     * activity, and its view model made for the profile it edits.
     */
    @Override
    public final void injectEditorFragment(com.syrinia.gamelauncher.ui.profile.editor.EditorFragment fragment) {
      com.syrinia.gamelauncher.ui.profile.editor.EditorFragment_MembersInjector.injectImagePicker(fragment, activityCImpl.imagePickerProvider.get());
      com.syrinia.gamelauncher.ui.profile.editor.EditorFragment_MembersInjector.injectImageClipper(fragment, new com.syrinia.gamelauncher.ui.profile.editor.ImageClipperImpl(activityCImpl.activity));
      com.syrinia.gamelauncher.ui.profile.editor.EditorFragment_MembersInjector.injectPictureTaker(fragment, activityCImpl.pictureTakerProvider.get());
      com.syrinia.gamelauncher.ui.profile.editor.EditorFragment_MembersInjector.injectVmFactory(fragment, com.syrinia.gamelauncher.ui.profile.editor.EditorViewModel_Factory_Impl.create(com.syrinia.gamelauncher.ui.profile.editor.EditorViewModel_Factory.create(singletonComponentImpl::forumPhotoStorage, () -> new com.syrinia.gamelauncher.ui.profile.editor.ImageCompressorImpl(singletonComponentImpl.appCoroutineDispatchersProvider.get()), singletonComponentImpl.userManagerProvider)).get());
    }

    @Override
    public final void injectReportDialogFragment(com.syrinia.gamelauncher.ui.dialog.report.ReportDialogFragment fragment) {
    }

    @Override
    public final void injectScreenshotFragment(com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotFragment fragment) {
    }

    @Override
    public final void injectSingleSelectDialog(com.syrinia.gamelauncher.ui.dialog.single_select.SingleSelectDialog fragment) {
    }

    @Override
    public final void injectTipDialogFragment(com.syrinia.gamelauncher.ui.dialog.tip.TipDialogFragment fragment) {
      com.syrinia.gamelauncher.ui.dialog.tip.TipDialogFragment_MembersInjector.injectTipsController(fragment, com.syrinia.gamelauncher.ui.dialog.tip.TipsController_Factory.newInstance());
    }

    @Override
    public final void injectFriendshipFragment(FriendshipFragment fragment) {
      FriendshipFragment_MembersInjector.injectBillingDealer(fragment, singletonComponentImpl.billingDealerProvider.get());
      FriendshipFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSessionProvider.get());
    }

    @Override
    public final void injectGameProfileFragment(GameProfileFragment fragment) {
      GameProfileFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSessionProvider.get());
    }

    @Override
    public final void injectGameResumeListFragment(GameResumeListFragment fragment) {
      GameResumeListFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSessionProvider.get());
    }

    @Override
    public final void injectGeneralSettingsFragment(GeneralSettingsFragment fragment) {
      GeneralSettingsFragment_MembersInjector.injectGoogleMobileAdsConsentManager(fragment,
          singletonComponentImpl.googleMobileAdsConsentManagerProvider.get());
    }

    @Override
    public final void injectHighlightEditFragment(HighlightEditFragment fragment) {
      HighlightEditFragment_MembersInjector.injectExoplayerProvider(fragment, singletonComponentImpl.exoplayerProviderImplProvider.get());
    }

    @Override
    public final void injectInvitationFragment(InvitationFragment fragment) {
      InvitationFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSessionProvider.get());
    }

    @Override
    public final void injectLauncherFragment(LauncherFragment fragment) {
      LauncherFragment_MembersInjector.injectBillingDealer(fragment, singletonComponentImpl.billingDealerProvider.get());
      // A new installer is built per injection, running on the app-wide dispatchers.
      LauncherFragment_MembersInjector.injectShortcutInstaller(fragment,
          new ShortcutInstaller(singletonComponentImpl.appCoroutineDispatchersProvider.get()));
    }

    @Override
    public final void injectNotificationCenterFragment(NotificationCenterFragment fragment) {
      NotificationCenterFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSessionProvider.get());
    }

    @Override
    public final void injectPhotoPreviewFragment(PhotoPreviewFragment fragment) {
      PhotoPreviewFragment_MembersInjector.injectBannerAdDelegate(fragment, new BannerAdDelegate());
    }

    @Override
    public final void injectRecordMenuDialogFragment(RecordMenuDialogFragment fragment) {
      RecordMenuDialogFragment_MembersInjector.injectLocalStorageHelper(fragment, activityCImpl.localStorageHelperProvider.get());
    }

    @Override
    public final void injectReelsFragment(ReelsFragment fragment) {
      ReelsFragment_MembersInjector.injectExoplayerProvider(fragment, singletonComponentImpl.exoplayerProviderImplProvider.get());
    }

    @Override
    public final void injectScreenshotPreviewFragment(com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPreviewFragment fragment) {
      com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPreviewFragment_MembersInjector.injectLocalStorageHelper(fragment, activityCImpl.localStorageHelperProvider.get());
    }

    @Override
    public final void injectSettingsFragment(SettingsFragment fragment) {
      SettingsFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSessionProvider.get());
    }

    @Override
    public final void injectSubscriptionFragment(SubscriptionFragment fragment) {
      SubscriptionFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSessionProvider.get());
    }

    @Override
    public final void injectUserProfileFragment(UserProfileFragment fragment) {
      UserProfileFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSessionProvider.get());
    }

    @Override
    public final void injectAdFreeHintDialogFragment(AdFreeHintDialogFragment fragment) {
      AdFreeHintDialogFragment_MembersInjector.injectAppConfig(fragment, singletonComponentImpl.appConfigProvider.get());
    }

    @Override
    public final void injectProfileFragment(ProfileFragment fragment) {
      ProfileFragment_MembersInjector.injectUserManager(fragment, singletonComponentImpl.userManagerProvider.get());
      ProfileFragment_MembersInjector.injectAppConfig(fragment, singletonComponentImpl.appConfigProvider.get());
      ProfileFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSessionProvider.get());
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(activityCImpl);
    }

    /**
     * An empty body means the fragment needs no member injection. The override stays because the
     * parent component declares one method per fragment.
     */
    @Override
    public final void injectAICutListFragment(com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListFragment fragment) {
    }

    @Override
    public final void injectAICutOngoingFragment(AICutOngoingFragment fragment) {
    }

    @Override
    public final void injectAddLauncherAppFragment(AddLauncherAppFragment fragment) {
    }

    @Override
    public final void injectAllCutsFragment(com.syrinia.gamelauncher.ui.screen_recorder.all_cuts.AllCutsFragment fragment) {
    }

    @Override
    public final void injectAnnouncementDialogFragment(AnnouncementDialogFragment fragment) {
    }

    @Override
    public final void injectAppUpdateDialogFragment(AppUpdateDialogFragment fragment) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void injectAppsLauncherFragment(com.syrinia.gamelauncher.ui.launcher.AppsLauncherFragment fragment) {
      com.syrinia.gamelauncher.ui.launcher.AppsLauncherFragment_MembersInjector.injectAudioHelper(fragment, singletonComponentImpl.audioHelperProvider.get());
      com.syrinia.gamelauncher.ui.launcher.AppsLauncherFragment_MembersInjector.injectBannerAdDelegate(fragment, bannerAdDelegateProvider);
      com.syrinia.gamelauncher.ui.launcher.AppsLauncherFragment_MembersInjector.injectPermissionRequestDialog(fragment, DoubleCheck.lazy(com.syrinia.gamelauncher.ui.dialog.PermissionRequestDialogFragment_Factory.create()));
      com.syrinia.gamelauncher.ui.launcher.AppsLauncherFragment_MembersInjector.injectTipDialogFragment(fragment, com.syrinia.gamelauncher.ui.dialog.tip.TipDialogFragment_Factory.create(com.syrinia.gamelauncher.ui.dialog.tip.TipsController_Factory.create()));
    }

    @Override
    public final void injectCompletedHighlightFragment(CompletedHighlightFragment fragment) {
    }

    @Override
    public final void injectCoverPickerFragment(CoverPickerFragment fragment) {
    }

    @Override
    public final void injectExternalVideoFragment(ExternalVideoFragment fragment) {
    }

    @Override
    public final void injectGameResumeDetailFragment(GameResumeDetailFragment fragment) {
    }

    @Override
    public final void injectHistoryFragment(HistoryFragment fragment) {
    }

    @Override
    public final void injectHistorySingleFragment(HistorySingleFragment fragment) {
    }

    @Override
    public final void injectLanguageFilterFragment(LanguageFilterFragment fragment) {
    }

    @Override
    public final void injectLeaderboardFragment(LeaderboardFragment fragment) {
    }

    @Override
    public final void injectLeaderboardInfoFragment(LeaderboardInfoFragment fragment) {
    }

    @Override
    public final void injectLevelBoardGamersFragment(LevelBoardGamersFragment fragment) {
    }

    @Override
    public final void injectNotificationSettingFragment(NotificationSettingFragment fragment) {
    }

    @Override
    public final void injectOXOPlayFragment(OXOPlayFragment fragment) {
    }

    @Override
    public final void injectOnboardingFragment(OnboardingFragment fragment) {
    }

    @Override
    public final void injectPlayersFragment(PlayersFragment fragment) {
    }

    @Override
    public final void injectPostDetailFragment(PostDetailFragment fragment) {
    }

    @Override
    public final void injectProfileEditorFragment(ProfileEditorFragment fragment) {
    }

    @Override
    public final void injectRecordFragment(RecordFragment fragment) {
    }

    @Override
    public final void injectRecordSettingFragment(RecordSettingFragment fragment) {
    }

    @Override
    public final void injectRecordingListFragment(RecordingListFragment fragment) {
    }

    @Override
    public final void injectReelPublishSelectorFragment(ReelPublishSelectorFragment fragment) {
    }

    @Override
    public final void injectScreenRecorderFragment(ScreenRecorderFragment fragment) {
    }

    @Override
    public final void injectScreenshotPagerFragment(ScreenshotPagerFragment fragment) {
    }

    @Override
    public final void injectSelectionFragment(com.syrinia.gamelauncher.ui.selection.SelectionFragment fragment) {
      com.syrinia.gamelauncher.ui.selection.SelectionFragment_MembersInjector.injectController(fragment, com.syrinia.gamelauncher.ui.selection.AppSelectionController_Factory.newInstance());
    }

    @Override
    public final void injectUsageAccessDialogFragment(UsageAccessDialogFragment fragment) {
    }

    @Override
    public final void injectVideoPlayerFragment(VideoPlayerFragment fragment) {
    }

    @Override
    public final void injectWebGameFragment(WebGameFragment fragment) {
    }

    @Override
    public final void injectYTOriginalVideosFragment(YTOriginalVideosFragment fragment) {
    }

    /**
     * Stateless provider: every get() returns a new BannerAdDelegate and never a cached one.
     */
    public static final class BannerAdDelegateProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        return (T) new BannerAdDelegate();
      }
}
}

  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    public final ActivityCImpl activityCImpl;

    public ViewWithFragmentCImpl(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    /**
     * ProfileModule binds ProfileNavigator to ProfileNavigatorImpl in the fragment component; its
     * context is the activity.
     */
    @Override
    public final void injectProfileHeaderView(ProfileHeaderView view) {
      ProfileHeaderView_MembersInjector.injectProfileNavigator(view, new ProfileNavigatorImpl(activityCImpl.activity));
    }
  }

  /**
   * Builds a service component. A service must be supplied before build, though only its presence
   * is checked.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public Service service;

    public final SingletonComponentImpl singletonComponentImpl;

    public ServiceCBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public final ServiceComponent build() {
      // Throws if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each service component gets its own new FloatingModule instance.
      FloatingModule floatingModule = new FloatingModule();
      return new ServiceCImpl(singletonComponentImpl, floatingModule);
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      // A null service is rejected here rather than at build time.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
}

  /**
   * Both the saved state handle and the lifecycle must be set before build. Only the handle is
   * passed on to the component.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(SingletonComponentImpl singletonComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ViewModelComponent build() {
      // Each check throws if its setter was never called. The order of the two setter calls does
      // not matter.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonComponentImpl, activityRetainedCImpl, savedStateHandle);
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }
}

  /**
   * A view is required before build, but the component built holds no reference to it.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    public View view;

    @Override
    public final ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }

    @Override
    public final ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
}

  /**
   * Same rule as the view builder: a view must be set, then an empty component is built.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public View view;

    public final ActivityCImpl activityCImpl;

    public ViewWithFragmentCBuilder(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(activityCImpl);
    }

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
}

  /**
   * The fragment is required before build but is not passed into the component. Each build makes a
   * new FragmentCImpl, and with it a new banner ad provider.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(SingletonComponentImpl singletonComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
}

  /**
   * The activity is stored here and handed to the component, where the YouTube authenticator
   * binding reads it.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(SingletonComponentImpl singletonComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      // A null activity is rejected here rather than at build time.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public final ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonComponentImpl, activityRetainedCImpl, activity);
    }
}

  /**
   * The retained component is built from the singleton parent alone (Hilt 2.48's builder, which
   * takes no saved-state holder).
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public ActivityRetainedCBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public final ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonComponentImpl);
    }
}
}
