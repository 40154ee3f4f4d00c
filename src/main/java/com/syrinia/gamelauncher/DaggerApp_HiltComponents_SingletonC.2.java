package com.syrinia.gamelauncher;

import android.content.SharedPreferences;
import androidx.work.WorkManager;

import com.dropbox.android.external.store4.Store;
import com.syrinia.billing.BillingDealer;
import com.syrinia.core.ActivityLifecycleObserver;
import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core.AppVisibility;
import com.syrinia.core.di.module.FileModule;
import com.syrinia.core.network.NetworkMonitor;
import com.syrinia.core_repo.DatabaseTransactionRunner;
import com.syrinia.core_repo.SyncHelper;
import com.syrinia.core_repo.ai_cut.AICutDao;
import com.syrinia.core_repo.api.CommentApi;
import com.syrinia.core_repo.api.ExternalApi;
import com.syrinia.core_repo.api.GameApi;
import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.core_repo.api.MessageApi;
import com.syrinia.core_repo.api.PlayHistoryApi;
import com.syrinia.core_repo.api.ReelsApi;
import com.syrinia.core_repo.api.SubscriptionApi;
import com.syrinia.core_repo.api.UserApi;
import com.syrinia.core_repo.api.WebGameApi;
import com.syrinia.core_repo.api.YoutubeApi;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.auth.AuthRepo;
import com.syrinia.core_repo.chat.channel.ChannelMonitor;
import com.syrinia.core_repo.chat.firestore.FirestoreChatRepo;
import com.syrinia.core_repo.chat.message.MessageUpdateNotifier;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.db.AppDatabase;
import com.syrinia.core_repo.db.DatabaseModule;
import com.syrinia.core_repo.di.ApiModule;
import com.syrinia.core_repo.di.InterceptorModule;
import com.syrinia.core_repo.di.NetworkModule;
import com.syrinia.core_repo.forum.UserContentRepoImpl;
import com.syrinia.core_repo.friendship.FriendshipCache;
import com.syrinia.core_repo.game.GameResumeRepo;
import com.syrinia.core_repo.image.ImagePrefetch;
import com.syrinia.core_repo.play_history.PlayHistoryRepo;
import com.syrinia.core_repo.storage.MediaStorage;
import com.syrinia.core_repo.storage.PhotoStorage;
import com.syrinia.core_repo.storage.StorageModule;
import com.syrinia.core_repo.storage.ZipStorage;
import com.syrinia.core_repo.user.UserMeStore;
import com.syrinia.core_repo.user.UserModule;
import com.syrinia.core_repo.user.UserProfile;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.core_repo.user.UserStoreModule;
import com.syrinia.core_repo.user.playing.UserPlayingApi;
import com.syrinia.gamelauncher.ad.AdFreeEncryptorImpl;
import com.syrinia.gamelauncher.ad.AdHelperImpl;
import com.syrinia.gamelauncher.audio.AudioModule;
import com.syrinia.gamelauncher.config.RecordConfig;
import com.syrinia.gamelauncher.di.module.AppModule;
import com.syrinia.gamelauncher.di.module.ConfigModule;
import com.syrinia.gamelauncher.di.module.TaskModule;
import com.syrinia.gamelauncher.flipper.FlipperModule;
import com.syrinia.gamelauncher.notification.NotificationWorker_AssistedFactory;
import com.syrinia.gamelauncher.notification.SegmentationStateRepoImpl;
import com.syrinia.gamelauncher.screen_record.ScreenRecordManager;
import com.syrinia.gamelauncher.screen_record.ScreenRecordModule;
import com.syrinia.gamelauncher.services.gaming.ForegroundWatcher;
import com.syrinia.gamelauncher.ui.chat.channel_list.ChatChannelObserverImpl;
import com.syrinia.gamelauncher.ui.forum.news.repo.NewsRepo;
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingRepo;
import com.syrinia.gamelauncher.ui.reels.ReelRepoImpl;
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploaderImpl;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AiCutWatchedCache;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;
import com.syrinia.gamelauncher.ui.screen_recorder.record.CutMediaHandler;
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.LocalScreenshotCache;
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepo;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;
import com.syrinia.gamelauncher.ui.youtube.cache.YTVideoCategoryCache;
import com.syrinia.gamelauncher.ui.youtube.list.data.mapper.YTChannelMapper;
import com.syrinia.gamelauncher.ui.youtube.list.data.mapper.YTVideoListMapper;
import com.syrinia.gamelauncher.utils.RemoteFeatureManager;
import com.syrinia.gamelauncher.utils.SyncStateLogger;
import com.syrinia.gamelauncher.utils.VideoCompressor;
import com.syrinia.gamelauncher.utils.extension.OpenGraphModule;
import com.syrinia.gamelauncher.utils.extension.OpenGraphParser;
import com.syrinia.gamelauncher.video.VideoModule;
import com.syrinia.gamelauncher.video.VideoProxyManagerImpl;
import com.syrinia.gamelauncher.worker.AICutHighlightWorker_AssistedFactory;
import com.syrinia.gamelauncher.worker.DailyNewsWorker_AssistedFactory;
import com.syrinia.gamelauncher.worker.PushRegistrationWorker_AssistedFactory;
import com.syrinia.gamelauncher.worker.SyncPlayHistoryWorker_AssistedFactory;
import com.syrinia.gamelauncher.worker.SyncYoutubeVideoWorker_AssistedFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.russhwolf.settings.ObservableSettings;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import di.ScopedProviders;

