package com.syrinia.gamelauncher;
import androidx.lifecycle.SavedStateHandle;
import com.syrinia.core_repo.db.DatabaseModule_ProvideRecordingDaoFactory;
import com.syrinia.gamelauncher.di.module.AppModule_ProvideFirestoreFactory;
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
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The suppression covers the raw SwitchingProvider fields and raw Provider return types used
 * throughout the nested components.
 */
@SuppressWarnings("rawtypes")
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * This is the per-service component, created for each injected service instance. Values cached
   * in it, such as the segmentation job queue factory, are not shared between services.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public final FloatingModule floatingModule;

    public final SwitchingProvider gamingServiceViewModelProvider;

    public final Provider<SegmentationJobQueue.Factory> segmentationJobQueueFactoryProvider;

    /**
     * floatingModuleParam is the module instance whose providesFloatingManager runs on every
     * ScreenRecordFloatingService injection.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, FloatingModule floatingModuleParam) {
      this.singletonCImpl = singletonCImpl;
      this.floatingModule = floatingModuleParam;
      // This provider does not memoize. Every get() builds a new GamingServiceViewModel, so the
      // factory handed to GamingService gets a fresh view model each time it asks.
      this.gamingServiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, 0);
      // SingleCheck caches the first factory it returns, but two threads racing on the first get()
      // can each build one. That is harmless here because the factory holds only the singleton
      // component reference and reads everything else inside create().
      this.segmentationJobQueueFactoryProvider = SingleCheck.provider(new SwitchingProvider<SegmentationJobQueue.Factory>(singletonCImpl, 1));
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
      GamingService_MembersInjector.injectAppStore(instance, singletonCImpl.appStore.get());
      GamingService_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfig.get());
    }

    @Override
    public final void injectHighlightSegmentationService(HighlightSegmentationService instance) {
      HighlightSegmentationService_MembersInjector.injectNotificationHelper(instance, singletonCImpl.notificationHelper());
      HighlightSegmentationService_MembersInjector.injectNfFactory(instance, singletonCImpl.oxNotificationFactory());
      // Because of the SingleCheck wrapper, every HighlightSegmentationService injected through
      // this component receives the same factory instance.
      HighlightSegmentationService_MembersInjector.injectJobQueueFactory(instance, segmentationJobQueueFactoryProvider.get());
      HighlightSegmentationService_MembersInjector.injectAiCutDao(instance, singletonCImpl.aiCutDao());
      HighlightSegmentationService_MembersInjector.injectVideoDao(instance, singletonCImpl.videoDao());
      HighlightSegmentationService_MembersInjector.injectAiCutManager(instance, singletonCImpl.aiCutManagerProvider.get());
      HighlightSegmentationService_MembersInjector.injectHighlightApi(instance, singletonCImpl.highlightApi.get());
      HighlightSegmentationService_MembersInjector.injectUserSession(instance, singletonCImpl.userSession.get());
      HighlightSegmentationService_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.networkMonitorProvider.get());
    }

    @Override
    public final void injectOXOFirebaseMessagingService(OXOFirebaseMessagingService instance) {
      OXOFirebaseMessagingService_MembersInjector.injectNotificationHelper(instance, singletonCImpl.notificationHelper());
      OXOFirebaseMessagingService_MembersInjector.injectMoshi(instance, singletonCImpl.moshi.get());
      // Firestore comes from calling the module method on each injection, not from a provider held
      // here. Any reuse of the instance depends on that method.
      OXOFirebaseMessagingService_MembersInjector.injectFirestore(instance, AppModule_ProvideFirestoreFactory.provideFirestore(singletonCImpl.appModule));
      OXOFirebaseMessagingService_MembersInjector.injectUserSession(instance, singletonCImpl.userSession.get());
      OXOFirebaseMessagingService_MembersInjector.injectAppStore(instance, singletonCImpl.appStore.get());
      // The dispatcher receives the application context, not the service. It therefore holds no
      // reference to the service itself.
      OXOFirebaseMessagingService_MembersInjector.injectNotificationDispatcher(instance, new NotificationDispatcher(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
    }

    @Override
    public final void injectScreenRecordFloatingService(ScreenRecordFloatingService instance) {
      ScreenRecordFloatingService_MembersInjector.injectNotificationHelper(instance, singletonCImpl.notificationHelper());
      ScreenRecordFloatingService_MembersInjector.injectScreenRecordManager(instance, singletonCImpl.screenRecordManager.get());
      ScreenRecordFloatingService_MembersInjector.injectForegroundWatcher(instance, singletonCImpl.foregroundWatcher.get());
      ScreenRecordFloatingService_MembersInjector.injectAppStore(instance, singletonCImpl.appStore.get());
      // The recording DAO is derived from the singleton database on each injection rather than
      // stored in a provider in this component.
      ScreenRecordFloatingService_MembersInjector.injectRecordingDao(instance, DatabaseModule_ProvideRecordingDaoFactory.provideRecordingDao(singletonCImpl.databaseModule, singletonCImpl.appDatabase.get()));
      // The manager is requested from this component's floatingModule, with the application
      // context, every time a ScreenRecordFloatingService is injected.
      ScreenRecordFloatingService_MembersInjector.injectFloatingManager(instance, FloatingModule_ProvidesFloatingManagerFactory.providesFloatingManager(floatingModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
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
        // The id is fixed when the provider is constructed. This component only hands out 0 and 1,
        // and a wrong id is caught only when get() runs, through the AssertionError below.
        switch (id) {
          case 0: // com.syrinia.gamelauncher.services.gaming.GamingServiceViewModel
          return (T) new GamingServiceViewModel(singletonCImpl.foregroundWatcher.get(), singletonCImpl.appCoroutineDispatchers.get(), singletonCImpl.appConfig.get(), singletonCImpl.appStore.get(), SingletonCImpl.gamingServiceRepoImpl(singletonCImpl));

          case 1: // com.syrinia.gamelauncher.services.highlight.SegmentationJobQueue.Factory
          // The factory keeps no state of its own. Each create() makes a new queue bound to the
          // caller's scope and reads aiCutManagerProvider, appStore and segmentationStateRepo at
          // that moment, not when the factory was built.
          return (T) new SegmentationJobQueue.Factory() {
            @Override
            public final SegmentationJobQueue create(CoroutineScope externalScope) {
              return new SegmentationJobQueue(externalScope, singletonCImpl.aiCutManagerProvider.get(), singletonCImpl.appStore.get(), singletonCImpl.segmentationStateRepo.get());
            }
          };

          // Only ids 0 and 1 exist in this switch; any other value means the provider was built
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
    public final SingletonCImpl singletonCImpl;

    /**
     * The self reference is held as a field so builders created below receive this exact
     * component. Activity components built from it share its DoubleCheck providers.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final Provider<CoverPickerRepo> coverPickerRepoProvider;

    public final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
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
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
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
          return (T) new CoverPickerRepoImpl(singletonCImpl.userApi.get());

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
    public final SingletonCImpl singletonCImpl;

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

    /**
     * Field switchingProviderN always carries id N. The missing numbers (2, 12, 15, 21, 23, 26,
     * 31, 45, 47, 55, 57, 63, 65, 68, 78) are the ids of the SingleCheck-wrapped factory
     * providers, so ids 0 to 82 are each used exactly once. A new binding needs an unused id;
     * reusing one would make two providers yield the same kind of object.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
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
      SingletonCImpl singletonCImpl = viewModelCImpl.singletonCImpl;
      return new AICutOngoingMapper(singletonCImpl.gameRepoImpl(), singletonCImpl.videoDao(), singletonCImpl.appStore.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public static ChannelModelMapper channelModelMapper(ViewModelCImpl viewModelCImpl) {
      SingletonCImpl singletonCImpl = viewModelCImpl.singletonCImpl;
      return new ChannelModelMapper(singletonCImpl.userRepoImpl(), singletonCImpl.gameRepoImpl(), singletonCImpl.userSession.get());
    }

    public static DeleteFriendUseCase deleteFriendUseCase(ViewModelCImpl viewModelCImpl) {
      SingletonCImpl singletonCImpl = viewModelCImpl.singletonCImpl;
      return new DeleteFriendUseCase(singletonCImpl.friendshipRepo.get(), singletonCImpl.channelRepo.get(), singletonCImpl.messageRepoImpl(), singletonCImpl.appCoroutineDispatchers.get());
    }

    public static FileScannerImpl fileScannerImpl(ViewModelCImpl viewModelCImpl) {
      SingletonCImpl singletonCImpl = viewModelCImpl.singletonCImpl;
      return new FileScannerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appCoroutineDispatchers.get());
    }

    public static InviterPaginator inviterPaginator(ViewModelCImpl viewModelCImpl) {
      SingletonCImpl singletonCImpl = viewModelCImpl.singletonCImpl;
      // A fresh InviterModelMapper is built along with each paginator, so no two paginators share
      // a mapper.
      return new InviterPaginator(singletonCImpl.invitationRepo.get(), new InviterModelMapper(singletonCImpl.friendshipRepo.get()));
    }

    public static MessageModelMapper messageModelMapper(ViewModelCImpl viewModelCImpl) {
      SingletonCImpl singletonCImpl = viewModelCImpl.singletonCImpl;
      return new MessageModelMapper(singletonCImpl.userSession.get(), singletonCImpl.userRepoImpl());
    }

    public static MusicPaginator musicPaginator(ViewModelCImpl viewModelCImpl) {
      return new MusicPaginator(viewModelCImpl.singletonCImpl.highlightApi.get());
    }

    public static OXOPlayGamePaginator oXOPlayGamePaginator(ViewModelCImpl viewModelCImpl) {
      // GameInfoToOXOPlayGameMapper takes no dependencies and is created new for each paginator.
      return new OXOPlayGamePaginator(SingletonCImpl.oxoPlayGameRepo(viewModelCImpl.singletonCImpl), new GameInfoToOXOPlayGameMapper());
    }

    public static UserInviterMapper userInviterMapper(ViewModelCImpl viewModelCImpl) {
      return new UserInviterMapper(viewModelCImpl.singletonCImpl.friendshipRepo.get());
    }

    public static UserItemUiModelMapper userItemUiModelMapper(ViewModelCImpl viewModelCImpl) {
      SingletonCImpl singletonCImpl = viewModelCImpl.singletonCImpl;
      return new UserItemUiModelMapper(singletonCImpl.friendshipRepo.get(), singletonCImpl.userSession.get(), singletonCImpl.gameRepoImpl());
    }

    @Override
    public final Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }
  }
}
