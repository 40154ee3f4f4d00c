/*
 * Declares the tree of dependency-injection components that Dagger builds for the app. A singleton
 * root sits at the top, with service, activity-retained, activity, view-model, fragment, view and
 * view-with-fragment components below it. Each nested @Module interface holds no bindings and only
 * names one subcomponent, so whichever component lists that module becomes that subcomponent's
 * parent. Bindings flow downward: a component resolves anything bound in itself or in any
 * ancestor, never in a child or a sibling. The injector interfaces each component implements
 * decide which Android classes are injected at which level, and so which scoped instances they
 * share.
 */
package com.syrinia.gamelauncher;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.syrinia.billing.di.BillingModule;
import com.syrinia.core.di.module.FileModule;
import com.syrinia.core.network.NetworkMonitorModule;
import com.syrinia.core_repo.AutoBindRewardRepoImplSingletonModule;
import com.syrinia.core_repo.announcement.AnnouncementModule;
import com.syrinia.core_repo.banner.AutoBindBannerRepoImplSingletonModule;
import com.syrinia.core_repo.chat.channel.di.ChannelModule;
import com.syrinia.core_repo.chat.firestore.di.FirestoreChatModule;
import com.syrinia.core_repo.chat.message.di.MessageModule;
import com.syrinia.core_repo.db.DatabaseModule;
import com.syrinia.core_repo.di.ApiModule;
import com.syrinia.core_repo.di.InterceptorModule;
import com.syrinia.core_repo.di.NetworkModule;
import com.syrinia.core_repo.forum.AutoBindUserContentRepoImplSingletonModule;
import com.syrinia.core_repo.forum.di.ForumModule;
import com.syrinia.core_repo.game.GameModule;
import com.syrinia.core_repo.game.GameStoreModule;
import com.syrinia.core_repo.game.GameTotalPlayerRepoModule;
import com.syrinia.core_repo.game.GameTotalPlayerStoreModule;
import com.syrinia.core_repo.image.ImageModule;
import com.syrinia.core_repo.media.MediaRepoModule;
import com.syrinia.core_repo.serializer.SerializeModule;
import com.syrinia.core_repo.storage.AutoBindFirebaseReelStorageSingletonModule;
import com.syrinia.core_repo.storage.StorageModule;
import com.syrinia.core_repo.translation.TranslationModule;
import com.syrinia.core_repo.user.UserCategoryStoreModule;
import com.syrinia.core_repo.user.UserModule;
import com.syrinia.core_repo.user.UserStoreModule;
import com.syrinia.core_repo.webgame.di.WebGameModule;
import com.syrinia.gamelauncher.ad.AdModule;
import com.syrinia.gamelauncher.audio.AudioModule;
import com.syrinia.gamelauncher.boot.BootReceiver_GeneratedInjector;
import com.syrinia.gamelauncher.di.module.AppModule;
import com.syrinia.gamelauncher.di.module.ConfigModule;
import com.syrinia.gamelauncher.di.module.InitializerModule;
import com.syrinia.gamelauncher.di.module.NotificationModule;
import com.syrinia.gamelauncher.di.module.RemoteFeatureModule;
import com.syrinia.gamelauncher.di.module.RepoModule;
import com.syrinia.gamelauncher.di.module.SyncModule;
import com.syrinia.gamelauncher.di.module.TaskModule;
import com.syrinia.gamelauncher.firebase.OXOFirebaseMessagingService_GeneratedInjector;
import com.syrinia.gamelauncher.flipper.FlipperModule;
import com.syrinia.gamelauncher.impression.PostImpressionTrackerModule;
import com.syrinia.gamelauncher.notification.AutoBindSegmentationStateRepoImplSingletonModule;
import com.syrinia.gamelauncher.notification.NotificationWorker_HiltModule;
import com.syrinia.gamelauncher.screen_record.ScreenRecordModule;
import com.syrinia.gamelauncher.services.BoosterLaunchService_GeneratedInjector;
import com.syrinia.gamelauncher.services.gaming.GamingServiceBinderModule;
import com.syrinia.gamelauncher.services.gaming.GamingService_GeneratedInjector;
import com.syrinia.gamelauncher.services.gaming.di.FloatingModule;
import com.syrinia.gamelauncher.services.gaming.di.GamingServiceModule;
import com.syrinia.gamelauncher.services.highlight.HighlightSegmentationService_GeneratedInjector;
import com.syrinia.gamelauncher.services.oxfloating.OXFloatingService_GeneratedInjector;
import com.syrinia.gamelauncher.services.oxfloating.di.OXFloatingModule;
import com.syrinia.gamelauncher.boost.BoostClientModule;
import com.syrinia.gamelauncher.services.screen_record.RequestRecordPermissionActivity_GeneratedInjector;
import com.syrinia.gamelauncher.services.screen_record.ScreenRecordFloatingService_GeneratedInjector;
import com.syrinia.gamelauncher.services.screen_record.di.ScreenRecordFloatingModule;
import com.syrinia.gamelauncher.session.SessionModule;
import com.syrinia.gamelauncher.storage.local.LocalStorageModule;
import com.syrinia.gamelauncher.ui.about.AboutFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.ad_free.AdFreeActivity_GeneratedInjector;
import com.syrinia.gamelauncher.ui.ad_free.AdFreeViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.add_launcher_app.AddLauncherAppFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.add_launcher_app.AddLauncherAppViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.announcement.AnnouncementDialogFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.announcement.AnnouncementDialogViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.announcement.AnnouncementRepoModule;
import com.syrinia.gamelauncher.ui.booster.BoosterActivity_GeneratedInjector;
import com.syrinia.gamelauncher.ui.booster.BoosterFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.booster.BoosterViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.booster.di.BoosterModule;
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.chat.channel_list.di.ChannelListModule;
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.chat.chat_entry.ChatEntryViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.crop.ImageCropActivity_GeneratedInjector;
import com.syrinia.gamelauncher.ui.dialog.AppUpdateDialogFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.dialog.UsageAccessDialogFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.forum.compose.ForumFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.forum.compose.ForumViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentModule;
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.forum.news.compose.ComposeNewsViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.friendship.FriendshipFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.friendship.FriendshipViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.friendship.di.FriendshipModule;
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.game_players.PlayersFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.game_players.PlayersViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.HighlightMusicViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.history.HistoryFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.history.HistorySingleFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.history.di.HistoryModule;
import com.syrinia.gamelauncher.ui.history.viewmodel.HistorySingleViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.history.viewmodel.HistoryViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.invitation.InvitationFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.invitation.InvitationViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.invitation.di.InvitationModule;
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingModule;
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.launcher.di.AppScannerModule;
import com.syrinia.gamelauncher.ui.launcher.repo.CategoryGameRepoModule;
import com.syrinia.gamelauncher.ui.launcher.repo.HotGamesRepoModule;
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.leaderboard.di.LeaderboardModule;
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersModule;
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfoFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfoViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.login.LoginActivity_GeneratedInjector;
import com.syrinia.gamelauncher.ui.login.LoginViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.login.di.LoginModule;
import com.syrinia.gamelauncher.ui.main.MainActivity_GeneratedInjector;
import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.media.CarouselMediaFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.notification.AutoBindNotificationRepoImplSingletonModule;
import com.syrinia.gamelauncher.ui.notification.NotificationCenterFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.notification.NotificationCenterViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.onboarding.OnboardingFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameRepoModule;
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.player.VideoPlayerFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.profile.di.ImageCompressorModule;
import com.syrinia.gamelauncher.ui.profile.di.ImageProcessingModule;
import com.syrinia.gamelauncher.ui.dialog.AdFreeHintDialogFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.profile.ProfileFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.profile.ProfileHeaderView_GeneratedInjector;
import com.syrinia.gamelauncher.ui.profile.ProfileViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerRepoModule;
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.publish.PublishActivity_GeneratedInjector;
import com.syrinia.gamelauncher.ui.publish.PublishViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.reels.AutoBindReelRepoImplSingletonModule;
import com.syrinia.gamelauncher.ui.reels.ReelsFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.reels.ReelsViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.reels.publish.AutoBindReelUploaderImplSingletonModule;
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportGameModule;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGamesViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AutoBindAICutSupportGameRepoImplSingletonModule;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutModule;
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordMenuDialogFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.screen_recorder.record.di.RecordModule;
import com.syrinia.gamelauncher.ui.screen_recorder.record.viewmodel.RecordViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.LocalScreenshotCacheModule;
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.setting.SettingsFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.setting.SettingsViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingsFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.setting.general.SettingRepoModule;
import com.syrinia.gamelauncher.ui.setting.language.LanguageFilterFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.setting.language.LanguageFilterViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepoModule;
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingRepoModule;
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.splash.SplashActivity_GeneratedInjector;
import com.syrinia.gamelauncher.ui.splash.viewmodel.SplashViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionConfigViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.subscription.di.SubscriptionModule;
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.user.UserProfileFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.web.WebActivity_GeneratedInjector;
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthActivity_GeneratedInjector;
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthModule;
import com.syrinia.gamelauncher.ui.youtube.di.YoutubeModule;
import com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosFragment_GeneratedInjector;
import com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.youtube.player.YTPlayerViewModel_HiltModules;
import com.syrinia.gamelauncher.ui.youtube.repo.YoutubeRepoModule;
import com.syrinia.gamelauncher.ui.youtube.sync.YoutubeSyncModule;
import com.syrinia.gamelauncher.utils.CompressorModule;
import com.syrinia.gamelauncher.utils.extension.OpenGraphModule;
import com.syrinia.gamelauncher.video.AutoBindExoplayerProviderImplSingletonModule;
import com.syrinia.gamelauncher.video.AutoBindVideoCacheUseCaseImplSingletonModule;
import com.syrinia.gamelauncher.video.AutoBindVideoProxyManagerImplSingletonModule;
import com.syrinia.gamelauncher.video.VideoModule;
import com.syrinia.gamelauncher.webgame.WebGameFragment_GeneratedInjector;
import com.syrinia.gamelauncher.webgame.WebGameViewModel_HiltModules;
import com.syrinia.gamelauncher.worker.AICutHighlightWorker_HiltModule;
import com.syrinia.gamelauncher.worker.DailyNewsWorker_HiltModule;
import com.syrinia.gamelauncher.worker.PushRegistrationWorker_HiltModule;
import com.syrinia.gamelauncher.worker.SyncPlayHistoryWorker_HiltModule;
import com.syrinia.gamelauncher.worker.SyncYoutubeVideoWorker_HiltModule;