import javax.inject.Provider;
import kotlin.Unit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;

/**
 * Holds the application-wide object graph. Every binding is reached through a Provider field, and
 * each field is set exactly once in the constructor, so the set of instances that can exist is
 * fixed when the component is built.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * The constructor wires every provider, and each is given this component, so no binding can be
   * fetched before construction finishes.
   */
  public static final class SingletonComponentImpl extends App_HiltComponents.SingletonC {
    /**
     * Modules are kept for the life of the component. The constructor stores each one exactly as
     * passed, with no null check.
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

    // Unscoped providers, named by the binding id they resolve.
    public final SwitchingProvider switchingProvider1;

    public final SwitchingProvider switchingProvider2;

    public final SwitchingProvider switchingProvider3;

    public final SwitchingProvider switchingProvider4;

    public final SwitchingProvider switchingProvider5;

    public final SwitchingProvider switchingProvider6;

    public final SwitchingProvider switchingProvider7;

    public final SwitchingProvider switchingProvider8;

    public final SwitchingProvider switchingProvider9;

    public final SwitchingProvider switchingProvider10;

    /**
     * One of three SharedPreferences providers, next to userSharedPreferencesProvider and
     * recordSharedPreferencesProvider. They share a type, so swapping the fields would still
     * compile; only the field name tells them apart.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    public final Provider<Moshi> moshiProvider;

    public final Provider<AppDatabase> appDatabaseProvider;

    public final Provider<ObservableSettings> observableSettingsProvider;

    public final Provider<AppConfig> appConfigProvider;

    public final SwitchingProvider switchingProvider11;

    public final SwitchingProvider switchingProvider18;

    public final SwitchingProvider switchingProvider19;

    public final SwitchingProvider switchingProvider20;

    public final SwitchingProvider switchingProvider21;

    public final SwitchingProvider switchingProvider22;

    public final SwitchingProvider switchingProvider23;

    public final SwitchingProvider switchingProvider24;

    public final SwitchingProvider switchingProvider25;

    public final SwitchingProvider switchingProvider26;

    public final SwitchingProvider switchingProvider27;

    public final SwitchingProvider switchingProvider28;

    public final SwitchingProvider switchingProvider29;

    public final SwitchingProvider switchingProvider30;

    public final SwitchingProvider switchingProvider31;

    public final SwitchingProvider switchingProvider32;

    public final SwitchingProvider switchingProvider33;

    public final SwitchingProvider switchingProvider34;

    public final SwitchingProvider switchingProvider35;

    public final SwitchingProvider switchingProvider36;

    public final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

    public final SwitchingProvider switchingProvider41;

    public final Provider<AuthRepo> authRepoProvider;

    public final Provider<Interceptor> interceptorProvider;

    /**
     * Same type as provideCoilOkHttpClientProvider. Injecting the wrong one compiles without
     * error, so pick by field name.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Retrofit> retrofitProvider;

    public final Provider<UserApi> userApiProvider;

    public final Provider<Store<Unit, UserProfile>> userProfileStoreProvider;

    public final Provider<UserMeStore> userMeStoreProvider;

    public final Provider<SharedPreferences> userSharedPreferencesProvider;

    public final SwitchingProvider switchingProvider48;

    public final SwitchingProvider switchingProvider49;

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

    public final SwitchingProvider switchingProvider60;

    public final Provider<PhotoStorage> photoStorageProvider;

    public final SwitchingProvider switchingProvider61;

    public final Provider<SegmentationStateRepoImpl> segmentationStateRepoImplProvider;

    public final Provider<SubscriptionApi> subscriptionApiProvider;

    public final Provider<SubscriptionManager> subscriptionManagerProvider;

    public final Provider<AICutManager> aICutManagerProvider;

    public final Provider<DatabaseTransactionRunner> databaseTransactionRunnerProvider;

    public final Provider<ImagePrefetch> imagePrefetchImplProvider;

    public final Provider<GameApi> gameApiProvider;

    public final Provider<AppStore> appStoreProvider;

    public final Provider<AICutHighlightWorker_AssistedFactory> aICutHighlightWorker_AssistedFactoryProvider;

    public final Provider<LanguageRepo> languageRepoProvider;

    public final Provider<NewsRepo> newsRepoProvider;

    public final Provider<DailyNewsWorker_AssistedFactory> dailyNewsWorker_AssistedFactoryProvider;

    public final Provider<FriendshipCache> friendshipCacheProvider;

    public final Provider<Store<String, UserProfile>> userProfileByIdStoreProvider;

    /**
     * One of three DateTimeFormatter providers, next to isoDateTimeFormatterProvider and
     * shortDateTimeFormatterProvider. They are interchangeable to the type checker, so pick by
     * field name.
     */
    public final Provider<DateTimeFormatter> dateTimeFormatterProvider;

    public final Provider<FirestoreChatRepo> firestoreChatRepoProvider;

    public final Provider<MessageApi> messageApiProvider;

    public final Provider<MessageUpdateNotifier> messageUpdateNotifierProvider;

    public final Provider<GameResumeRepo> gameResumeRepoProvider;

    public final Provider<ReelsApi> reelsApiProvider;

    public final Provider<ReelUploaderImpl> reelUploaderProvider;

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

    public final Provider<OkHttpClient> provideCoilOkHttpClientProvider;

    public final Provider<AppSortingRepo> appSortingRepoProvider;

    public final Provider<NetworkMonitor> networkMonitorProvider;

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
      switchingProvider1 = new SwitchingProvider<>(this, 1);
      switchingProvider2 = new SwitchingProvider<>(this, 2);
      switchingProvider3 = new SwitchingProvider<>(this, 3);
      switchingProvider4 = new SwitchingProvider<>(this, 4);
      switchingProvider5 = new SwitchingProvider<>(this, 5);
      switchingProvider6 = new SwitchingProvider<>(this, 6);
      switchingProvider7 = new SwitchingProvider<>(this, 7);
      switchingProvider8 = new SwitchingProvider<>(this, 8);
      switchingProvider9 = new SwitchingProvider<>(this, 9);
      switchingProvider10 = new SwitchingProvider<>(this, 10);
      // Binding ids are not assigned in ascending order. Here 13 to 17 come before 12, and 11
      // comes after them, so an id does not tell where its field is set.
      sharedPreferencesProvider = ScopedProviders.scoped(this, 13);
      firebaseRemoteConfigProvider = ScopedProviders.scoped(this, 14);
      moshiProvider = ScopedProviders.scoped(this, 15);
      appDatabaseProvider = ScopedProviders.scoped(this, 16);
      observableSettingsProvider = ScopedProviders.scoped(this, 17);
      appConfigProvider = ScopedProviders.scoped(this, 12);
      switchingProvider11 = new SwitchingProvider<>(this, 11);
      switchingProvider18 = new SwitchingProvider<>(this, 18);
      switchingProvider19 = new SwitchingProvider<>(this, 19);
      switchingProvider20 = new SwitchingProvider<>(this, 20);
      switchingProvider21 = new SwitchingProvider<>(this, 21);
      switchingProvider22 = new SwitchingProvider<>(this, 22);
      switchingProvider23 = new SwitchingProvider<>(this, 23);
      switchingProvider24 = new SwitchingProvider<>(this, 24);
      switchingProvider25 = new SwitchingProvider<>(this, 25);
      switchingProvider26 = new SwitchingProvider<>(this, 26);
      switchingProvider27 = new SwitchingProvider<>(this, 27);
      switchingProvider28 = new SwitchingProvider<>(this, 28);
      switchingProvider29 = new SwitchingProvider<>(this, 29);
      switchingProvider30 = new SwitchingProvider<>(this, 30);
      switchingProvider31 = new SwitchingProvider<>(this, 31);
      switchingProvider32 = new SwitchingProvider<>(this, 32);
      switchingProvider33 = new SwitchingProvider<>(this, 33);
      switchingProvider34 = new SwitchingProvider<>(this, 34);
      switchingProvider35 = new SwitchingProvider<>(this, 35);
      switchingProvider36 = new SwitchingProvider<>(this, 36);
      appCoroutineDispatchersProvider = ScopedProviders.scoped(this, 38);
      switchingProvider41 = new SwitchingProvider<>(this, 41);
      // The numbers fall step by step: 45, 46, 44, 43, 42, 40, 39, then 37 further down. Keep that
      // order when inserting new fields in this run, so the relative order of these assignments is
      // preserved.
      authRepoProvider = ScopedProviders.scoped(this, 45);
      interceptorProvider = ScopedProviders.scoped(this, 46);
      okHttpClientProvider = ScopedProviders.scoped(this, 44);
      retrofitProvider = ScopedProviders.scoped(this, 43);
      userApiProvider = ScopedProviders.scoped(this, 42);
      userProfileStoreProvider = ScopedProviders.scoped(this, 40);
      userMeStoreProvider = ScopedProviders.scoped(this, 39);
      userSharedPreferencesProvider = ScopedProviders.scoped(this, 47);
      switchingProvider48 = new SwitchingProvider<>(this, 48);
      switchingProvider49 = new SwitchingProvider<>(this, 49);
      workManagerProvider = ScopedProviders.scoped(this, 50);
      userPlayingApiProvider = ScopedProviders.scoped(this, 51);
      // DoubleCheck memoizes under a lock. The first get() creates the instance, and every later
      // call from any thread returns that same instance for as long as the component lives.
      userSessionProvider = DoubleCheck.provider(new SwitchingProvider(this, 37));
      highlightApiProvider = ScopedProviders.scoped(this, 53);
      // SingleCheck caches the first result but takes no lock. If two threads call get() at once,
      // both may build an ExternalApi. Only one is kept, yet each caller may briefly hold its own.
      externalApiProvider = SingleCheck.provider(new SwitchingProvider(this, 54));
      zipStorageProvider = ScopedProviders.scoped(this, 55);
      mediaStorageProvider = ScopedProviders.scoped(this, 56);
      cutMediaHandlerProvider = ScopedProviders.scoped(this, 57);
      videoCompressorProvider = DoubleCheck.provider(new SwitchingProvider(this, 58));
      aiCutWatchedCacheProvider = ScopedProviders.scoped(this, 59);
      switchingProvider60 = new SwitchingProvider<>(this, 60);
      photoStorageProvider = ScopedProviders.scoped(this, 62);
      switchingProvider61 = new SwitchingProvider<>(this, 61);
      segmentationStateRepoImplProvider = ScopedProviders.scoped(this, 63);
      subscriptionApiProvider = ScopedProviders.scoped(this, 65);
      subscriptionManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 64));
      aICutManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 52));
      databaseTransactionRunnerProvider = ScopedProviders.scoped(this, 67);
      imagePrefetchImplProvider = ScopedProviders.scoped(this, 68);
      gameApiProvider = ScopedProviders.scoped(this, 69);
      appStoreProvider = ScopedProviders.scoped(this, 66);
      // Id 0 is a valid binding id, used here for AICutHighlightWorker's factory. Do not treat 0
      // as "unset" when looking ids up.
      aICutHighlightWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 0));
      languageRepoProvider = ScopedProviders.scoped(this, 72);
      newsRepoProvider = ScopedProviders.scoped(this, 71);
      // The worker assisted factories all use SingleCheck rather than DoubleCheck. A factory built
      // twice during a race is tolerated here, but any code that relies on a single factory object
      // would not hold.
      dailyNewsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 70));
      friendshipCacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 75));
      userProfileByIdStoreProvider = ScopedProviders.scoped(this, 74);
      dateTimeFormatterProvider = ScopedProviders.scoped(this, 76);
      firestoreChatRepoProvider = ScopedProviders.scoped(this, 77);
      messageApiProvider = ScopedProviders.scoped(this, 78);
      messageUpdateNotifierProvider = DoubleCheck.provider(new SwitchingProvider(this, 79));
      gameResumeRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 80));
      reelsApiProvider = ScopedProviders.scoped(this, 82);
      reelUploaderProvider = ScopedProviders.scoped(this, 83);
      userContentRepoImplProvider = ScopedProviders.scoped(this, 84);
      reelRepoImplProvider = ScopedProviders.scoped(this, 81);
      activityLifecycleObserverProvider = ScopedProviders.scoped(this, 86);
      chatChannelObserverImplProvider = ScopedProviders.scoped(this, 85);
      channelMonitorProvider = DoubleCheck.provider(new SwitchingProvider(this, 87));
      notificationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 73));
      pushRegistrationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 88));
      playHistoryApiProvider = ScopedProviders.scoped(this, 91);
      playHistoryRepoProvider = ScopedProviders.scoped(this, 90);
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
      adsConsentManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 108));
      forumReelsPageSwitcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 109));
      // Like appInitializersProvider, this is left unwrapped, unlike its DoubleCheck neighbours.
      userSettingsProvider = new SwitchingProvider<>(this, 110);
      flipperProvider = DoubleCheck.provider(new SwitchingProvider(this, 111));
      videoOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 114));
      simpleCacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 115));
      cacheDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 113));
      exoPlayerProvider = DoubleCheck.provider(new SwitchingProvider(this, 112));
      highlightGameStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 117));
      aiCutSupportGameRepo = DoubleCheck.provider(new SwitchingProvider(this, 116));
      rewardRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 118));
      announcementApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 120));
      announcementStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 119));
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
      bannerRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 132));
      notificationApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 136));
      // SingleCheck sits between two DoubleCheck bindings. The paginator factory may be built more
      // than once under concurrent first access, while the API and repo around it are built
      // exactly once.
      notificationPaginatorFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 135));
      notificationRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 134));
      invitationRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 137));
      gameTotalPlayerRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 138));
      settingRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 139));
      recordingRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 140));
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
      return component.rewardRepoProvider;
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
      return component.aiCutDao();
    }

    /**
     * Builds a new encryptor on every call, from the preferences, the app config and the
     * ExternalApi. The preferences come from sharedPreferencesProvider, not from
     * userSharedPreferencesProvider or recordSharedPreferencesProvider.
     */
    public static AdFreeEncryptorImpl createAdFreeEncryptor(SingletonComponentImpl component) {
      // externalApiProvider is SingleCheck-wrapped. Under a first-call race, two encryptors built
      // at the same moment may receive different ExternalApi objects.
      return new AdFreeEncryptorImpl(component.sharedPreferencesProvider.get(), component.appConfigProvider.get(), component.externalApiProvider.get());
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
      return new AdHelperImpl(new AdFreeEncryptorImpl(component.sharedPreferencesProvider.get(), component.appConfigProvider.get(), component.externalApiProvider.get()), component.subscriptionManagerProvider.get());
    }
  }
}
