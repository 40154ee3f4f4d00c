package com.syrinia.gamelauncher;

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
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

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
        }

        /**
         * Fields are filled in call order. appConfig is fetched twice: once for the field and once
         * for the GamingServiceBinder argument.
         */
        @Override
        public final void injectMainActivity(MainActivity arg0) {
            ActivityCImpl thisVar = this;
            SingletonComponentImpl singletonComponent = singletonCImpl;
            MainActivity_MembersInjector.injectAppConfig(arg0, singletonComponent.appConfig.get());
            MainActivity_MembersInjector.injectLocalStorageHelper(arg0, localStorageHelperProvider.get());
            MainActivity_MembersInjector.injectNotificationHelper(arg0, singletonComponent.notificationHelper());
            MainActivity_MembersInjector.injectUserSession(arg0, singletonComponent.userSession.get());
            // A new GamingServiceBinder is made on every injection and is bound to this
            // component's activity rather than the application. Recreating the activity therefore
            // gets a fresh binder.
            MainActivity_MembersInjector.injectGamingServiceBinder(arg0, new GamingServiceBinder(thisVar.activity, singletonComponent.appConfig.get(), singletonComponent.appCoroutineDispatchers.get()));
            MainActivity_MembersInjector.injectPrefs(arg0, singletonComponent.sharedPreferences.get());
            // AdInitializer is unscoped, so each MainActivity injection gets its own instance.
            // Only the consent manager inside it comes from the singleton component.
            MainActivity_MembersInjector.injectAdInitializer(arg0, new AdInitializer(singletonComponent.adsConsentManagerProvider.get()));
            MainActivity_MembersInjector.injectForumReelsPageSwitcher(arg0, singletonComponent.forumReelsPageSwitcherProvider.get());
        }

        /**
         * The ad delegate is wrapped in a fresh Lazy per injection. It is built on the activity's
         * first get() call, not here, and then reused for that activity instance only.
         */
        @Override
        public final void injectAdFreeActivity(AdFreeActivity arg0) {
            AdFreeActivity_MembersInjector.injectAdDelegate(arg0, DoubleCheck.lazy(switchingProvider));
            AdFreeActivity_MembersInjector.injectUserSession(arg0, singletonCImpl.userSession.get());
        }

        /**
         * Both login delegates are cast from singleton providers. A provider that stops returning
         * a LoginDelegate fails with ClassCastException at injection time, not at build time.
         */
        @Override
        public final void injectLoginActivity(LoginActivity arg0) {
            SingletonComponentImpl singletonComponent = singletonCImpl;
            LoginActivity_MembersInjector.injectGoogleLoginDelegate(arg0, (LoginDelegate) singletonComponent.mediaRepoProvider.get());
            LoginActivity_MembersInjector.injectFbLoginDelegate(arg0, (LoginDelegate) singletonComponent.gameRepoProvider.get());
            LoginActivity_MembersInjector.injectUserSession(arg0, singletonComponent.userSession.get());
        }

        @Override
        public final void injectBoosterActivity(BoosterActivity arg0) {
            BoosterActivity_MembersInjector.injectUserSession(arg0, singletonCImpl.userSession.get());
        }

        @Override
        public final void injectSplashActivity(SplashActivity arg0) {
            SingletonComponentImpl singletonComponent = singletonCImpl;
            SplashActivity_MembersInjector.injectWorkManager(arg0, singletonComponent.workManager.get());
            SplashActivity_MembersInjector.injectAppConfig(arg0, singletonComponent.appConfig.get());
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
            return ImmutableSet.<String>of(ZendeNexViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AICutListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AICutOngoingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AICutSupportedGamesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelveTecViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AdFreeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddLauncherAppViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AnnouncementDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BoosterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChannelListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChannelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommunityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompletedHighlightViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ComposeNewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CoverPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExportedHighlightViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExternalVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForumReelsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForumViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FriendListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FriendshipViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GameProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GameResumeDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GameResumeListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GeneralSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HighlightAnalysisResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HighlightEditorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HighlightExportingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HighlightMusicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HighlightSelectSegmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InvitationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LanguageFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LauncherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeaderboardInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LevelBoardGamersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OXOPlayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhotoPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostCommentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileEditorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PublishViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecordSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecordingListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReelCommentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReelPublishSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReelsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScreenRecorderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScreenshotPagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScreenshotViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserProfileBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebGameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), YTOriginalVideosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), YTPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        /**
         * Each call produces a new factory-factory with a freshly built key set and a new
         * ViewModelCBuilder. Nothing here is cached across calls.
         */
        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }
    }
}