import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Set;

import javax.inject.Singleton;

import se.ansman.dagger.auto.HiltWrapper_AutoDaggerModule;
import se.ansman.dagger.auto.android.HiltWrapper_AutoDaggerInitializerEntryPoint;

/**
 * Only groups the nested component and module types; none of them keeps state or has behavior of
 * its own beyond what Dagger implements. The real content is where each module entry is placed.
 * Moving a module from one nested list to another changes which classes can inject its bindings.
 * It also changes how long its scoped instances live and which classes share them. Check both
 * effects before moving an entry.
 */
public final class App_HiltComponents {
  @Singleton
  @Component(
      modules = {
              AICutHighlightWorker_HiltModule.class,
              AICutModule.class,
              AICutSupportGameModule.class,
              AdModule.class,
              AnnouncementModule.class,
              AnnouncementRepoModule.class,
              ApiModule.class,
              AppModule.class,
              AppScannerModule.class,
              BoostClientModule.class,
              AppSortingModule.class,
              ActivityRetainedModule.class,
              ServiceModule.class,
              ApplicationContextModule.class,
              AudioModule.class,
              AutoBindAICutSupportGameRepoImplSingletonModule.class,
              AutoBindBannerRepoImplSingletonModule.class,
              AutoBindExoplayerProviderImplSingletonModule.class,
              AutoBindFirebaseReelStorageSingletonModule.class,
              AutoBindNotificationRepoImplSingletonModule.class,
              AutoBindReelRepoImplSingletonModule.class,
              AutoBindReelUploaderImplSingletonModule.class,
              AutoBindRewardRepoImplSingletonModule.class,
              AutoBindSegmentationStateRepoImplSingletonModule.class,
              AutoBindUserContentRepoImplSingletonModule.class,
              AutoBindVideoCacheUseCaseImplSingletonModule.class,
              AutoBindVideoProxyManagerImplSingletonModule.class,
              BillingModule.class,
              BoosterModule.class,
              CategoryGameRepoModule.class,
              ChannelListModule.class,
              ChannelModule.class,
              CommentModule.class,
              CompressorModule.class,
              ConfigModule.class,
              DailyNewsWorker_HiltModule.class,
              DatabaseModule.class,
              FileModule.class,
              FirestoreChatModule.class,
              FlipperModule.class,
              ForumModule.class,
              FriendshipModule.class,
              GameModule.class,
              GameStoreModule.class,
              GameTotalPlayerRepoModule.class,
              GameTotalPlayerStoreModule.class,
              GamingServiceModule.class,
              HiltWrapper_AutoDaggerModule.class,
              HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
              HiltWrapper_WorkerFactoryModule.class,
              HistoryModule.class,
              HotGamesRepoModule.class,
              ImageCompressorModule.class,
              ImageModule.class,
              InitializerModule.class,
              InterceptorModule.class,
              InvitationModule.class,
              LanguageRepoModule.class,
              LeaderboardModule.class,
              LevelBoardGamersModule.class,
              LocalScreenshotCacheModule.class,
              LoginModule.class,
              MediaRepoModule.class,
              MessageModule.class,
              NetworkModule.class,
              NetworkMonitorModule.class,
              NotificationModule.class,
              NotificationSettingRepoModule.class,
              NotificationWorker_HiltModule.class,
              OXOPlayGameRepoModule.class,
              OpenGraphModule.class,
              PostImpressionTrackerModule.class,
              PushRegistrationWorker_HiltModule.class,
              RemoteFeatureModule.class,
              RepoModule.class,
              ScreenRecordModule.class,
              SerializeModule.class,
              SessionModule.class,
              SettingRepoModule.class,
              StorageModule.class,
              SubscriptionModule.class,
              SyncModule.class,
              SyncPlayHistoryWorker_HiltModule.class,
              SyncYoutubeVideoWorker_HiltModule.class,
              TaskModule.class,
              TranslationModule.class,
              UserCategoryStoreModule.class,
              UserModule.class,
              com.syrinia.core_repo.user.di.UserModule.class,
              UserStoreModule.class,
              VideoModule.class,
              WebGameModule.class,
              YoutubeModule.class,
              YoutubeRepoModule.class,
              YoutubeSyncModule.class
      }
  )
  public abstract static class SingletonC implements App_GeneratedInjector,
      BootReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent, HiltWrapper_AutoDaggerInitializerEntryPoint {
  }

  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceModule {
  }

