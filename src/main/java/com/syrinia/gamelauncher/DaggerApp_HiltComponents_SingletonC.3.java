package com.syrinia.gamelauncher;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.WorkManager;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core.di.module.FileModule;
import com.syrinia.core.di.module.FileModule_ProvideFileSystemFactory;
import com.syrinia.core.di.module.FileModule_ProvideFileUtilsFactory;
import com.syrinia.core.logger.TimberLogger;
import com.syrinia.core.utils.FileUtils;
import com.syrinia.core_repo.ai_cut.AICutDao;
import com.syrinia.core_repo.api.ExternalApi;
import com.syrinia.core_repo.api.GameApi;
import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.core_repo.api.MessageApi;
import com.syrinia.core_repo.api.UserApi;
import com.syrinia.core_repo.api.response.GameInfo;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.chat.firestore.FirestoreChatRepo;
import com.syrinia.core_repo.chat.message.MessageObjToEntityMapper;
import com.syrinia.core_repo.chat.message.MessageRepoImpl;
import com.syrinia.core_repo.chat.message.MessageUpdateNotifier;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.db.AppDatabase;
import com.syrinia.core_repo.db.DatabaseModule;
import com.syrinia.core_repo.db.DatabaseModule_ProvideAICutDaoFactory;
import com.syrinia.core_repo.db.DatabaseModule_ProvidePlayRecordDaoFactory;
import com.syrinia.core_repo.db.DatabaseModule_ProvideRecordingDaoFactory;
import com.syrinia.core_repo.db.DatabaseModule_ProvideVideoDaoFactory;
import com.syrinia.core_repo.di.InterceptorModule;
import com.syrinia.core_repo.di.InterceptorModule_ProvideLogInterceptorFactory;
import com.syrinia.core_repo.di.NetworkModule;
import com.syrinia.core_repo.di.NetworkModule_ProvideExtOkHttpClientFactory;
import com.syrinia.core_repo.friendship.FriendshipCache;
import com.syrinia.core_repo.game.GameRepoImpl;
import com.syrinia.core_repo.game.GameStoreModule_ProvideGameStoreFactory;
import com.syrinia.core_repo.image.ImageCompressorImpl;
import com.syrinia.core_repo.image.ImagePrefetch;
import com.syrinia.core_repo.media.MediaRepoImpl;
import com.syrinia.core_repo.play_record.PlayRecordDao;
import com.syrinia.core_repo.recording.RecordingDao;
import com.syrinia.core_repo.storage.MediaStorage;
import com.syrinia.core_repo.storage.PhotoStorage;
import com.syrinia.core_repo.storage.ZipStorage;
import com.syrinia.core_repo.user.UserMeStore;
import com.syrinia.core_repo.user.UserProfile;
import com.syrinia.core_repo.user.UserRepoImpl;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.core_repo.user.playing.UserPlayingApi;
import com.syrinia.core_repo.video.VideoDao;
import com.syrinia.gamelauncher.boot.BootReceiver;
import com.syrinia.gamelauncher.boot.BootReceiver_MembersInjector;
import com.syrinia.gamelauncher.di.module.AppModule;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideNotificationManagerFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvidePkgManagerFactory;
import com.syrinia.gamelauncher.initializer.early.EarlyInitializers;
import com.syrinia.gamelauncher.initializer.early.FirebaseInitializer;
import com.syrinia.gamelauncher.initializer.early.TimberInitializer;
import com.syrinia.gamelauncher.notification.NotificationHelper;
import com.syrinia.gamelauncher.notification.NotificationWorker_AssistedFactory;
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
import com.syrinia.gamelauncher.worker.AICutHighlightWorker_AssistedFactory;
import com.syrinia.gamelauncher.worker.DailyNewsWorker_AssistedFactory;
import com.syrinia.gamelauncher.worker.PushRegistrationWorker_AssistedFactory;
import com.syrinia.gamelauncher.worker.SyncPlayHistoryWorker_AssistedFactory;
import com.syrinia.gamelauncher.worker.SyncYoutubeVideoWorker_AssistedFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.Pair;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Holds the application-wide component. Other parts of the app reach app-scoped objects through
 * the nested implementation.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Keeps the module instances and one provider field for each app-scoped binding. Methods below
   * that don't go through a provider field build a new object on every call, so callers should not
   * expect the same instance twice.
   */
  public static final class SingletonComponentImpl extends App_HiltComponents.SingletonC {
    /**
     * Points back to this instance, so singletonComponentImpl.x and x name the same field. Child
     * builders are handed this reference to reach app-level bindings.
     */
    public final SingletonComponentImpl singletonComponentImpl = this;

    public final ApplicationContextModule applicationContextModule;

    public final AppModule appModule;

    public final DatabaseModule databaseModule;

    public final NetworkModule networkModule;

    public final InterceptorModule interceptorModule;

    public final FileModule fileModule;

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

    /**
     * This and userSharedPreferencesProvider supply the same type as separate bindings. Swapping
     * one for the other compiles but reads and writes a different preferences source.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<Moshi> moshiProvider;

    public final Provider<AppDatabase> appDatabaseProvider;

    public final Provider<AppConfig> appConfigProvider;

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

    public final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

    public final Provider<Interceptor> interceptorProvider;

    public final Provider<UserApi> userApiProvider;

    public final Provider<UserMeStore> userMeStoreProvider;

    public final Provider<SharedPreferences> userSharedPreferencesProvider;

    public final SwitchingProvider userRepoImplProvider;

    public final SwitchingProvider mediaRepoImplProvider;

    public final Provider<WorkManager> workManagerProvider;

    public final Provider<UserPlayingApi> userPlayingApiProvider;

    public final Provider<UserSession> userSessionProvider;

    public final Provider<HighlightApi> highlightApiProvider;

    public final Provider<ExternalApi> externalApiProvider;

    public final Provider<ZipStorage> zipStorageProvider;

    public final Provider<MediaStorage> mediaStorageProvider;

    public final Provider<PhotoStorage> photoStorageProvider;

    public final Provider<ImagePrefetch> imagePrefetchProvider;

    public final Provider<GameApi> gameApiProvider;

    public final Provider<AppStore> appStoreProvider;

    public final Provider<AICutHighlightWorker_AssistedFactory> aICutHighlightWorker_AssistedFactoryProvider;

    public final Provider<DailyNewsWorker_AssistedFactory> dailyNewsWorker_AssistedFactoryProvider;

    public final Provider<FriendshipCache> friendshipCacheProvider;

    public final Provider<Store<String, UserProfile>> userProfileByIdStoreProvider;

    public final Provider<DateTimeFormatter> dateTimeFormatterProvider;

    public final Provider<FirestoreChatRepo> firestoreChatRepoProvider;

    public final Provider<MessageApi> messageApiProvider;

    public final Provider<MessageUpdateNotifier> messageUpdateNotifierProvider;

    public final Provider<NotificationWorker_AssistedFactory> notificationWorker_AssistedFactoryProvider;

    public final Provider<PushRegistrationWorker_AssistedFactory> pushRegistrationWorker_AssistedFactoryProvider;

    public final Provider<SyncPlayHistoryWorker_AssistedFactory> syncPlayHistoryWorker_AssistedFactoryProvider;

    public final Provider<SyncYoutubeVideoWorker_AssistedFactory> syncYoutubeVideoWorker_AssistedFactoryProvider;

    /**
     * Only read through DoubleCheck.lazy in injectApp, so the initializer set is not built while
     * the App is being injected.
     */
    public final SwitchingProvider appInitializersProvider;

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
          WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.builderWithExpectedSize(6)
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
      ImagePrefetch prefetch = imagePrefetchProvider.get();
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
        this.id = id;
      }
    }
  }
}
