package com.syrinia.gamelauncher;

import android.content.SharedPreferences;
import androidx.lifecycle.SavedStateHandle;

import com.dropbox.android.external.store4.Store;
import com.syrinia.billing.BillingDealer;
import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core.network.NetworkMonitor;
import com.syrinia.core_repo.RewardRepo;
import com.syrinia.core_repo.SyncHelper;
import com.syrinia.core_repo.ai_cut.AICutDao;
import com.syrinia.core_repo.api.CommentApi;
import com.syrinia.core_repo.api.GameApi;
import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.core_repo.api.ReelsApi;
import com.syrinia.core_repo.api.ReportApi;
import com.syrinia.core_repo.api.serialize.PostType;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.banner.BannerRepo;
import com.syrinia.core_repo.chat.channel.ChannelMonitor;
import com.syrinia.core_repo.chat.channel.ChannelRepo;
import com.syrinia.core_repo.chat.message.MessageRepoImpl;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.db.AppDatabase;
import com.syrinia.core_repo.db.DatabaseModule_ProvideNewsDaoFactory;
import com.syrinia.core_repo.db.DatabaseModule_ProvideRecordingDaoFactory;
import com.syrinia.core_repo.forum.PostEntityToGamePost;
import com.syrinia.core_repo.forum.PostRepo;
import com.syrinia.core_repo.forum.UserContentRepo;
import com.syrinia.core_repo.game.GameRepoImpl;
import com.syrinia.core_repo.game.GameResumeRepo;
import com.syrinia.core_repo.game.GameTotalPlayerRepo;
import com.syrinia.core_repo.image.ImageCompressorImpl;
import com.syrinia.core_repo.image.ImagePrefetch;
import com.syrinia.core_repo.media.MediaRepoImpl;
import com.syrinia.core_repo.news.dao.NewsDao;
import com.syrinia.core_repo.play_history.PlayHistoryRepo;
import com.syrinia.core_repo.play_record.PlayRecordDao;
import com.syrinia.core_repo.post.PartialGamePostEntityMapper;
import com.syrinia.core_repo.recording.RecordingDao;
import com.syrinia.core_repo.storage.PhotoStorage;
import com.syrinia.core_repo.translation.TranslationRepo;
import com.syrinia.core_repo.user.UserProfile;
import com.syrinia.core_repo.user.UserRepoImpl;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.core_repo.video.VideoDao;
import com.syrinia.core_repo.webgame.WebGameRepo;
import com.syrinia.gamelauncher.ad.AdFreeEncryptorImpl;
import com.syrinia.gamelauncher.ad.AdHelperImpl;
import com.syrinia.gamelauncher.ad.BannerAdDelegate;
import com.syrinia.gamelauncher.ad.GoogleMobileAdsConsentManager;
import com.syrinia.gamelauncher.audio.AudioHelper;
import com.syrinia.gamelauncher.config.RecordConfig;
import com.syrinia.gamelauncher.impression.PostImpressionTracker;
import com.syrinia.gamelauncher.notification.NotificationHelper;
import com.syrinia.gamelauncher.notification.SegmentationStateRepo;
import com.syrinia.gamelauncher.repository.app.AppRepo;
import com.syrinia.gamelauncher.repository.app.AppScanner;
import com.syrinia.gamelauncher.services.gaming.repo.GamingServiceRepoImpl;
import com.syrinia.gamelauncher.ui.ad_free.AdFreeViewModel;
import com.syrinia.gamelauncher.ui.add_launcher_app.AddLauncherAppViewModel;
import com.syrinia.gamelauncher.ui.announcement.AnnouncementDialogViewModel;
import com.syrinia.gamelauncher.ui.announcement.AnnouncementRepoImpl;
import com.syrinia.gamelauncher.ui.booster.BoosterViewModel;
import com.syrinia.gamelauncher.ui.booster.StatusUseCaseImpl;
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListViewModel;
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelModelMapper;
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryViewModel;
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewModel;
import com.syrinia.gamelauncher.ui.chat.chatroom.MessageModelMapper;
import com.syrinia.gamelauncher.ui.chat.chatroom.MessagePaginator;
import com.syrinia.gamelauncher.ui.chat.chatroom.PlayingStatusMapper;
import com.syrinia.gamelauncher.ui.forum.ForumReelsPageSwitcher;
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewModel;
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewModel;
import com.syrinia.gamelauncher.ui.forum.community.GamePostPaginator;
import com.syrinia.gamelauncher.ui.forum.compose.ForumViewModel;
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentEntityToPostCommentMapper;
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentRepositoryImpl;
import com.syrinia.gamelauncher.ui.forum.content.compose.PostCommentPaginator;
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel;
import com.syrinia.gamelauncher.ui.forum.news.compose.ComposeNewsViewModel;
import com.syrinia.gamelauncher.ui.forum.news.repo.NewsRepo;
import com.syrinia.gamelauncher.ui.forum.reels.BannerDataToModelMapper;
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel;
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentEntityToCommentMapper;
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsPaginator;
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewModel;
import com.syrinia.gamelauncher.ui.friendship.FriendshipPaginator;
import com.syrinia.gamelauncher.ui.friendship.FriendshipViewModel;
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewModel;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType;
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModelMapper;
import com.syrinia.gamelauncher.ui.game_players.PlayerPaginator;
import com.syrinia.gamelauncher.ui.game_players.PlayersViewModel;
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileViewModel;
import com.syrinia.gamelauncher.ui.highlight.complete.AICutEntityToCompletedHighlightMapper;
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightViewModel;
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel;
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.HighlightMusicViewModel;
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.MusicPaginator;
import com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightViewModel;
import com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingViewModel;
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewModel;
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewModel;
import com.syrinia.gamelauncher.ui.history.AppsHistoryDataManagerImpl;
import com.syrinia.gamelauncher.ui.history.viewmodel.HistoryViewModel;
import com.syrinia.gamelauncher.ui.invitation.InvitationViewModel;
import com.syrinia.gamelauncher.ui.invitation.repo.InvitationRepo;
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModelMapper;
import com.syrinia.gamelauncher.ui.invitation.repo.InviterPaginator;
import com.syrinia.gamelauncher.ui.invitation.repo.UserInviterMapper;
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingRepo;
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel;
import com.syrinia.gamelauncher.ui.launcher.repo.AppToLauncherAppItemMapper;
import com.syrinia.gamelauncher.ui.launcher.repo.CategoryGameRepoImpl;
import com.syrinia.gamelauncher.ui.launcher.repo.GameInfoToAppMapper;
import com.syrinia.gamelauncher.ui.launcher.repo.HotGamesRepoImpl;
import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatusRepoImpl;
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel;
import com.syrinia.gamelauncher.ui.leaderboard.LauncherGamePaginator;
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardViewModel;
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersModule_ProvideLevelBoardRepoFactory;
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersPaginator;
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
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGamePaginator;
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameRepo;
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewModel;
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewViewModel;
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewModel;
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorViewModel;
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerRepo;
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerViewModel;
import com.syrinia.gamelauncher.ui.publish.PublishViewModel;
import com.syrinia.gamelauncher.ui.reels.AppToGameTagMapper;
import com.syrinia.gamelauncher.ui.reels.PreviewReelsPaginator;
import com.syrinia.gamelauncher.ui.reels.ReelDataToPreviewMapper;
import com.syrinia.gamelauncher.ui.reels.ReelDataToReelMapper;
import com.syrinia.gamelauncher.ui.reels.ReelDataToSimpleReelMapper;
import com.syrinia.gamelauncher.ui.reels.ReelPreviewToSimpleReelMapper;
import com.syrinia.gamelauncher.ui.reels.ReelRepo;
import com.syrinia.gamelauncher.ui.reels.ReelSortType;
import com.syrinia.gamelauncher.ui.reels.ReelsPaginator;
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
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutVideoPaginator;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingMapper;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingViewModel;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewModel;
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoPaginator;
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewModel;
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerViewModel;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;
import com.syrinia.gamelauncher.ui.screen_recorder.record.CutMediaHandler;
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListViewModel;
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingPaginator;
import com.syrinia.gamelauncher.ui.screen_recorder.record.scan.FileScannerImpl;
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingViewModel;
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.LocalScreenshotCache;
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotViewModel;
import com.syrinia.gamelauncher.ui.setting.SettingsViewModel;
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingViewModel;
import com.syrinia.gamelauncher.ui.setting.general.SettingRepo;
import com.syrinia.gamelauncher.ui.setting.language.LanguageFilterViewModel;
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepo;
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingRepo;
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewModel;
import com.syrinia.gamelauncher.ui.splash.viewmodel.SplashViewModel;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionConfigViewModel;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel;
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel;
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel;
import com.syrinia.gamelauncher.ui.user.activity.UserPostPaginator;
import com.syrinia.gamelauncher.ui.user.resume.AppToGameResumeListItemMapper;
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListItemUiModelMapper;
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListViewModel;
import com.syrinia.gamelauncher.ui.user.resume.GameResumePaginator;
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel;
import com.syrinia.gamelauncher.ui.youtube.cache.YTVideoCategoryCache;
import com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosViewModel;
import com.syrinia.gamelauncher.ui.youtube.player.YTPlayerViewModel;
import com.syrinia.gamelauncher.ui.youtube.repo.YoutubeRepoImpl;
import com.syrinia.gamelauncher.ui.youtube.sync.YTSyncMonitor;
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase;
import com.syrinia.gamelauncher.usecase.GetProfileContentViewStateUseCase;
import com.syrinia.gamelauncher.utils.FeatureManager;
import com.syrinia.gamelauncher.utils.extension.OpenGraphParser;
import com.syrinia.gamelauncher.video.ExoplayerProvider;
import com.syrinia.gamelauncher.video.VideoProxyManager;
import com.syrinia.gamelauncher.webgame.WebGameViewModel;
import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Root of the dependency graph for the app's singleton scope. Only the view-model subcomponent is
 * shown here. Everything in it reaches singleton-scoped objects through a SingletonComponentImpl
 * reference held by the provider or by the ViewModelCImpl.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

    /**
     * Per-view-model component. Every view model it builds shares this instance's SavedStateHandle
     * and its paginator factories. All fields are final, so the wiring is fixed once the component
     * exists.
     */
    public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
        public final SingletonComponentImpl singletonCImpl;
        /**
         * One handle per ViewModelCImpl. Every case below that takes a SavedStateHandle gets this
         * same object, read either through getSavedStateHandle or straight from the field.
         */
        public final SavedStateHandle savedStateHandle;
        /**
         * View-model providers are held as raw SwitchingProvider. The element type is fixed only
         * by the (T) cast in the case that matches the provider's id, so the compiler does not
         * check field type against case.
         */
        public final SwitchingProvider zendeNexViewModelProvider;
        /**
         * Paginator factories are typed as Provider of the factory interface. A view model gets a
         * factory and builds paginators later with runtime arguments such as a game id or a
         * coroutine scope, which the graph cannot supply.
         */
        public final Provider<AICutVideoPaginator.Factory> aICutVideoPaginatorFactoryProvider;
        public final SwitchingProvider aICutListViewModelProvider;
        public final SwitchingProvider aICutOngoingViewModelProvider;
        public final SwitchingProvider aICutSupportedGamesViewModelProvider;
        public final SwitchingProvider selveTecViewModelProvider;
        public final SwitchingProvider adFreeViewModelProvider;
        public final SwitchingProvider addLauncherAppViewModelProvider;
        public final SwitchingProvider announcementDialogViewModelProvider;
        public final SwitchingProvider boosterViewModelProvider;
        public final SwitchingProvider channelListViewModelProvider;
        public final Provider<MessagePaginator.Factory> messagePaginatorFactoryProvider;
        public final SwitchingProvider channelViewModelProvider;
        public final SwitchingProvider chatEntryViewModelProvider;
        public final Provider<GamePostPaginator.Factory> gamePostPaginatorFactoryProvider;
        public final SwitchingProvider communityViewModelProvider;
        public final SwitchingProvider completedHighlightViewModelProvider;
        public final SwitchingProvider composeNewsViewModelProvider;
        public final SwitchingProvider coverPickerViewModelProvider;
        public final SwitchingProvider exportedHighlightViewModelProvider;
        public final Provider<ExternalVideoPaginator.Factory> externalVideoPaginatorFactoryProvider;
        public final SwitchingProvider externalVideoViewModelProvider;
        public final Provider<PreviewReelsPaginator.Factory> previewReelsPaginatorFactoryProvider;
        public final SwitchingProvider forumReelsViewModelProvider;
        public final SwitchingProvider forumViewModelProvider;
        public final Provider<FriendshipPaginator.Factory> friendshipPaginatorFactoryProvider;
        public final SwitchingProvider friendListViewModelProvider;
        public final SwitchingProvider friendshipViewModelProvider;
        public final SwitchingProvider gameProfileViewModelProvider;
        public final SwitchingProvider gameResumeDetailViewModelProvider;
        public final Provider<GameResumePaginator.Factory> gameResumePaginatorFactoryProvider;
        public final SwitchingProvider gameResumeListViewModelProvider;
        public final SwitchingProvider generalSettingViewModelProvider;
        public final SwitchingProvider highlightAnalysisResultViewModelProvider;
        public final SwitchingProvider highlightEditorViewModelProvider;
        public final SwitchingProvider highlightExportingViewModelProvider;
        public final SwitchingProvider highlightMusicViewModelProvider;
        public final SwitchingProvider highlightSelectSegmentViewModelProvider;
        public final SwitchingProvider bannerAdDelegateProvider;
        public final SwitchingProvider historyViewModelProvider;
        public final SwitchingProvider invitationViewModelProvider;
        public final SwitchingProvider languageFilterViewModelProvider;
        public final SwitchingProvider launcherViewModelProvider;
        public final SwitchingProvider leaderboardInfoViewModelProvider;
        public final Provider<LauncherGamePaginator.Factory> launcherGamePaginatorFactoryProvider;
        public final SwitchingProvider leaderboardViewModelProvider;
        public final Provider<LevelBoardGamersPaginator.Factory> levelBoardGamersPaginatorFactoryProvider;
        public final SwitchingProvider levelBoardGamersViewModelProvider;
        public final SwitchingProvider loginViewModelProvider;
        public final SwitchingProvider mainViewModelProvider;
        public final SwitchingProvider notificationCenterViewModelProvider;
        public final SwitchingProvider notificationSettingViewModelProvider;
        public final SwitchingProvider oXOPlayViewModelProvider;
        public final SwitchingProvider photoPreviewViewModelProvider;
        public final Provider<PlayerPaginator.Factory> playerPaginatorFactoryProvider;
        public final SwitchingProvider playersViewModelProvider;
        public final Provider<PostCommentPaginator.Factory> postCommentPaginatorFactoryProvider;
        public final SwitchingProvider postCommentBottomSheetViewModelProvider;
        public final SwitchingProvider postDetailViewModelProvider;
        public final SwitchingProvider profileEditorViewModelProvider;
        public final SwitchingProvider publishViewModelProvider;
        public final SwitchingProvider recordSettingViewModelProvider;
        public final Provider<RecordingPaginator.Factory> recordingPaginatorFactoryProvider;
        public final Provider<ReelCommentsPaginator.Factory> reelCommentsPaginatorFactoryProvider;
        public final SwitchingProvider reelPublishSelectorViewModelProvider;
        public final Provider<ReelsPaginator.Factory> reelsPaginatorFactoryProvider;
        public final SwitchingProvider screenRecorderViewModelProvider;
        public final SwitchingProvider screenshotViewModelProvider;
        public final SwitchingProvider splashViewModelProvider;
        public final SwitchingProvider subscriptionViewModelProvider;
        public final Provider<UserPostPaginator.Factory> userPostPaginatorFactoryProvider;
        public final SwitchingProvider videoPlayerViewModelProvider;
        public final SwitchingProvider webGameViewModelProvider;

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
                            AppStore appStore = (AppStore) SingletonComponentImpl.getAppStoreProvider(singletonC).get();
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            BillingDealer billingDealer = (BillingDealer) SingletonComponentImpl.getBillingDealerProvider(singletonC).get();
                            // The AICutGamePaginator's inputs come from viewModelC.singletonCImpl,
                            // not from this provider's singletonCImpl. The paginator is built
                            // fresh here and is owned by this one view model.
                            SingletonComponentImpl viewModelSingleton = viewModelC.singletonCImpl;
                            AppStore paginatorAppStore = viewModelSingleton.appStoreProvider.get();
                            AICutSupportGameRepo aICutSupportGameRepo = viewModelSingleton.aICutSupportGameRepoProvider.get();
                            GameRepoImpl paginatorGameRepo = viewModelSingleton.gameRepoImpl();
                            // A new AICutGamePaginator per view model, so two choosers never share
                            // paging state through this object. Case 4 builds its own in the same
                            // way.
                            AICutGamePaginator aICutGamePaginator = new AICutGamePaginator(paginatorAppStore,
                                    aICutSupportGameRepo, paginatorGameRepo);
                            AppToHighlightGameMapper appToHighlightGameMapper = new AppToHighlightGameMapper();
                            AppConfig appConfig = (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonC).get();
                            SubscriptionManager subscriptionManager = (SubscriptionManager) SingletonComponentImpl.getSubscriptionManagerProvider(singletonC).get();
                            CutMediaHandler cutMediaHandler = (CutMediaHandler) SingletonComponentImpl.getCutMediaHandlerProvider(singletonC).get();
                            MediaRepoImpl mediaRepo = SingletonComponentImpl.getMediaRepoImpl(singletonC);
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            AICutDao aICutDao = SingletonComponentImpl.getAICutDao(singletonC);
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
                            AICutVideoPaginator.Factory factory = (AICutVideoPaginator.Factory) ViewModelCImpl.getAICutVideoPaginatorFactoryProvider(viewModelC).get();
                            AICutDao aICutDao = SingletonComponentImpl.getAICutDao(singletonC);
                            GameRepoImpl gameRepo = SingletonComponentImpl.getGameRepoImpl(singletonC);
                            AICutManager aICutManager = (AICutManager) SingletonComponentImpl.getAICutManagerProvider(singletonC).get();
                            AppConfig appConfig = (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonC).get();
                            ReelUploader reelUploader = (ReelUploader) SingletonComponentImpl.getReelUploaderProvider(singletonC).get();
                            AICutOngoingMapper aICutOngoingMapper = ViewModelCImpl.getAICutOngoingMapper(viewModelC);
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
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
                                        provider.singletonCImpl.aICutDao(), provider.singletonCImpl.aICutWatchedCache.get());
                            }
                        };
                    // AICutOngoingViewModel. It shares the AICutManager and the
                    // SegmentationStateRepo provider results with cases 1 and 22.
                    case 3:
                        {
                            AICutManager aICutManager = (AICutManager) SingletonComponentImpl.getAICutManagerProvider(singletonC).get();
                            AICutOngoingMapper aICutOngoingMapper = ViewModelCImpl.getAICutOngoingMapper(viewModelC);
                            SegmentationStateRepo segmentationStateRepo = (SegmentationStateRepo) SingletonComponentImpl.getSegmentationStateRepoProvider(singletonC).get();
                            HighlightApi highlightApi = (HighlightApi) SingletonComponentImpl.getHighlightApiProvider(singletonC).get();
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
                            AICutSupportGameRepo aICutSupportGameRepo = viewModelSingleton.aICutSupportGameRepoProvider.get();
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
                            AICutManager aICutManager = (AICutManager) SingletonComponentImpl.getAICutManagerProvider(singletonC).get();
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            SubscriptionManager subscriptionManager = (SubscriptionManager) SingletonComponentImpl.getSubscriptionManagerProvider(singletonC).get();
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            Moshi moshi = (Moshi) SingletonComponentImpl.getMoshiProvider(singletonC).get();
                            BillingDealer billingDealer = (BillingDealer) SingletonComponentImpl.getBillingDealerProvider(singletonC).get();
                            RewardRepo rewardRepo = (RewardRepo) SingletonComponentImpl.getRewardRepoProvider(singletonC).get();
                            return (T) new SelveTecViewModel(aICutManager, savedStateHandle, subscriptionManager,
                                    userSession, moshi, billingDealer, rewardRepo);
                        }
                    // AdFreeViewModel. AdFreeEncryptorImpl is obtained through a
                    // SingletonComponentImpl accessor rather than a provider get().
                    case 6:
                        {
                            AdFreeEncryptorImpl adFreeEncryptor = SingletonComponentImpl.getAdFreeEncryptorImpl(singletonC);
                            AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) SingletonComponentImpl.getDispatchersProvider(singletonC).get();
                            AppConfig appConfig = (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonC).get();
                            return (T) new AdFreeViewModel(adFreeEncryptor, dispatchers, appConfig);
                        }
                    // AddLauncherAppViewModel. The item mapper takes no dependencies and is
                    // created new for each view model.
                    case 7:
                        {
                            AppStore appStore = (AppStore) SingletonComponentImpl.getAppStoreProvider(singletonC).get();
                            AppToLauncherAppItemMapper appItemMapper = new AppToLauncherAppItemMapper();
                            AppScanner appScanner = (AppScanner) SingletonComponentImpl.getAppScannerProvider(singletonC).get();
                            AppSortingRepo appSortingRepo = (AppSortingRepo) SingletonComponentImpl.getAppSortingRepoProvider(singletonC).get();
                            return (T) new AddLauncherAppViewModel(appStore, appItemMapper, appScanner, appSortingRepo);
                        }
                    // AnnouncementDialogViewModel. The same AnnouncementRepoImpl accessor also
                    // feeds MainViewModel (case 49) and NotificationCenterViewModel (case 50).
                    case 8:
                        {
                            AnnouncementRepoImpl announcementRepo = SingletonComponentImpl.getAnnouncementRepoImpl(singletonC);
                            return (T) new AnnouncementDialogViewModel(announcementRepo);
                        }
                    // BoosterViewModel. Ten arguments, in the order the constructor declares them.
                    case 9:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            StatusUseCaseImpl statusUseCase = SingletonComponentImpl.getStatusUseCaseImpl(singletonC);
                            SharedPreferences preferences = singletonC.sharedPreferencesProvider.get();
                            // A new PlayStatusRepoImpl per view model, built over the
                            // SharedPreferences from the singleton's provider. Cases 49 and 77
                            // build their own instances the same way, so these view models hold
                            // separate repo objects.
                            PlayStatusRepoImpl playStatusRepo = new PlayStatusRepoImpl(preferences);
                            AppConfig appConfig = (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonC).get();
                            AppStore appStore = (AppStore) SingletonComponentImpl.getAppStoreProvider(singletonC).get();
                            AdHelperImpl adHelper = SingletonComponentImpl.getAdHelperImpl(singletonC);
                            AppScanner appScanner = (AppScanner) SingletonComponentImpl.getAppScannerProvider(singletonC).get();
                            OXOPlayGameRepo oXOPlayGameRepo = SingletonComponentImpl.getOXOPlayGameRepo(singletonC);
                            AppSortingRepo appSortingRepo = (AppSortingRepo) SingletonComponentImpl.getAppSortingRepoProvider(singletonC).get();
                            GameRepoImpl gameRepo = SingletonComponentImpl.getGameRepoImpl(singletonC);
                            return (T) new BoosterViewModel(savedStateHandle, statusUseCase, playStatusRepo, appConfig,
                                    appStore, adHelper, appScanner, oXOPlayGameRepo, appSortingRepo, gameRepo);
                        }
                    // ChannelListViewModel. The ChannelModelMapper comes from a ViewModelCImpl
                    // accessor, so it belongs to this view-model component, not the singleton.
                    case 10:
                        {
                            ChannelRepo channelRepo = (ChannelRepo) SingletonComponentImpl.getChannelRepoProvider(singletonC).get();
                            ChannelModelMapper channelModelMapper = ViewModelCImpl.getChannelModelMapper(viewModelC);
                            AdHelperImpl adHelper = SingletonComponentImpl.getAdHelperImpl(singletonC);
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            return (T) new ChannelListViewModel(channelRepo, channelModelMapper, adHelper, userSession);
                        }
                    // ChannelViewModel. It takes both a GameRepoImpl and a PlayingStatusMapper
                    // that wraps another GameRepoImpl fetched separately.
                    case 11:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            MessagePaginator.Factory factory = (MessagePaginator.Factory) ViewModelCImpl.getMessagePaginatorFactoryProvider(viewModelC).get();
                            MessageModelMapper messageModelMapper = ViewModelCImpl.getMessageModelMapper(viewModelC);
                            NotificationHelper notificationHelper = SingletonComponentImpl.getNotificationHelper(singletonC);
                            MessageRepoImpl messageRepo = SingletonComponentImpl.getMessageRepoImpl(singletonC);
                            FriendshipRepo friendshipRepo = (FriendshipRepo) SingletonComponentImpl.getFriendshipRepoProvider(singletonC).get();
                            ChannelRepo channelRepo = (ChannelRepo) SingletonComponentImpl.getChannelRepoProvider(singletonC).get();
                            ReportApi reportApi = (ReportApi) SingletonComponentImpl.getReportApiProvider(singletonC).get();
                            UserRepoImpl userRepo = SingletonComponentImpl.getUserRepoImpl(singletonC);
                            GameRepoImpl gameRepo = SingletonComponentImpl.getGameRepoImpl(singletonC);
                            AppConfig appConfig = (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonC).get();
                            // Taken from viewModelC.singletonCImpl, unlike the gameRepo two lines
                            // up, which comes through this provider's own singletonC.
                            GameRepoImpl statusGameRepo = viewModelC.singletonCImpl.gameRepoImpl();
                            PlayingStatusMapper playingStatusMapper = new PlayingStatusMapper(statusGameRepo);
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.getDeleteFriendUseCase(viewModelC);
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
                            AdHelperImpl adHelper = SingletonComponentImpl.getAdHelperImpl(singletonC);
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            FriendshipRepo friendshipRepo = (FriendshipRepo) SingletonComponentImpl.getFriendshipRepoProvider(singletonC).get();
                            AppConfig appConfig = (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonC).get();
                            return (T) new ChatEntryViewModel(adHelper, userSession, friendshipRepo, appConfig);
                        }
                    // CommunityViewModel. It gets a GamePostPaginator factory and builds one
                    // paginator per feed configuration it needs.
                    case 14:
                        {
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            GameRepoImpl gameRepo = SingletonComponentImpl.getGameRepoImpl(singletonC);
                            GamePostPaginator.Factory factory = (GamePostPaginator.Factory) ViewModelCImpl.getGamePostPaginatorFactoryProvider(viewModelC).get();
                            PostRepo postRepo = (PostRepo) SingletonComponentImpl.getPostRepoProvider(singletonC).get();
                            PostImpressionTracker impressionTracker = (PostImpressionTracker) SingletonComponentImpl.getPostImpressionTrackerProvider(singletonC).get();
                            LanguageRepo languageRepo = (LanguageRepo) SingletonComponentImpl.getLanguageRepoProvider(singletonC).get();
                            TranslationRepo translationRepo = (TranslationRepo) SingletonComponentImpl.getTranslationRepoProvider(singletonC).get();
                            ReportApi reportApi = (ReportApi) SingletonComponentImpl.getReportApiProvider(singletonC).get();
                            AppConfig appConfig = (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonC).get();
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
                                        singleton.userContentRepoProvider.get(), singleton.gameRepoImpl());
                            }
                        };
                    // CompletedHighlightViewModel. The highlight mapper comes from a
                    // ViewModelCImpl accessor.
                    case 16:
                        {
                            AICutManager aICutManager = (AICutManager) SingletonComponentImpl.getAICutManagerProvider(singletonC).get();
                            AICutEntityToCompletedHighlightMapper highlightMapper = ViewModelCImpl.getAICutEntityToCompletedHighlightMapper(viewModelC);
                            return (T) new CompletedHighlightViewModel(aICutManager, highlightMapper);
                        }
                    // ComposeNewsViewModel.
                    case 17:
                        {
                            AppStore appStore = (AppStore) SingletonComponentImpl.getAppStoreProvider(singletonC).get();
                            AppConfig appConfig = (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonC).get();
                            NewsRepo newsRepo = (NewsRepo) SingletonComponentImpl.getNewsRepoProvider(singletonC).get();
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
                            CoverPickerRepo coverPickerRepo = (CoverPickerRepo) ActivityRetainedCImpl.getCoverPickerRepoProvider(activityRetainedC).get();
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            return (T) new CoverPickerViewModel(coverPickerRepo, userSession);
                        }
                    // ExportedHighlightViewModel.
                    case 19:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            ReelUploader reelUploader = (ReelUploader) SingletonComponentImpl.getReelUploaderProvider(singletonC).get();
                            AICutManager aICutManager = (AICutManager) SingletonComponentImpl.getAICutManagerProvider(singletonC).get();
                            MediaRepoImpl mediaRepo = SingletonComponentImpl.getMediaRepoImpl(singletonC);
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            return (T) new ExportedHighlightViewModel(savedStateHandle, reelUploader, aICutManager,
                                    mediaRepo, userSession);
                        }
                    // ExternalVideoViewModel. It builds its own ExternalVideoPaginator through the
                    // factory from case 21.
                    case 20:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            ExternalVideoPaginator.Factory factory = (ExternalVideoPaginator.Factory) ViewModelCImpl.getExternalVideoPaginatorFactoryProvider(viewModelC).get();
                            BillingDealer billingDealer = (BillingDealer) SingletonComponentImpl.getBillingDealerProvider(singletonC).get();
                            AppConfig appConfig = (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonC).get();
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            CutMediaHandler cutMediaHandler = (CutMediaHandler) SingletonComponentImpl.getCutMediaHandlerProvider(singletonC).get();
                            SubscriptionManager subscriptionManager = (SubscriptionManager) SingletonComponentImpl.getSubscriptionManagerProvider(singletonC).get();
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
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            PreviewReelsPaginator.Factory factory = (PreviewReelsPaginator.Factory) ViewModelCImpl.getPreviewReelsPaginatorFactoryProvider(viewModelC).get();
                            // The preview mapper's GameRepoImpl comes from
                            // singletonC.gameRepoImpl() directly. The gameRepo passed further on
                            // comes through the static accessor.
                            GameRepoImpl mapperGameRepo = singletonC.gameRepoImpl();
                            ReelPreviewToSimpleReelMapper reelPreviewMapper = new ReelPreviewToSimpleReelMapper(mapperGameRepo);
                            ReelDataToPreviewMapper reelDataToPreviewMapper = new ReelDataToPreviewMapper();
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            GameRepoImpl gameRepo = SingletonComponentImpl.getGameRepoImpl(singletonC);
                            ReelUploader reelUploader = (ReelUploader) SingletonComponentImpl.getReelUploaderProvider(singletonC).get();
                            ReelRepo reelRepo = (ReelRepo) SingletonComponentImpl.getReelRepoProvider(singletonC).get();
                            ReportApi reportApi = (ReportApi) SingletonComponentImpl.getReportApiProvider(singletonC).get();
                            NetworkMonitor networkMonitor = (NetworkMonitor) SingletonComponentImpl.getNetworkMonitorProvider(singletonC).get();
                            UserContentRepo userContentRepo = (UserContentRepo) SingletonComponentImpl.getUserContentRepoProvider(singletonC).get();
                            AdHelperImpl adHelper = SingletonComponentImpl.getAdHelperImpl(singletonC);
                            AppStore appStore = (AppStore) SingletonComponentImpl.getAppStoreProvider(singletonC).get();
                            AppToGameTagMapper appToGameTagMapper = new AppToGameTagMapper();
                            AICutDao aICutDao = SingletonComponentImpl.getAICutDao(singletonC);
                            BannerRepo bannerRepo = (BannerRepo) SingletonComponentImpl.getBannerRepoProvider(singletonC).get();
                            BannerDataToModelMapper bannerDataMapper = new BannerDataToModelMapper();
                            AppConfig appConfig = (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonC).get();
                            AICutManager aICutManager = (AICutManager) SingletonComponentImpl.getAICutManagerProvider(singletonC).get();
                            AICutOngoingMapper aICutOngoingMapper = ViewModelCImpl.getAICutOngoingMapper(viewModelC);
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
                                        singleton.reelsApiProvider.get(), singleton.reelRepoProvider.get(),
                                        singleton.userContentRepoProvider.get(), singleton.gameRepoImpl(),
                                        new ReelPreviewToSimpleReelMapper(singleton.gameRepoImpl()));
                            }
                        };
                    // ForumViewModel. ForumReelsPageSwitcher comes from the singleton, so the page
                    // switch it coordinates is not tied to one view model.
                    case 24:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            ForumReelsPageSwitcher pageSwitcher = (ForumReelsPageSwitcher) SingletonComponentImpl.getForumReelsPageSwitcherProvider(singletonC).get();
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            NotificationRepo notificationRepo = (NotificationRepo) SingletonComponentImpl.getNotificationRepoProvider(singletonC).get();
                            AppConfig appConfig = (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonC).get();
                            PlayRecordDao playRecordDao = SingletonComponentImpl.getPlayRecordDao(singletonC);
                            AICutManager aICutManager = (AICutManager) SingletonComponentImpl.getAICutManagerProvider(singletonC).get();
                            AdHelperImpl adHelper = SingletonComponentImpl.getAdHelperImpl(singletonC);
                            SubscriptionManager subscriptionManager = (SubscriptionManager) SingletonComponentImpl.getSubscriptionManagerProvider(singletonC).get();
                            RewardRepo rewardRepo = (RewardRepo) SingletonComponentImpl.getRewardRepoProvider(singletonC).get();
                            return (T) new ForumViewModel(savedStateHandle, pageSwitcher, userSession, notificationRepo,
                                    appConfig, playRecordDao, aICutManager, adHelper, subscriptionManager, rewardRepo);
                        }
                    // FriendListViewModel. It takes a FriendshipRepo both directly and wrapped
                    // inside InviterModelMapper. The two are fetched separately.
                    case 25:
                        {
                            InvitationRepo invitationRepo = (InvitationRepo) SingletonComponentImpl.getInvitationRepoProvider(singletonC).get();
                            // The mapper's repo is read from
                            // viewModelC.singletonCImpl.friendshipRepoProvider. The direct one two
                            // lines down goes through the static accessor on singletonC.
                            FriendshipRepo mapperFriendshipRepo = viewModelC.singletonCImpl.friendshipRepoProvider.get();
                            InviterModelMapper inviterModelMapper = new InviterModelMapper(mapperFriendshipRepo);
                            FriendshipRepo friendshipRepo = (FriendshipRepo) SingletonComponentImpl.getFriendshipRepoProvider(singletonC).get();
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            FriendshipPaginator.Factory factory = (FriendshipPaginator.Factory) ViewModelCImpl.getFriendshipPaginatorFactoryProvider(viewModelC).get();
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.getDeleteFriendUseCase(viewModelC);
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
                                        ViewModelCImpl.getUserItemUiModelMapper(provider.viewModelCImpl));
                            }
                        };
                    // FriendshipViewModel. The constructor takes FriendshipRepo twice, as the
                    // third and the tenth argument. Since both have the same type, swapping them
                    // would still compile, so their positions must follow the parameter list.
                    case 27:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            FriendshipPaginator.Factory factory = (FriendshipPaginator.Factory) ViewModelCImpl.getFriendshipPaginatorFactoryProvider(viewModelC).get();
                            FriendshipRepo friendshipRepo = (FriendshipRepo) SingletonComponentImpl.getFriendshipRepoProvider(singletonC).get();
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            UserRepoImpl userRepo = SingletonComponentImpl.getUserRepoImpl(singletonC);
                            GameRepoImpl gameRepo = SingletonComponentImpl.getGameRepoImpl(singletonC);
                            InvitationRepo invitationRepo = (InvitationRepo) SingletonComponentImpl.getInvitationRepoProvider(singletonC).get();
                            // A third FriendshipRepo fetch in this case. This one goes only into
                            // InviterModelMapper.
                            FriendshipRepo mapperFriendshipRepo = viewModelC.singletonCImpl.friendshipRepoProvider.get();
                            InviterModelMapper inviterModelMapper = new InviterModelMapper(mapperFriendshipRepo);
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.getDeleteFriendUseCase(viewModelC);
                            // The second FriendshipRepo passed directly. It is fetched separately
                            // from friendshipRepo but through the same accessor on singletonC.
                            FriendshipRepo friendshipRepository = (FriendshipRepo) SingletonComponentImpl.getFriendshipRepoProvider(singletonC).get();
                            return (T) new FriendshipViewModel(savedStateHandle, factory, friendshipRepo, userSession,
                                    userRepo, gameRepo, invitationRepo, inviterModelMapper, deleteFriendUseCase,
                                    friendshipRepository);
                        }
                    // GameProfileViewModel. Sixteen arguments. GameInfoToAppMapper takes no
                    // dependencies and is created new here, as in cases 48 and 52.
                    case 28:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            GamePostPaginator.Factory factory = (GamePostPaginator.Factory) ViewModelCImpl.getGamePostPaginatorFactoryProvider(viewModelC).get();
                            AppConfig appConfig = (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonC).get();
                            GameRepoImpl gameRepo = SingletonComponentImpl.getGameRepoImpl(singletonC);
                            FriendshipRepo friendshipRepo = (FriendshipRepo) SingletonComponentImpl.getFriendshipRepoProvider(singletonC).get();
                            PostRepo postRepo = (PostRepo) SingletonComponentImpl.getPostRepoProvider(singletonC).get();
                            AppStore appStore = (AppStore) SingletonComponentImpl.getAppStoreProvider(singletonC).get();
                            // UserItemUiModelMapper comes from the view-model component, the same
                            // source the FriendshipPaginator and PlayerPaginator factories use.
                            UserItemUiModelMapper userItemMapper = ViewModelCImpl.getUserItemUiModelMapper(viewModelC);
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            OXOPlayGameRepo oXOPlayGameRepo = SingletonComponentImpl.getOXOPlayGameRepo(singletonC);
                            GameInfoToAppMapper gameInfoToAppMapper = new GameInfoToAppMapper();
                            TranslationRepo translationRepo = (TranslationRepo) SingletonComponentImpl.getTranslationRepoProvider(singletonC).get();
                            GameTotalPlayerRepo gameTotalPlayerRepo = (GameTotalPlayerRepo) SingletonComponentImpl.getGameTotalPlayerRepoProvider(singletonC).get();
                            AppSortingRepo appSortingRepo = (AppSortingRepo) SingletonComponentImpl.getAppSortingRepoProvider(singletonC).get();
                            ReelUploader reelUploader = (ReelUploader) SingletonComponentImpl.getReelUploaderProvider(singletonC).get();
                            ReportApi reportApi = (ReportApi) SingletonComponentImpl.getReportApiProvider(singletonC).get();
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
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            GameResumeRepo gameResumeRepo = (GameResumeRepo) SingletonComponentImpl.getGameResumeRepoProvider(singletonC).get();
                            PhotoStorage photoStorage = (PhotoStorage) SingletonComponentImpl.getPhotoStorageProvider(singletonC).get();
                            AppCoroutineDispatchers dispatchers = singletonC.dispatchersProvider.get();
                            // A new ImageCompressorImpl per view model, built with the shared
                            // dispatchers. Cases 59 and 60 do the same.
                            ImageCompressorImpl imageCompressor = new ImageCompressorImpl(dispatchers);
                            GameRepoImpl gameRepo = SingletonComponentImpl.getGameRepoImpl(singletonC);
                            UserRepoImpl userRepo = SingletonComponentImpl.getUserRepoImpl(singletonC);
                            AppRepo appRepo = SingletonComponentImpl.getAppRepo(singletonC);
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.getDeleteFriendUseCase(viewModelC);
                            // PlayingStatusMapper gets a GameRepoImpl taken from
                            // viewModelC.singletonCImpl, the same pattern as in cases 11 and 76.
                            GameRepoImpl statusGameRepo = viewModelC.singletonCImpl.gameRepoImpl();
                            PlayingStatusMapper playingStatusMapper = new PlayingStatusMapper(statusGameRepo);
                            FriendshipRepo friendshipRepo = (FriendshipRepo) SingletonComponentImpl.getFriendshipRepoProvider(singletonC).get();
                            AppConfig appConfig = (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonC).get();
                            ImagePrefetch imagePrefetch = (ImagePrefetch) SingletonComponentImpl.getImagePrefetchProvider(singletonC).get();
                            SyncHelper syncHelper = (SyncHelper) SingletonComponentImpl.getSyncHelperProvider(singletonC).get();
                            PreviewReelsPaginator.Factory factory = (PreviewReelsPaginator.Factory) ViewModelCImpl.getPreviewReelsPaginatorFactoryProvider(viewModelC).get();
                            ReelUploader reelUploader = (ReelUploader) SingletonComponentImpl.getReelUploaderProvider(singletonC).get();
                            ReportApi reportApi = (ReportApi) SingletonComponentImpl.getReportApiProvider(singletonC).get();
                            return (T) new GameResumeDetailViewModel(savedStateHandle, userSession, gameResumeRepo,
                                    photoStorage, imageCompressor, gameRepo, userRepo, appRepo, deleteFriendUseCase,
                                    playingStatusMapper, friendshipRepo, appConfig, imagePrefetch, syncHelper, factory,
                                    reelUploader, reportApi);
                        }
                    // GameResumeListViewModel. It builds its paginator through the factory from
                    // case 31 once it knows the user id and the editable flag.
                    case 30:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            UserRepoImpl userRepo = SingletonComponentImpl.getUserRepoImpl(singletonC);
                            GameResumeRepo gameResumeRepo = (GameResumeRepo) SingletonComponentImpl.getGameResumeRepoProvider(singletonC).get();
                            GameResumePaginator.Factory factory = (GameResumePaginator.Factory) ViewModelCImpl.getGameResumePaginatorFactoryProvider(viewModelC).get();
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
                            AppConfig appConfig = (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonC).get();
                            SettingRepo settingRepo = (SettingRepo) SingletonComponentImpl.getSettingRepoProvider(singletonC).get();
                            LanguageRepo languageRepo = (LanguageRepo) SingletonComponentImpl.getLanguageRepoProvider(singletonC).get();
                            GoogleMobileAdsConsentManager consentManager = (GoogleMobileAdsConsentManager) SingletonComponentImpl.getConsentManagerProvider(singletonC).get();
                            return (T) new GeneralSettingViewModel(appConfig, settingRepo, languageRepo, consentManager);
                        }
                    // HighlightAnalysisResultViewModel.
                    case 33:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            AICutManager aICutManager = (AICutManager) SingletonComponentImpl.getAICutManagerProvider(singletonC).get();
                            GameRepoImpl gameRepo = SingletonComponentImpl.getGameRepoImpl(singletonC);
                            MediaRepoImpl mediaRepo = SingletonComponentImpl.getMediaRepoImpl(singletonC);
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            VideoDao videoDao = SingletonComponentImpl.getVideoDao(singletonC);
                            return (T) new HighlightAnalysisResultViewModel(savedStateHandle, aICutManager, gameRepo,
                                    mediaRepo, userSession, videoDao);
                        }
                    // HighlightEditorViewModel. Nine arguments. Billing, subscription and reward
                    // dependencies are all passed in.
                    case 34:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            BillingDealer billingDealer = (BillingDealer) SingletonComponentImpl.getBillingDealerProvider(singletonC).get();
                            AICutManager aICutManager = (AICutManager) SingletonComponentImpl.getAICutManagerProvider(singletonC).get();
                            MediaRepoImpl mediaRepo = SingletonComponentImpl.getMediaRepoImpl(singletonC);
                            VideoDao videoDao = SingletonComponentImpl.getVideoDao(singletonC);
                            SubscriptionManager subscriptionManager = (SubscriptionManager) SingletonComponentImpl.getSubscriptionManagerProvider(singletonC).get();
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            RewardRepo rewardRepo = (RewardRepo) SingletonComponentImpl.getRewardRepoProvider(singletonC).get();
                            AppConfig appConfig = (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonC).get();
                            return (T) new HighlightEditorViewModel(savedStateHandle, billingDealer, aICutManager,
                                    mediaRepo, videoDao, subscriptionManager, userSession, rewardRepo, appConfig);
                        }
                    // HighlightExportingViewModel.
                    case 35:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            AICutManager aICutManager = (AICutManager) SingletonComponentImpl.getAICutManagerProvider(singletonC).get();
                            HighlightApi highlightApi = (HighlightApi) SingletonComponentImpl.getHighlightApiProvider(singletonC).get();
                            return (T) new HighlightExportingViewModel(savedStateHandle, aICutManager, highlightApi);
                        }
                    // HighlightMusicViewModel. The MusicPaginator comes from a ViewModelCImpl
                    // accessor, not from a factory, so it is built with no runtime arguments.
                    case 36:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            MusicPaginator musicPaginator = ViewModelCImpl.getMusicPaginator(viewModelC);
                            return (T) new HighlightMusicViewModel(savedStateHandle, musicPaginator);
                        }
                    // HighlightSelectSegmentViewModel.
                    case 37:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            AICutManager aICutManager = (AICutManager) SingletonComponentImpl.getAICutManagerProvider(singletonC).get();
                            MediaRepoImpl mediaRepo = SingletonComponentImpl.getMediaRepoImpl(singletonC);
                            VideoDao videoDao = SingletonComponentImpl.getVideoDao(singletonC);
                            SubscriptionManager subscriptionManager = (SubscriptionManager) SingletonComponentImpl.getSubscriptionManagerProvider(singletonC).get();
                            return (T) new HighlightSelectSegmentViewModel(savedStateHandle, aICutManager, mediaRepo,
                                    videoDao, subscriptionManager);
                        }
                    // HistoryViewModel. BannerAdDelegate is read through the component's provider
                    // field, whose case 39 creates a new delegate on every get().
                    case 38:
                        {
                            BannerAdDelegate bannerAdDelegate = (BannerAdDelegate) ViewModelCImpl.getBannerAdDelegateProvider(viewModelC).get();
                            BillingDealer billingDealer = (BillingDealer) SingletonComponentImpl.getBillingDealerProvider(singletonC).get();
                            AdHelperImpl adHelper = SingletonComponentImpl.getAdHelperImpl(singletonC);
                            AppsHistoryDataManagerImpl historyDataManager = SingletonComponentImpl.getAppsHistoryDataManagerImpl(singletonC);
                            PlayHistoryRepo playHistoryRepo = (PlayHistoryRepo) SingletonComponentImpl.getPlayHistoryRepoProvider(singletonC).get();
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            AppStore appStore = (AppStore) SingletonComponentImpl.getAppStoreProvider(singletonC).get();
                            SubscriptionManager subscriptionManager = (SubscriptionManager) SingletonComponentImpl.getSubscriptionManagerProvider(singletonC).get();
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
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelC);
                            InviterPaginator inviterPaginator = ViewModelCImpl.getInviterPaginator(viewModelC);
                            FriendshipRepo friendshipRepo = (FriendshipRepo) SingletonComponentImpl.getFriendshipRepoProvider(singletonC).get();
                            UserRepoImpl userRepo = SingletonComponentImpl.getUserRepoImpl(singletonC);
                            UserInviterMapper userInviterMapper = ViewModelCImpl.getUserInviterMapper(viewModelC);
                            AppConfig appConfig = (AppConfig) SingletonComponentImpl.getAppConfigProvider(singletonC).get();
                            UserSession userSession = (UserSession) SingletonComponentImpl.getUserSessionProvider(singletonC).get();
                            return (T) new InvitationViewModel(savedStateHandle, inviterPaginator, friendshipRepo, userRepo,
                                    userInviterMapper, appConfig, userSession);
                        }
                    // LanguageFilterViewModel. LanguageRepo is the same singleton-provider result
                    // used by the community, publish and general settings view models.
                    case 41:
                        {
                            LanguageRepo languageRepo = (LanguageRepo) SingletonComponentImpl.getLanguageRepoProvider(singletonC).get();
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
                            AdHelperImpl adHelper = SingletonComponentImpl.getAdHelperImpl(singletonC);
                            PlayRecordDao playRecordDao = singletonC.playRecordDao();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            NotificationRepo notificationRepo = singletonC.notificationRepoProvider.get();
                            SubscriptionManager subscriptionManager = singletonC.subscriptionManagerProvider.get();
                            AppSortingRepo appSortingRepo = (AppSortingRepo) SingletonComponentImpl.getAppSortingRepoProvider(singletonC).get();
                            AppToLauncherAppItemMapper appItemMapper = new AppToLauncherAppItemMapper();
                            OXOPlayGameRepo oXOPlayGameRepo = SingletonComponentImpl.getOXOPlayGameRepo(singletonC);
                            GameRepoImpl gameRepo = SingletonComponentImpl.getGameRepoImpl(singletonC);
                            HotGamesRepoImpl hotGamesRepo = SingletonComponentImpl.getHotGamesRepoImpl(singletonC);
                            CategoryGameRepoImpl categoryGameRepo = SingletonComponentImpl.getCategoryGameRepoImpl(singletonC);
                            // Fifteen arguments. AppToLauncherAppItemMapper is created new here,
                            // as in cases 7 and 49.
                            return (T) new LauncherViewModel(audioHelper, appConfig, appStore, appScanner, adHelper,
                                    playRecordDao, userSession, notificationRepo, subscriptionManager, appSortingRepo,
                                    appItemMapper, oXOPlayGameRepo, gameRepo, hotGamesRepo, categoryGameRepo);
                        }
                    // LeaderboardInfoViewModel. The constructor takes three DateTimeFormatter
                    // values. The compiler cannot tell them apart, so the order time, ISO
                    // date-time, date-time must match the parameter list exactly.
                    case 43:
                        {
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            DateTimeFormatter timeFormatter = singletonC.timeFormatterProvider.get();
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
                            AppsHistoryDataManagerImpl historyDataManager = SingletonComponentImpl.getAppsHistoryDataManagerImpl(singletonC);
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
                            AppCoroutineDispatchers dispatchers = singletonC.dispatchersProvider.get();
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
                            NotificationRepo notificationRepo = singletonC.notificationRepoProvider.get();
                            AnnouncementRepoImpl announcementRepo = SingletonComponentImpl.getAnnouncementRepoImpl(singletonC);
                            UserRepoImpl userRepo = singletonC.userRepoImpl();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            FriendshipRepo friendshipRepo = singletonC.friendshipRepoProvider.get();
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.getDeleteFriendUseCase(viewModelC);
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
                            OXOPlayGamePaginator oXOPlayGamePaginator = ViewModelCImpl.getOXOPlayGamePaginator(viewModelC);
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
                            AdHelperImpl adHelper = SingletonComponentImpl.getAdHelperImpl(singletonC);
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
                            AdHelperImpl adHelper = SingletonComponentImpl.getAdHelperImpl(singletonC);
                            FriendshipRepo friendshipRepo = singletonC.friendshipRepoProvider.get();
                            UserSession userSession = singletonC.userSessionProvider.get();
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.getDeleteFriendUseCase(viewModelC);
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
                                        ViewModelCImpl.getUserItemUiModelMapper(provider.viewModelCImpl));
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
                            UserContentRepo userContentRepo = singletonC.userContentRepoProvider.get();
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
                                UserContentRepo userContentRepo = provider.singletonCImpl.userContentRepoProvider.get();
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
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.getDeleteFriendUseCase(viewModelC);
                            FriendshipRepo friendshipRepo = singletonC.friendshipRepoProvider.get();
                            OpenGraphParser openGraphParser = singletonC.openGraphParserProvider.get();
                            Moshi moshi = singletonC.moshiProvider.get();
                            UserContentRepo userContentRepo = singletonC.userContentRepoProvider.get();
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
                            AppCoroutineDispatchers dispatchers = singletonC.dispatchersProvider.get();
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
                            AppCoroutineDispatchers dispatchers = singletonC.dispatchersProvider.get();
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
                            UserContentRepo userContentRepo = singletonC.userContentRepoProvider.get();
                            ReelRepo reelRepo = singletonC.reelRepoProvider.get();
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
                                UserContentRepo userContentRepo = provider.singletonCImpl.userContentRepoProvider.get();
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
                            AICutVideoPaginator.Factory factory = viewModelC.aICutVideoPaginatorFactoryProvider.get();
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
                            AdHelperImpl adHelper = SingletonComponentImpl.getAdHelperImpl(singletonC);
                            ReelRepo reelRepo = singletonC.reelRepoProvider.get();
                            GameRepoImpl mapperGameRepo = singletonC.gameRepoImpl();
                            ReelDataToSimpleReelMapper simpleReelMapper = new ReelDataToSimpleReelMapper(mapperGameRepo);
                            VideoProxyManager videoProxyManager = singletonC.videoProxyManagerProvider.get();
                            ReportApi reportApi = singletonC.reportApiProvider.get();
                            ReelsApi reelsApi = singletonC.reelsApiProvider.get();
                            FriendshipRepo friendshipRepo = singletonC.friendshipRepoProvider.get();
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.getDeleteFriendUseCase(viewModelC);
                            ExoplayerProvider exoplayerProvider = singletonC.exoplayerProviderProvider.get();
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
                                ReelRepo reelRepo = provider.singletonCImpl.reelRepoProvider.get();
                                UserContentRepo userContentRepo = provider.singletonCImpl.userContentRepoProvider.get();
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
                            AdHelperImpl adHelper = SingletonComponentImpl.getAdHelperImpl(singletonC);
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
                            AdHelperImpl adHelper = SingletonComponentImpl.getAdHelperImpl(singletonC);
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
                            FileScannerImpl fileScanner = ViewModelCImpl.getFileScannerImpl(viewModelC);
                            AdHelperImpl adHelper = SingletonComponentImpl.getAdHelperImpl(singletonC);
                            LocalScreenshotCache screenshotCache = singletonC.localScreenshotCacheProvider.get();
                            GameRepoImpl gameRepo = singletonC.gameRepoImpl();
                            AppRepo appRepo = SingletonComponentImpl.getAppRepo(singletonC);
                            AppConfig appConfig = singletonC.appConfigProvider.get();
                            return (T) new ScreenshotViewModel(billingDealer, fileScanner, adHelper, screenshotCache,
                                    gameRepo, appRepo, appConfig);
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
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.getDeleteFriendUseCase(viewModelC);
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
                            FeatureManager featureManager = singletonC.featureManagerProvider.get();
                            UserRepoImpl userRepo = singletonC.userRepoImpl();
                            // DoubleCheck.lazy delays creating this dependency until the view
                            // model first calls get() on the Lazy. Later calls return the same
                            // value. Passing the plain provider result here would build it
                            // eagerly.
                            Lazy lazy = DoubleCheck.lazy(singletonC.lazyDependencyProvider);
                            YoutubeRepoImpl youtubeRepo = SingletonComponentImpl.getYoutubeRepoImpl(singletonC);
                            AppStore appStore = singletonC.appStoreProvider.get();
                            YTSyncMonitor ytSyncMonitor = singletonC.ytSyncMonitorProvider.get();
                            YTVideoCategoryCache ytVideoCategoryCache = singletonC.ytVideoCategoryCacheProvider.get();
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
                            DeleteFriendUseCase deleteFriendUseCase = ViewModelCImpl.getDeleteFriendUseCase(viewModelC);
                            GameResumeRepo gameResumeRepo = singletonC.gameResumeRepoProvider.get();
                            PreviewReelsPaginator.Factory previewReelsFactory = viewModelC.previewReelsPaginatorFactoryProvider.get();
                            ReelRepo reelRepo = singletonC.reelRepoProvider.get();
                            ReelUploader reelUploader = singletonC.reelUploaderProvider.get();
                            AppsHistoryDataManagerImpl historyDataManager = SingletonComponentImpl.getAppsHistoryDataManagerImpl(singletonC);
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
                                        new PartialGamePostEntityMapper(), singleton.userContentRepoProvider.get());
                            }
                        };
                    // VideoPlayerViewModel. The SavedStateHandle is the fourth argument.
                    case 79:
                        {
                            AdHelperImpl adHelper = SingletonComponentImpl.getAdHelperImpl(singletonC);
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
                            AdHelperImpl adHelper = SingletonComponentImpl.getAdHelperImpl(singletonC);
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
                    // Reached only when the id has no case. The error message is the id itself,
                    // which points to the provider field that was given the bad id.
                    default:
                        throw new AssertionError(switchId);
                }
            }
        }
    }
}