  @Subcomponent(
      modules = {
          FloatingModule.class,
          OXFloatingModule.class,
          ScreenRecordFloatingModule.class
      }
  )
  @ServiceScoped
  public abstract static class ServiceC implements OXOFirebaseMessagingService_GeneratedInjector,
      BoosterLaunchService_GeneratedInjector,
      GamingService_GeneratedInjector,
      HighlightSegmentationService_GeneratedInjector,
      OXFloatingService_GeneratedInjector,
      ScreenRecordFloatingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
  }

  /**
   * Follows the same pattern as ServiceModule: listing it in SingletonC makes ActivityRetainedC a
   * child of the root. The root hands out the builder for that child through the
   * ActivityRetainedComponentBuilderEntryPoint it implements. That builder exists only because of
   * this declaration, so removing the module from SingletonC's list would leave the entry point
   * without a binding.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedModule {
  }

  @Subcomponent(
      modules = {
          ZendeNexViewModel_HiltModules.KeyModule.class,
          AICutListViewModel_HiltModules.KeyModule.class,
          AICutOngoingViewModel_HiltModules.KeyModule.class,
          AICutSupportedGamesViewModel_HiltModules.KeyModule.class,
          SelveTecViewModel_HiltModules.KeyModule.class,
          AdFreeViewModel_HiltModules.KeyModule.class,
          AddLauncherAppViewModel_HiltModules.KeyModule.class,
          AnnouncementDialogViewModel_HiltModules.KeyModule.class,
          ActivityModule.class,
          ViewModelModule.class,
          BoosterViewModel_HiltModules.KeyModule.class,
          ChannelListViewModel_HiltModules.KeyModule.class,
          ChannelViewModel_HiltModules.KeyModule.class,
          ChatEntryViewModel_HiltModules.KeyModule.class,
          CommunityViewModel_HiltModules.KeyModule.class,
          CompletedHighlightViewModel_HiltModules.KeyModule.class,
          ComposeNewsViewModel_HiltModules.KeyModule.class,
          CoverPickerRepoModule.class,
          CoverPickerViewModel_HiltModules.KeyModule.class,
          com.syrinia.gamelauncher.ui.forum.tags.DisplayTagsViewModel_HiltModules.KeyModule.class,
          ExportedHighlightViewModel_HiltModules.KeyModule.class,
          ExternalVideoViewModel_HiltModules.KeyModule.class,
          ForumReelsViewModel_HiltModules.KeyModule.class,
          ForumViewModel_HiltModules.KeyModule.class,
          com.syrinia.gamelauncher.ui.forum.ForumViewModel_HiltModules.KeyModule.class,
          FriendListViewModel_HiltModules.KeyModule.class,
          FriendshipViewModel_HiltModules.KeyModule.class,
          GameProfileViewModel_HiltModules.KeyModule.class,
          GameResumeDetailViewModel_HiltModules.KeyModule.class,
          GameResumeListViewModel_HiltModules.KeyModule.class,
          GeneralSettingViewModel_HiltModules.KeyModule.class,
          HighlightAnalysisResultViewModel_HiltModules.KeyModule.class,
          HighlightEditorViewModel_HiltModules.KeyModule.class,
          HighlightExportingViewModel_HiltModules.KeyModule.class,
          HighlightMusicViewModel_HiltModules.KeyModule.class,
          HighlightSelectSegmentViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistorySingleViewModel_HiltModules.KeyModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          InvitationViewModel_HiltModules.KeyModule.class,
          LanguageFilterViewModel_HiltModules.KeyModule.class,
          LauncherViewModel_HiltModules.KeyModule.class,
          LeaderboardInfoViewModel_HiltModules.KeyModule.class,
          LeaderboardViewModel_HiltModules.KeyModule.class,
          LevelBoardGamersViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NotificationCenterViewModel_HiltModules.KeyModule.class,
          NotificationSettingViewModel_HiltModules.KeyModule.class,
          OXOPlayViewModel_HiltModules.KeyModule.class,
          PhotoPreviewViewModel_HiltModules.KeyModule.class,
          PlayersViewModel_HiltModules.KeyModule.class,
          PostCommentBottomSheetViewModel_HiltModules.KeyModule.class,
          PostDetailViewModel_HiltModules.KeyModule.class,
          ProfileEditorViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PublishViewModel_HiltModules.KeyModule.class,
          RecordSettingViewModel_HiltModules.KeyModule.class,
          RecordViewModel_HiltModules.KeyModule.class,
          RecordingListViewModel_HiltModules.KeyModule.class,
          ReelCommentsViewModel_HiltModules.KeyModule.class,
          ReelPublishSelectorViewModel_HiltModules.KeyModule.class,
          ReelsViewModel_HiltModules.KeyModule.class,
          com.syrinia.gamelauncher.ui.dialog.report.ReportDialogViewModel_HiltModules.KeyModule.class,
          ScreenRecorderViewModel_HiltModules.KeyModule.class,
          ScreenshotPagerViewModel_HiltModules.KeyModule.class,
          ScreenshotViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscriptionConfigViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          UserProfileBottomSheetViewModel_HiltModules.KeyModule.class,
          UserProfileViewModel_HiltModules.KeyModule.class,
          VideoPlayerViewModel_HiltModules.KeyModule.class,
          WebGameViewModel_HiltModules.KeyModule.class,
          YTOriginalVideosViewModel_HiltModules.KeyModule.class,
          YTPlayerViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityModule {
  }

  @Subcomponent(
      modules = {
              FragmentModule.class,
              ViewModule.class,
              GamingServiceBinderModule.class,
              HiltWrapper_ActivityModule.class,
              HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
              ImageProcessingModule.class,
              LocalStorageModule.class,
              YTAuthModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements RequestRecordPermissionActivity_GeneratedInjector,
      AdFreeActivity_GeneratedInjector,
      BoosterActivity_GeneratedInjector,
      com.syrinia.gamelauncher.ui.forum.content.ContentActivity_GeneratedInjector,
      ImageCropActivity_GeneratedInjector,
      com.syrinia.gamelauncher.ui.leaderboard.LeaderboardActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      PublishActivity_GeneratedInjector,
      com.syrinia.gamelauncher.ui.post.PostActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      com.syrinia.gamelauncher.ui.player.VideoPlayerActivity_GeneratedInjector,
      WebActivity_GeneratedInjector,
      YTAuthActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Returns the multibound set marked @HiltViewModelMap.KeySet. Its entries come from the
    // KeyModule classes in ActivityRetainedC and are visible here because that component is the
    // parent. The view-model factory checks a requested class's name against this set. A view
    // model with a KeyModule but no matching BindsModule would pass that check and then find
    // nothing in the map to build. A view model with only a BindsModule would be handed to the
    // default factory instead. The KeyModule list and the BindsModule list pair up one for one, so
    // add or remove both together.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();

    // Hands out the builder for ViewModelC. That subcomponent is declared through ViewModelModule
    // in ActivityRetainedC, and ActivityC can return its builder only because a child sees its
    // parent's bindings. Each view model built this way gets its own ViewModelC under the retained
    // component, not under this activity. For example, MainViewModel can inject anything from
    // ActivityRetainedC, SingletonC or RecordModule. It cannot inject LocalStorageModule bindings,
    // which live only in ActivityC.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();
  }

  /**
   * Attaches ViewModelC to ActivityRetainedC, which makes it a sibling of ActivityC. Because of
   * this parent, a view model's dependencies come only from its own modules and from the retained
   * and singleton levels. Activity-scoped and fragment-scoped bindings can never be injected into
   * a view model.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelModule {
  }

  @Subcomponent(
      modules = {
          ZendeNexViewModel_HiltModules.BindsModule.class,
          AICutListViewModel_HiltModules.BindsModule.class,
          AICutOngoingViewModel_HiltModules.BindsModule.class,
          AICutSupportedGamesViewModel_HiltModules.BindsModule.class,
          SelveTecViewModel_HiltModules.BindsModule.class,
          AdFreeViewModel_HiltModules.BindsModule.class,
          AddLauncherAppViewModel_HiltModules.BindsModule.class,
          AnnouncementDialogViewModel_HiltModules.BindsModule.class,
          BoosterViewModel_HiltModules.BindsModule.class,
          ChannelListViewModel_HiltModules.BindsModule.class,
          ChannelViewModel_HiltModules.BindsModule.class,
          ChatEntryViewModel_HiltModules.BindsModule.class,
          CommunityViewModel_HiltModules.BindsModule.class,
          CompletedHighlightViewModel_HiltModules.BindsModule.class,
          ComposeNewsViewModel_HiltModules.BindsModule.class,
          CoverPickerViewModel_HiltModules.BindsModule.class,
          com.syrinia.gamelauncher.ui.forum.tags.DisplayTagsViewModel_HiltModules.BindsModule.class,
          ExportedHighlightViewModel_HiltModules.BindsModule.class,
          ExternalVideoViewModel_HiltModules.BindsModule.class,
          ForumReelsViewModel_HiltModules.BindsModule.class,
          ForumViewModel_HiltModules.BindsModule.class,
          com.syrinia.gamelauncher.ui.forum.ForumViewModel_HiltModules.BindsModule.class,
          FriendListViewModel_HiltModules.BindsModule.class,
          FriendshipViewModel_HiltModules.BindsModule.class,
          GameProfileViewModel_HiltModules.BindsModule.class,
          GameResumeDetailViewModel_HiltModules.BindsModule.class,
          GameResumeListViewModel_HiltModules.BindsModule.class,
          GeneralSettingViewModel_HiltModules.BindsModule.class,
          HighlightAnalysisResultViewModel_HiltModules.BindsModule.class,
          HighlightEditorViewModel_HiltModules.BindsModule.class,
          HighlightExportingViewModel_HiltModules.BindsModule.class,
          HighlightMusicViewModel_HiltModules.BindsModule.class,
          HighlightSelectSegmentViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistorySingleViewModel_HiltModules.BindsModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          InvitationViewModel_HiltModules.BindsModule.class,
          LanguageFilterViewModel_HiltModules.BindsModule.class,
          LauncherViewModel_HiltModules.BindsModule.class,
          LeaderboardInfoViewModel_HiltModules.BindsModule.class,
          LeaderboardViewModel_HiltModules.BindsModule.class,
          LevelBoardGamersViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NotificationCenterViewModel_HiltModules.BindsModule.class,
          NotificationSettingViewModel_HiltModules.BindsModule.class,
          OXOPlayViewModel_HiltModules.BindsModule.class,
          PhotoPreviewViewModel_HiltModules.BindsModule.class,
          PlayersViewModel_HiltModules.BindsModule.class,
          PostCommentBottomSheetViewModel_HiltModules.BindsModule.class,
          PostDetailViewModel_HiltModules.BindsModule.class,
          ProfileEditorViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PublishViewModel_HiltModules.BindsModule.class,
          RecordModule.class,
          RecordSettingViewModel_HiltModules.BindsModule.class,
          RecordViewModel_HiltModules.BindsModule.class,
          RecordingListViewModel_HiltModules.BindsModule.class,
          ReelCommentsViewModel_HiltModules.BindsModule.class,
          ReelPublishSelectorViewModel_HiltModules.BindsModule.class,
          ReelsViewModel_HiltModules.BindsModule.class,
          com.syrinia.gamelauncher.ui.dialog.report.ReportDialogViewModel_HiltModules.BindsModule.class,
          ScreenRecorderViewModel_HiltModules.BindsModule.class,
          ScreenshotPagerViewModel_HiltModules.BindsModule.class,
          ScreenshotViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscriptionConfigViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          UserProfileBottomSheetViewModel_HiltModules.BindsModule.class,
          UserProfileViewModel_HiltModules.BindsModule.class,
          VideoPlayerViewModel_HiltModules.BindsModule.class,
          WebGameViewModel_HiltModules.BindsModule.class,
          YTOriginalVideosViewModel_HiltModules.BindsModule.class,
          YTPlayerViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * Makes ViewC a child of ActivityC. A view injected through ViewC therefore sees activity,
   * retained and singleton bindings, but nothing bound in FragmentC, since a fragment's component
   * is a sibling branch.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewModule {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentModule {
  }

  @Subcomponent(
      modules = App_HiltComponents.ViewWithFragmentModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AboutFragment_GeneratedInjector,
      AdFreeHintDialogFragment_GeneratedInjector,
      AddLauncherAppFragment_GeneratedInjector,
      AnnouncementDialogFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.launcher.AppsLauncherFragment_GeneratedInjector,
      BoosterFragment_GeneratedInjector,
      ChannelListFragment_GeneratedInjector,
      ChatEntryFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.forum.content.ContentFragment_GeneratedInjector,
      ChannelFragment_GeneratedInjector,
      AppUpdateDialogFragment_GeneratedInjector,
      UsageAccessDialogFragment_GeneratedInjector,
      ForumFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.forum.ForumFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.forum.chat.ChatFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.forum.news.NewsFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.forum.tags.DisplayTagsFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.profile.post.PostProfileFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.profile.post.my_post.MyPostFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.profile.post.my_comment.MyCommentFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.dialog.tip.TipDialogFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.dialog.report.ReportDialogFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.dialog.single_select.SingleSelectDialog_GeneratedInjector,
      PostDetailFragment_GeneratedInjector,
      FriendshipFragment_GeneratedInjector,
      PlayersFragment_GeneratedInjector,
      GameProfileFragment_GeneratedInjector,
      CompletedHighlightFragment_GeneratedInjector,
      HighlightEditFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      HistorySingleFragment_GeneratedInjector,
      InvitationFragment_GeneratedInjector,
      LauncherFragment_GeneratedInjector,
      LeaderboardFragment_GeneratedInjector,
      LevelBoardGamersFragment_GeneratedInjector,
      LeaderboardInfoFragment_GeneratedInjector,
      CarouselMediaFragment_GeneratedInjector,
      NotificationCenterFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      OXOPlayFragment_GeneratedInjector,
      PhotoPreviewFragment_GeneratedInjector,
      VideoPlayerFragment_GeneratedInjector,
      ProfileEditorFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.profile.editor.EditorFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      CoverPickerFragment_GeneratedInjector,
      ReelsFragment_GeneratedInjector,
      ReelPublishSelectorFragment_GeneratedInjector,
      ScreenRecorderFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListFragment_GeneratedInjector,
      AICutOngoingFragment_GeneratedInjector,
      SelveTecFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.screen_recorder.all_cuts.AllCutsFragment_GeneratedInjector,
      ExternalVideoFragment_GeneratedInjector,
      ScreenshotPagerFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPreviewFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotFragment_GeneratedInjector,
      com.syrinia.gamelauncher.ui.selection.SelectionFragment_GeneratedInjector,
      RecordFragment_GeneratedInjector,
      RecordMenuDialogFragment_GeneratedInjector,
      RecordingListFragment_GeneratedInjector,
      RecordSettingFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      GeneralSettingsFragment_GeneratedInjector,
      LanguageFilterFragment_GeneratedInjector,
      NotificationSettingFragment_GeneratedInjector,
      SubscriptionFragment_GeneratedInjector,
      UserProfileFragment_GeneratedInjector,
      GameResumeListFragment_GeneratedInjector,
      GameResumeDetailFragment_GeneratedInjector,
      YTOriginalVideosFragment_GeneratedInjector,
      WebGameFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Attaches ViewWithFragmentC under FragmentC rather than under ActivityC. This is why
   * ViewWithFragmentC sees fragment-level bindings as well as activity-level ones, while ViewC
   * sees only activity-level bindings and above.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentModule {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ProfileHeaderView_GeneratedInjector,
      ViewWithFragmentComponent, GeneratedComponent {
  }
}
