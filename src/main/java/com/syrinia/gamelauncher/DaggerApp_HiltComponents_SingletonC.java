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
import kotlin.Unit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;
import se.ansman.dagger.auto.AutoDaggerModule;
import se.ansman.dagger.auto.HiltWrapper_AutoDaggerModule;

/**
 * Root of the application-wide object graph. Use builder() to create an instance; each call to
 * build() produces a new, separate component.
 */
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
     * The numbered IndexedProvider fields are told apart only by their number. Look up a field by
     * its exact name; two neighbouring numbers are not interchangeable.
     */
    public final IndexedProvider indexedProvider1;

    public final IndexedProvider indexedProvider2;

    public final IndexedProvider indexedProvider3;

    public final IndexedProvider indexedProvider4;

    public final IndexedProvider indexedProvider5;

    public final IndexedProvider indexedProvider6;

    public final IndexedProvider indexedProvider7;

    public final IndexedProvider indexedProvider8;

    public final IndexedProvider indexedProvider9;

    public final IndexedProvider indexedProvider10;

    /**
     * The SharedPreferences type is held by two providers, this one and
     * sharedPreferencesProvider2. Each field is its own binding, so they may yield different
     * instances. Inject the one your code is meant to read or write.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    public final Provider<Moshi> moshiProvider;

    public final Provider<AppDatabase> appDatabaseProvider;

    public final Provider<ObservableSettings> observableSettingsProvider;

    public final Provider<AppConfig> appConfigProvider;

    public final IndexedProvider indexedProvider11;

    public final IndexedProvider indexedProvider12;

    public final IndexedProvider indexedProvider13;

    public final IndexedProvider indexedProvider14;

    public final IndexedProvider indexedProvider15;

    public final IndexedProvider indexedProvider16;

    public final IndexedProvider indexedProvider17;

    public final IndexedProvider indexedProvider18;

    public final IndexedProvider indexedProvider19;

    public final IndexedProvider indexedProvider20;

    public final IndexedProvider indexedProvider21;

    public final IndexedProvider indexedProvider22;

    public final IndexedProvider indexedProvider23;

    public final IndexedProvider indexedProvider24;

    public final IndexedProvider indexedProvider25;

    public final IndexedProvider indexedProvider26;

    public final IndexedProvider indexedProvider27;

    public final IndexedProvider indexedProvider28;

    public final IndexedProvider indexedProvider29;

    public final IndexedProvider indexedProvider30;

    public final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

    public final IndexedProvider indexedProvider31;

    public final Provider<AuthRepo> authRepoProvider;

    public final Provider<Interceptor> interceptorProvider;

    /**
     * The OkHttpClient type is held by three providers: okHttpClientProvider,
     * okHttpClientProvider2 and okHttpClientProvider3. They may be set up differently, for example
     * with different interceptors or caches. Choose by field, not by type.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Retrofit> retrofitProvider;

    public final Provider<UserApi> userApiProvider;

    /**
     * With Unit as the key type, this Store holds a single UserProfile entry.
     * userProfileByKeyStoreProvider holds the per-key profiles instead.
     */
    public final Provider<Store<Unit, UserProfile>> userProfileStoreProvider;

    public final Provider<UserMeStore> userMeStoreProvider;

    /**
     * A second SharedPreferences binding, separate from sharedPreferencesProvider. It may read and
     * write a different preferences file.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider2;

    public final IndexedProvider indexedProvider32;

    public final IndexedProvider indexedProvider33;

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

    public final IndexedProvider indexedProvider34;

    public final Provider<PhotoStorage> photoStorageProvider;

    public final IndexedProvider indexedProvider35;

    public final Provider<SegmentationStateRepoImpl> segmentationStateRepoImplProvider;

    public final Provider<SubscriptionApi> subscriptionApiProvider;

    public final Provider<SubscriptionManager> subscriptionManagerProvider;

    public final Provider<AICutManager> aICutManagerProvider;

    public final Provider<DatabaseTransactionRunner> databaseTransactionRunnerProvider;

    public final Provider<ImagePrefetch> imagePrefetchProvider;

    public final Provider<GameApi> gameApiProvider;

    public final Provider<AppStore> appStoreProvider;

    public final Provider<AICutHighlightWorker_AssistedFactory> aICutHighlightWorker_AssistedFactoryProvider;

    public final Provider<LanguageRepo> languageRepoProvider;

    public final Provider<NewsRepo> newsRepoProvider;

    public final Provider<DailyNewsWorker_AssistedFactory> dailyNewsWorker_AssistedFactoryProvider;

    public final Provider<FriendshipCache> friendshipCacheProvider;

    /**
     * Keyed by String, so this Store holds one UserProfile per key. It is a separate binding from
     * the Unit-keyed profile store.
     */
    public final Provider<Store<String, UserProfile>> userProfileByKeyStoreProvider;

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

    public final Provider<ReelUploaderImpl> reelUploaderImplProvider;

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

    /**
     * A second OkHttpClient binding, separate from okHttpClientProvider. It can yield a different
     * client.
     */
    public final Provider<OkHttpClient> okHttpClientProvider2;

    public final Provider<AppSortingRepo> appSortingRepoProvider;

    public final Provider<NetworkMonitor> networkMonitorProvider;

    public final Provider<AppScanner> appScannerProvider;

    public final Provider<GeoLocationRepo> geoLocationRepoProvider;

    public final IndexedProvider indexedProvider36;

    public final Provider<MediaProjectionManager> mediaProjectionManagerProvider;

    public final Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider;

    public final Provider<ForumReelsPageSwitcher> forumReelsPageSwitcherProvider;

    public final IndexedProvider indexedProvider37;

    public final Provider<YTSyncMonitorImpl> yTSyncMonitorImplProvider;

    /**
     * A third OkHttpClient binding. It is separate from okHttpClientProvider and
     * okHttpClientProvider2.
     */
    public final Provider<OkHttpClient> okHttpClientProvider3;

    public final Provider<SimpleCache> simpleCacheProvider;

    public final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

    public final Provider<ExoplayerProviderImpl> exoplayerProviderImplProvider;

    /**
     * Unit key, so this Store holds one list of HighlightGameData. Refreshing it replaces the
     * whole list; it does not update a single game.
     */
    public final Provider<Store<Unit, List<HighlightGameData>>> highlightGameDataStoreProvider;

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
  }
}
