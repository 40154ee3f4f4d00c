package com.syrinia.gamelauncher;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.syrinia.core_repo.webgame.WebGameCacheImpl;
import com.syrinia.core_repo.webgame.di.WebGameModule_ProvideWebGameCacheFactory;
import com.syrinia.gamelauncher.ad.BannerAdDelegate;
import com.syrinia.gamelauncher.ad.RewardedAdDelegate;
import com.syrinia.gamelauncher.services.gaming.di.FloatingModule;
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
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthViewModel;
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthenticator;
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
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the component classes for each scope. Each nested builder checks its required inputs, and
 * each build call returns a new component object, so a builder can be reused.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Activity-scoped component. It keeps the activity together with the singleton and retained
   * parents, so its bindings can reach both activity-bound and app-wide objects.
   */
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final Activity activity;

    public final Provider<YTAuthenticator> ytAuthenticatorProvider;

    public final Provider<YTAuthViewModel.Factory> ytAuthViewModelFactoryProvider;

    /**
     * Both members are fetched through the providers at injection time. The authenticator is the
     * one bound to this component's activity.
     */
    @Override
    public final void injectYTAuthActivity(YTAuthActivity activity) {
      YTAuthActivity_MembersInjector.injectYtAuthenticator(activity, ytAuthenticatorProvider.get());
      YTAuthActivity_MembersInjector.injectVmFactory(activity, ytAuthViewModelFactoryProvider.get());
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
          return (T) new YTAuthenticatorImpl(activityCImpl.activity, singletonComponentImpl.externalApi.get());

          case 3: // com.syrinia.gamelauncher.ui.youtube.auth.YTAuthViewModel.Factory 
          // The factory holds no state. Each create call builds a separate view model around the
          // authenticator passed in, with a repository built per call and the sync monitor taken
          // from the singleton scope.
          return (T) new YTAuthViewModel.Factory() {
            @Override
            public final YTAuthViewModel create(YTAuthenticator authenticator) {
              return new YTAuthViewModel(authenticator,
                  SingletonComponentImpl.youtubeRepoImpl(singletonComponentImpl),
                  singletonComponentImpl.ytSyncMonitorImpl.get());
            }
          };

          // Any id outside 0 to 3 is a wiring mistake. It fails at once, with the id in the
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
      AboutFragment_MembersInjector.injectPrefs(fragment, singletonComponentImpl.sharedPreferences.get());
      AboutFragment_MembersInjector.injectRemoteConfig(fragment, singletonComponentImpl.firebaseRemoteConfig.get());
    }

    /**
     * The suppression covers passing the raw provider field to a typed parameter.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void injectBoosterFragment(BoosterFragment fragment) {
      BoosterFragment_MembersInjector.injectAppConfig(fragment, singletonComponentImpl.appConfig.get());
      // The fragment receives the provider, not an instance, so each get() it makes builds another
      // BannerAdDelegate.
      BoosterFragment_MembersInjector.injectBannerAdDelegate(fragment, bannerAdDelegateProvider);
      // A new cache object is built on every injection, from the application context and the
      // shared preferences.
      BoosterFragment_MembersInjector.injectWebGameCache(fragment,
          WebGameModule_ProvideWebGameCacheFactory.provideWebGameCache(new WebGameCacheImpl(
              ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule),
              singletonComponentImpl.sharedPreferences.get())));
    }

    @Override
    public final void injectCarouselMediaFragment(CarouselMediaFragment fragment) {
      // Unlike BoosterFragment, this fragment gets a single delegate instance, built new for each
      // injection.
      CarouselMediaFragment_MembersInjector.injectBannerAdDelegate(fragment, new BannerAdDelegate());
    }

    @Override
    public final void injectChannelFragment(ChannelFragment fragment) {
      ChannelFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSession.get());
    }

    @Override
    public final void injectChannelListFragment(ChannelListFragment fragment) {
      ChannelListFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSession.get());
    }

    @Override
    public final void injectChatEntryFragment(ChatEntryFragment fragment) {
      ChatEntryFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSession.get());
    }

    @Override
    public final void injectForumFragment(ForumFragment fragment) {
      ForumFragment_MembersInjector.injectBillingDealer(fragment, singletonComponentImpl.billingDealer.get());
    }

    @Override
    public final void injectFriendshipFragment(FriendshipFragment fragment) {
      FriendshipFragment_MembersInjector.injectBillingDealer(fragment, singletonComponentImpl.billingDealer.get());
      FriendshipFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSession.get());
    }

    @Override
    public final void injectGameProfileFragment(GameProfileFragment fragment) {
      GameProfileFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSession.get());
    }

    @Override
    public final void injectGameResumeListFragment(GameResumeListFragment fragment) {
      GameResumeListFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSession.get());
    }

    @Override
    public final void injectGeneralSettingsFragment(GeneralSettingsFragment fragment) {
      GeneralSettingsFragment_MembersInjector.injectGoogleMobileAdsConsentManager(fragment,
          singletonComponentImpl.googleMobileAdsConsentManager.get());
    }

    @Override
    public final void injectHighlightEditFragment(HighlightEditFragment fragment) {
      HighlightEditFragment_MembersInjector.injectExoplayerProvider(fragment, singletonComponentImpl.exoplayerProvider.get());
    }

    @Override
    public final void injectInvitationFragment(InvitationFragment fragment) {
      InvitationFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSession.get());
    }

    @Override
    public final void injectLauncherFragment(LauncherFragment fragment) {
      LauncherFragment_MembersInjector.injectBillingDealer(fragment, singletonComponentImpl.billingDealer.get());
      // A new installer is built per injection, running on the app-wide dispatchers.
      LauncherFragment_MembersInjector.injectShortcutInstaller(fragment,
          new ShortcutInstaller(singletonComponentImpl.appCoroutineDispatchers.get()));
    }

    @Override
    public final void injectNotificationCenterFragment(NotificationCenterFragment fragment) {
      NotificationCenterFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSession.get());
    }

    @Override
    public final void injectPhotoPreviewFragment(PhotoPreviewFragment fragment) {
      PhotoPreviewFragment_MembersInjector.injectBannerAdDelegate(fragment, new BannerAdDelegate());
    }

    @Override
    public final void injectReelsFragment(ReelsFragment fragment) {
      ReelsFragment_MembersInjector.injectExoplayerProvider(fragment, singletonComponentImpl.exoplayerProvider.get());
    }

    @Override
    public final void injectSettingsFragment(SettingsFragment fragment) {
      SettingsFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSession.get());
    }

    @Override
    public final void injectSubscriptionFragment(SubscriptionFragment fragment) {
      SubscriptionFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSession.get());
    }

    @Override
    public final void injectUserProfileFragment(UserProfileFragment fragment) {
      UserProfileFragment_MembersInjector.injectUserSession(fragment, singletonComponentImpl.userSession.get());
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }

    /**
     * An empty body means the fragment needs no member injection. The override stays because the
     * parent component declares one method per fragment.
     */
    @Override
    public final void injectAICutOngoingFragment(AICutOngoingFragment fragment) {
    }

    @Override
    public final void injectAddLauncherAppFragment(AddLauncherAppFragment fragment) {
    }

    @Override
    public final void injectAnnouncementDialogFragment(AnnouncementDialogFragment fragment) {
    }

    @Override
    public final void injectAppUpdateDialogFragment(AppUpdateDialogFragment fragment) {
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
    public final void injectRecordSettingFragment(RecordSettingFragment fragment) {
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
      return new ServiceComponentImpl(singletonComponentImpl, floatingModule);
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

    @Override
    public final ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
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
   * The holder is required before build, but the retained component is built from the singleton
   * parent alone.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public SavedStateHandleHolder savedStateHandleHolder;

    public final SingletonComponentImpl singletonComponentImpl;

    public ActivityRetainedCBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public final ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonComponentImpl);
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
      return this;
    }
  }
}
