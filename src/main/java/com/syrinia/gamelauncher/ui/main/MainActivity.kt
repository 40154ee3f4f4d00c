/*
 * Hosts the main screen: a bottom navigation bar swaps the forum, screen-recorder and profile tab
 * fragments in main_container, and other screens are launched over them into fragment_container.
 * onCreate sets up the tab listener and picks the first tab. It also observes the view model's
 * LiveData and state flows, reads the install referrer once, and configures ads from the remote ad
 * settings. Every incoming intent, at creation and through onNewIntent, goes through
 * handleIncomingIntent. That method drops intents whose sequence number is not above the saved one
 * and routes the rest by their extras. The companion's builders stamp each intent with an
 * increasing number for that check, and the MainViewCallback overrides let child screens switch
 * tabs or open setting and editor screens.
 */
package com.syrinia.gamelauncher.ui.main

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.ui.lambdas5.StateUpdater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.syrinia.core.bus.Analytics
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.extension.launch
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.AdInitializer
import com.syrinia.gamelauncher.databinding.ActivityMainBinding
import com.syrinia.gamelauncher.notification.NotificationHelper
import com.syrinia.gamelauncher.services.gaming.ServiceBinder
import com.syrinia.gamelauncher.session.SessionState
import com.syrinia.gamelauncher.storage.local.LocalStorageHelper
import com.syrinia.gamelauncher.ui.MainNavigationFragment
import com.syrinia.gamelauncher.ui.booster.BoosterFragment
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment
import com.syrinia.gamelauncher.ui.forum.ForumReelsPageSwitcher
import com.syrinia.gamelauncher.ui.forum.compose.ForumFragment
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailFragment
import com.syrinia.gamelauncher.ui.friendship.FriendshipFragment
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditFragment
import com.syrinia.gamelauncher.ui.invitation.InvitationFragment
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardFragment
import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewModel
import com.syrinia.gamelauncher.ui.dialog.AppUpdateDialogFragment
import com.syrinia.gamelauncher.ui.onboarding.OnboardingFragment
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorFragment
import com.syrinia.gamelauncher.ui.profile.editor.EditorFragment
import com.syrinia.gamelauncher.model.setting.SettingItemType
import com.syrinia.gamelauncher.session.model.UserProfile
import com.syrinia.gamelauncher.ui.about.AboutFragment
import com.syrinia.gamelauncher.ui.web.WebActivity
import com.syrinia.gamelauncher.ui.setting.SettingsFragment
import com.syrinia.gamelauncher.ui.reels.ReelsFragment
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorFragment
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderFragment
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingFragment
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecFragment
import com.syrinia.gamelauncher.ui.subscription.SubscriptionFragment
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailFragment
import com.syrinia.gamelauncher.ui.youtube.player.YTPlayerFragment
import com.fondesa.kpermissions.isGranted
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainViewCallback {

    /**
     * Read in the tab listener: the screen-recorder tab opens only while isAmazingMomentEnabled()
     * returns true and the user is not a guest.
     */
    @Inject
    lateinit var appConfig: AppConfig

    /**
     * App-scoped preferences; here they hold only the flag that records a successful
     * install-referrer read, under the key used by hasCheckInstallReferrer.
     */
    @AppPrefs
    @Inject
    lateinit var prefs: SharedPreferences

    /**
     * switchToForum and switchToHome call switchToReels on it before selecting the community tab.
     */
    @Inject
    lateinit var forumReelsPageSwitcher: ForumReelsPageSwitcher

    @Inject
    lateinit var notificationHelper: NotificationHelper

    /**
     * Tied to this activity's lifecycle in onCreate through bindLifecycle.
     */
    @Inject
    lateinit var gamingServiceBinder: ServiceBinder

    /**
     * Supplies the current user id and the logged-in check that several deep-link routes need
     * before opening a screen.
     */
    @Inject
    lateinit var userSession: UserSession

    /**
     * Receives the interstitial, rewarded and rewarded-interstitial ids and the interval once a
     * remote ad config passes the filters in onCreate.
     */
    @Inject
    lateinit var adInitializer: AdInitializer

    /**
     * Set in onCreate right after setContentView and cleared in onDestroy. The switchTo methods
     * use !!, so calling them outside that window throws.
     */
    internal var binding: ActivityMainBinding? = null

    /**
     * Set by a profile deep link and cleared only by the LOGIN collector, which then reselects the
     * profile tab once. The result is that the profile reopens after a login that the deep link
     * may have started.
     */
    private var profileRequested = false

    /**
     * Attached to this activity in onCreate.
     */
    @Inject
    lateinit var localStorageHelper: LocalStorageHelper

    /**
     * Scoped to the activity and kept across configuration changes; its state flow feeds most of
     * the collectors in onCreate.
     */
    internal val viewModel by viewModels<MainViewModel>()

    /**
     * Each tab fragment is built once per activity instance on first access and reused on every
     * switch, so replace puts the same instance back rather than a new one.
     */
    private val forumFragment by lazy {
        ForumFragment()
    }

    private val profileFragment by lazy {
        UserProfileFragment()
    }

    private val schoolFragment by lazy {
        SchoolFragment.newInstance()
    }

    private val screenRecorderFragment by lazy {
        ScreenRecorderFragment()
    }

    /**
     * Built with the WEB app type and COMMUNITY mode on first access.
     */
    private val appListFragment by lazy {
        AppListFragment.newInstance(AppType.WEB, RadaModeType.COMMUNITY)
    }

    /**
     * The order matters: the tab listener and binding must exist before handleIncomingIntent runs,
     * because its routes may select tabs through binding!!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.logScreenView(MainActivity::class.simpleName.toString())

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The flag is paired with the launch count, so the same true flag seen with a new
                // count passes distinctUntilChanged again; false flags are dropped.
                viewModel.state.map { it.showIncentiveDialog to it.incentiveLaunchCount }
                    .distinctUntilChanged()
                    .filter { it.first }
                    .collect { }
            }
        }

        // This local binding shadows the field, so the listeners and collectors below capture a
        // non-null value instead of reading the nullable field.
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding = binding

        binding.mainContent.progressBar.root.visibility = View.GONE
        // A null tint list makes the navigation icons show their own colors instead of one tint.
        binding.mainContent.navigation.itemIconTintList = null
        // Returning true makes the tapped item the selected one; returning false leaves the
        // selection where it was.
        binding.mainContent.navigation.setOnItemSelectedListener { item ->
            when (item.itemId) {

                R.id.community -> {
                    Analytics.logTabClick(TabType.FORUM)
                    // Guests too: the forum's place is main_container, where a sign out from another
                    // tab brings it back.
                    supportFragmentManager.switchTab(
                        R.id.main_container,
                        forumFragment
                    )
                    true
                }

                R.id.screenrecord -> {
                    Analytics.logTabClick(TabType.REC)
                    // The recorder tab is refused when the feature is off or the user is a guest.
                    // The user gets a toast, the community item is marked checked, and returning
                    // false keeps the recorder item from being selected.
                    if (!appConfig.isAmazingMomentEnabled() || viewModel.isGuest()) {
                        showComingSoon()
                        binding.mainContent.navigation.menu.findItem(R.id.community)
                            .setChecked(true)
                        false
                    } else {
                        supportFragmentManager.switchTab(
                            R.id.main_container,
                            screenRecorderFragment,
                            MainNavigationFragment.TAG_SCREEN_RECORDER
                        )
                        true
                    }
                }

                R.id.profile -> {
                    Analytics.logTabClick(TabType.PROFILE)
                    // A guest's profile is opened over the tabs in fragment_container, while a
                    // logged-in user's profile replaces the tab content in main_container. The
                    // item is selected in both cases.
                    if (viewModel.isGuest()) {
                        supportFragmentManager.launchGuestFeature(
                            R.id.fragment_container,
                            profileFragment,
                            MainNavigationFragment.TAG_PROFILE
                        )
                    } else {
                        supportFragmentManager.switchTab(
                            R.id.main_container,
                            profileFragment
                        )
                    }
                    true
                }

                else -> false
            }
        }

        // Only on a fresh start: after recreation the FragmentManager restores the fragments
        // itself. When community is already the selected item the forum is committed directly;
        // otherwise setting selectedItemId runs the listener above, which performs the same
        // switch.
        if (savedInstanceState == null) {
            if (binding.mainContent.navigation.selectedItemId == R.id.community) {
                Timber.i("initial switch to home ${supportFragmentManager.backStackEntryCount}")
                // allowStateLoss lets this commit proceed after the state has been saved instead
                // of throwing, at the cost of the change being lost if that state is later
                // restored.
                supportFragmentManager.commit(allowStateLoss = true) {
                    setReorderingAllowed(true)
                    replace(R.id.main_container, forumFragment)
                }
            } else {
                binding.mainContent.navigation.selectedItemId = R.id.community
            }
        }

        viewModel.announcement.observe(this) { StateUpdater(this, 3).invoke(it) }

        // Whether the update is forced is passed straight to the update dialog, which opens in
        // fragment_container.
        viewModel.notifyUpdate.observe(this) { forceUpdate ->
            AppUpdateDialogFragment.launch(supportFragmentManager, R.id.fragment_container, forceUpdate)
        }

        // The daily news notification's article opens, and is read, as a tapped one in the news list is.
        viewModel.incomingNews.observe(this) {
            WebActivity.openWeb(this, it.news.link)
            viewModel.recordNewsRead(it)
        }

        // Only a change of session state passes distinctUntilChanged. Moving to LOGOUT or GUEST
        // selects community, which runs the tab listener and puts the forum back in main_container
        // in place of the profile or recorder tab.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state
                    .map { it.sessionState }
                    .distinctUntilChanged()
                    .collect { sessionState ->
                        when (sessionState) {
                            SessionState.LOGOUT, SessionState.GUEST -> {
                                binding.mainContent.navigation.selectedItemId = R.id.community
                            }

                            // A login leaves whatever tab is current as it is.
                            SessionState.LOGIN, SessionState.PARTIAL_LOGIN -> {}
                        }
                    }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only changes to developerMode pass, and only the true values.
                viewModel.state
                    .map { it.developerMode }
                    .distinctUntilChanged()
                    .filter { it }
                    .collect { }
            }
        }

        // A requested profile tab is opened once the user has logged in
        lifecycleScope.launch {
            // This uses the separate sessionState flow without distinctUntilChanged, so every
            // LOGIN it emits checks the flag. The flag is what limits the action to one per
            // request.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sessionState
                    .filter { it == SessionState.LOGIN }
                    .collect {
                        if (profileRequested) {
                            // The flag is cleared before switching, so a later LOGIN emission does
                            // not reopen the profile tab.
                            profileRequested = false
                            switchToProfile()
                        }
                    }
            }
        }

        // The start-up pieces, each on the state field it maps: ads once onboarding is done, the chat badge, then
        // after the first scan the notification permission and the announcement, a new user's profile editor, usage
        // access for background detection while nothing covers the tabs, and the popup of unseen finished cuts (its
        // dismissal only after it has shown: the state's first false is no answer yet).
        val scanReady = MainActivityOnCreateFilter2(ScanReadyFlow(viewModel.state).distinctUntilChanged())
        // Each collector runs in its own coroutine, so one suspended collect does not hold back
        // the others.
        lifecycleScope.launch {
            OnCreateCollectIn1(this@MainActivity, Lifecycle.State.STARTED,
                MainActivityOnCreateFilter1(OnboardingDoneFlow(viewModel.state).distinctUntilChanged()), this@MainActivity)
        }
        lifecycleScope.launch {
            OnCreateCollectIn2(this@MainActivity, Lifecycle.State.STARTED,
                ChatHintFlow(viewModel.state).distinctUntilChanged(), this@MainActivity)
        }
        lifecycleScope.launch { OnCreateCollectIn3(this@MainActivity, Lifecycle.State.STARTED, scanReady, this@MainActivity) }
        lifecycleScope.launch {
            OnCreateCollectIn4(MainActivityOnCreateFilter3(viewModel.sessionState).filterNotNull(), this@MainActivity)
        }
        lifecycleScope.launch {
            collectOnCreate4(this@MainActivity, Lifecycle.State.STARTED,
                MainActivityOnCreateFilter4(LauncherVisibleFlow(scanReady, this@MainActivity)), this@MainActivity)
        }
        lifecycleScope.launch {
            collectOnCreate5(this@MainActivity, Lifecycle.State.STARTED,
                CompletedHighlightsFlow(viewModel.state).distinctUntilChanged().dropWhile { !it }, this@MainActivity)
        }

        // The launch intent is handled last among the view setup steps, once the tabs and their
        // listener exist. Recreated activities pass through here too, and the sequence check keeps
        // an already-handled intent from being routed again.
        handleIncomingIntent(intent)

        localStorageHelper.attach(this)

        // The same listener instance is removed in onDestroy.
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)

        // The binder receives the activity's lifecycle.
        gamingServiceBinder.bindLifecycle(lifecycle)

        lifecycleScope.launch {
            // The referrer is read until one OK response has been recorded. Any other response
            // code leaves the flag false, so the next onCreate tries again.
            if (hasCheckInstallReferrer()) {
                return@launch
            }
            val referrerClient = InstallReferrerClient.newBuilder(this@MainActivity).build()
            // The result comes back on the listener's callback, not as a return value of
            // startConnection.
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        // For example, a referrer of "a=1&b=2" is logged as {a=1, b=2}; nothing
                        // else is done with the parsed map.
                        val referrerParams =
                            parseReferrerUrl(referrerClient.installReferrer.installReferrer)
                        Timber.d("install referrer: $referrerParams")
                        // The flag is saved only on OK, matching the check in
                        // hasCheckInstallReferrer.
                        prefs.edit().putBoolean("app.checked_install_referrer", true).apply()
                    }
                    // The connection is closed after every response code, whether or not the read
                    // succeeded.
                    referrerClient.endConnection()
                }

                // A disconnect is ignored, so there is no retry in this run; the flag stays unset
                // and the next creation tries again.
                override fun onInstallReferrerServiceDisconnected() {}
            })
        }

        // Onboarding is decided once, from the state's current value at creation, rather than by
        // collecting the flow.
        if (viewModel.state.value.showOnboarding) {
            OnboardingFragment.launch(supportFragmentManager, R.id.fragment_container)
        }

        // The ad config is collected only while the activity is STARTED; only a change in the
        // config passes, and only configs with appful set.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state
                    .map { it.adMobResponse }
                    .distinctUntilChanged()
                    .filter { it.appful }
                    .mapNotNull { rc ->
                        when (rc.showTo) {
                            AdShowAction.Guest -> if (viewModel.isGuest()) rc else null
                            AdShowAction.User -> if (viewModel.isUserLoggedIn()) rc else null
                            else -> rc
                        }
                    }
                    .collect {
                        // initialDelay is in milliseconds, as delay takes. For example, 3000 sets
                        // the listeners three seconds later. The delayed call runs in
                        // lifecycleScope rather than in this repeatOnLifecycle block, so stopping
                        // the activity does not cancel it; only the scope ending with the activity
                        // does.
                        if (it.initialDelay > 0L) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                delay(it.initialDelay)
                                adInitializer.setListeners(
                                    context = this@MainActivity,
                                    adInterstitialId = it.interstitialId,
                                    rewardedInterstitialAdId = it.rewardedInterstitialId,
                                    rewardedAdId = it.rewardedId,
                                    interval = it.interval
                                )
                            }
                        } else {
                            // A zero or negative delay sets the listeners at once, inside the
                            // collector.
                            adInitializer.setListeners(
                                context = this@MainActivity,
                                adInterstitialId = it.interstitialId,
                                rewardedInterstitialAdId = it.rewardedInterstitialId,
                                rewardedAdId = it.rewardedId,
                                interval = it.interval
                            )
                        }
                    }
            }
        }
    }

    /** Shows a tab's fragment in place of the current one in the given container. */
    private fun FragmentManager.switchTab(containerId: Int, fragment: Fragment, tag: String? = null) {
        // replace removes whatever fragment the container holds before adding this one, so only
        // one tab fragment lives in the container at a time.
        commit(allowStateLoss = true) {
            setReorderingAllowed(true)
            replace(containerId, fragment, tag)
        }
    }

    /**
     * Opens a tab's fragment for a guest over the tabs, unless that fragment already has a container (a guest feature
     * still open): a fragment can't change containers.
     */
    private fun FragmentManager.launchGuestFeature(containerId: Int, fragment: Fragment, tag: String) {
        // The launch extension receives the fragment first and the container id second.
        if (fragment.id == 0) launch(fragment, containerId, tag)
    }

    private fun showComingSoon() {
        Toast.makeText(this, R.string.string_coming_soon, Toast.LENGTH_SHORT).show()
    }

    private fun hasCheckInstallReferrer(): Boolean {
        // Shares its key with the write in the referrer callback; false until an OK response has
        // been recorded.
        return prefs.getBoolean("app.checked_install_referrer", false)
    }

    /**
     * The URL is split on "&" into pairs and each pair on "=". For example, "a=1&b=2" gives {a=1,
     * b=2}, and "a" alone gives a mapped to "". In "a=1=2", a maps to 1 because only the second
     * part is kept. A repeated key keeps its last value, and values are not URL-decoded.
     */
    private fun parseReferrerUrl(url: String): Map<String, String> {
        return url.split("&").associate {
            val parts = it.split("=")
            parts[0] to parts.getOrElse(1) { "" }
        }
    }

    override fun onDestroy() {
        // The binding is cleared first, so the switchTo methods' !! fails rather than touching
        // views after destruction.
        binding = null
        supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
        // This fetches the rewarded ad instance for the upload ad unit id and destroys it.
        // runCatching swallows any exception, so the listener removal before it and
        // super.onDestroy after it are not skipped.
        runCatching {
            MaxRewardedAd.getInstance(
                getString(R.string.reward_ai_cut_upload),
                this
            ).destroy()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Only the fragment in main_container is asked, and only if it is a
        // MainNavigationFragment; a fragment in fragment_container is not consulted here. A
        // missing or other fragment counts as not handled and falls to the default back handling.
        val handled =
            (supportFragmentManager.findFragmentById(R.id.main_container) as? MainNavigationFragment)?.onBackPressed()
                ?: false
        Timber.i("onBackPressed: handled $handled")
        if (!handled) {
            super.onBackPressed()
        }
    }

    override fun switchToForum() {
        Timber.i("switchToForum")
        forumReelsPageSwitcher.switchToReels()
        // Selecting community runs the tab listener, which puts the forum into main_container.
        binding!!.mainContent.navigation.selectedItemId = R.id.community
    }

    override fun switchToHome() {
        Timber.i("switchToHome")
        forumReelsPageSwitcher.switchToReels()
        binding!!.mainContent.navigation.selectedItemId = R.id.community
    }

    override fun switchToProfile() {
        Timber.i("switchToProfile")
        // For a guest, the tab listener opens the profile over the tabs in fragment_container
        // instead of replacing main_container.
        binding!!.mainContent.navigation.selectedItemId = R.id.profile
    }

    override fun switchToScreenRecorder() {
        // When the feature is off or the user is a guest, the tab listener shows the coming-soon
        // toast and community stays checked.
        binding!!.mainContent.navigation.selectedItemId = R.id.screenrecord
    }

    override fun onSettingClick(type: SettingItemType) {
        // Setting and About open in fragment_container, and Privacy opens the policy link in
        // WebActivity; every other type is only logged.
        when (type) {
            SettingItemType.Setting -> SettingsFragment.launch(supportFragmentManager, R.id.fragment_container)
            SettingItemType.Privacy -> WebActivity.openWeb(this, getString(R.string.string_privacy_policy_link))
            SettingItemType.About -> AboutFragment.launch(supportFragmentManager, R.id.fragment_container)
            else -> Timber.w("onSettingClick: $type has no screen")
        }
    }

    override fun onProfileEdit(userProfile: UserProfile) {
        // The profile is passed straight to the editor, which opens in fragment_container.
        EditorFragment.launch(supportFragmentManager, R.id.fragment_container, userProfile)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d("onNewIntent: $intent")
        // Intents that arrive while the activity exists take the same route as the launch intent,
        // including the sequence check.
        handleIncomingIntent(intent)
    }

    /**
     * The extras are tried in a fixed order, and most matching routes return, so an intent with
     * several extras opens only the first match. The promoted-game branch does not return, so
     * later extras are still checked after it.
     */
    private fun handleIncomingIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        // A missing saved number counts as -1 and a missing extra as 0. With nothing saved, an
        // intent without a number passes (-1 < 0) and saves 0, and from then on every intent
        // without a number is dropped. With 5 saved, an intent carrying 5 is ignored and one
        // carrying 6 is handled and saves 6.
        val savedSeqNumber = viewModel.getDeeplinkSequential() ?: -1
        val seqNumber = intent.getIntExtra("PARAM_DP_SEQ_NUMBER", 0)
        Timber.d("saved seq $savedSeqNumber, intent seq $seqNumber")

        if (savedSeqNumber >= seqNumber) {
            return
        }
        // The number is saved before routing, so an intent counts as handled even when its route
        // returns without opening anything.
        viewModel.saveDeeplinkSequential(seqNumber)

        if (intent.getBooleanExtra("PARAM_PROFILE_ACTIVITY", false)) {
            // Raising the flag lets the LOGIN collector reselect the profile tab once, after a
            // login, as well as the switch made now.
            profileRequested = true
            switchToProfile()
            return
        }

        if (intent.getBooleanExtra("PARAM_FOLLOWING", false)) {
            // Without a current user the intent is dropped, and its sequence number is already
            // spent.
            val currentUserUid = userSession.getCurrentUserId() ?: return
            FriendshipFragment.launch(
                supportFragmentManager,
                R.id.fragment_container,
                currentUserUid,
                FriendshipType.Following
            )
            return
        }

        // From API 33 on, the typed getParcelableExtra is used; older versions use the untyped
        // form.
        val commingNewsEntity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAM_NEWS_ENTITY", NewsEntity::class.java)
        } else {
            intent.getParcelableExtra<NewsEntity>("PARAM_NEWS_ENTITY")
        }
        if (commingNewsEntity != null) {
            // postValue hands the entity to the incomingNews observer in onCreate, which delivers
            // it on the main thread.
            viewModel.incomingNews.postValue(commingNewsEntity)
            return
        }

        Timber.d("handleIncomingIntent: $intent")

        val uid = intent.getStringExtra("PARAM_USER_ID")
        if (uid != null) {
            UserProfileFragment.launch(supportFragmentManager, R.id.fragment_container, uid)
            return
        }

        val postId = intent.getStringExtra("PARAM_POST_ID")
        if (postId != null) {
            PostDetailFragment.launch(supportFragmentManager, R.id.fragment_container, postId)
            return
        }

        val videoId = intent.getStringExtra("PARAM_YT_VIDEO_ID")
        if (videoId != null) {
            YTPlayerFragment.launch(
                supportFragmentManager,
                R.id.fragment_container,
                videoId, ""
            )
            return
        }

        if (intent.getBooleanExtra("PARAM_SUBSCRIPTION", false)) {
            SubscriptionFragment.launch(supportFragmentManager, R.id.fragment_container)
            return
        }

        if (intent.getBooleanExtra("PARAM_PUBLISH_REEL", false)) {
            ReelPublishSelectorFragment.launch(supportFragmentManager, R.id.fragment_container)
            return
        }

        val promotedGame = intent.getStringExtra("PARAM_NEW_GAME")
        val navToProfile = intent.getBooleanExtra("PARAM_NAV_GAME_PROFILE", false)
        if (promotedGame != null) {
            // Popping with a null name and POP_BACK_STACK_INCLUSIVE clears every back-stack entry
            // before returning to the community tab.
            supportFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            switchToHome()
            // The game profile opens only when it was requested, the package name is not empty and
            // a user is logged in. An empty name just lands on home.
            if (navToProfile && promotedGame.isNotEmpty() && userSession.isUserLoggedIn()) {
                // The pop and the tab switch are queued; running them here finishes them before
                // the game profile is added.
                supportFragmentManager.executePendingTransactions()
                GameProfileFragment.launch(
                    supportFragmentManager,
                    R.id.fragment_container,
                    promotedGame,
                    ""
                )
            }
        }

        // An intent built by intentForGame reaches here too, but it carries none of the later
        // extras.
        val inviter = intent.getStringExtra("PARAM_INVITER")
        if (inviter != null) {
            InvitationFragment.launch(supportFragmentManager, R.id.fragment_container, inviter)
            return
        }

        val channelId = intent.getStringExtra("PARAM_CHANNEL_ID")
        val channelName = intent.getStringExtra("PARAM_CHANNEL_NAME")
        val channelCreatorId = intent.getStringExtra("PARAM_CHANNEL_USER_ID")
        // The channel id and its creator id are both required; a missing name becomes an empty
        // string.
        if (channelId != null && channelCreatorId != null) {
            Timber.d("launch channel $channelId")
            Analytics.logClickChatRoom(true)
            ChannelFragment.launch(
                supportFragmentManager,
                R.id.fragment_container,
                channelId,
                channelName ?: "",
                channelCreatorId
            )
            return
        }

        val webGame = intent.getStringExtra("PARAM_WEB_GAME_ID")
        if (webGame != null) {
            Timber.d("launch web game $webGame")
            BoosterFragment.launch(
                supportFragmentManager,
                R.id.fragment_container,
                webGame,
                true
            )
            return
        }

        if (intent.getBooleanExtra("PARAM_PROFILE_EDITOR", false)) {
            ProfileEditorFragment.launch(supportFragmentManager, R.id.fragment_container)
            return
        }

        val gameResumeModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAM_GAME_RESUME", GameResumeUiModel::class.java)
        } else {
            intent.getParcelableExtra<GameResumeUiModel>("PARAM_GAME_RESUME")
        }
        if (gameResumeModel != null) {
            Timber.d("launch game resume $gameResumeModel")
            val currentUserId = userSession.getCurrentUserId()
            // The user is chosen in order: the explicit resume user id, then the current user;
            // with neither, the intent is dropped. For example, no extra and current user "u1"
            // opens u1's resume with the own-resume flag true.
            val resumeUserId = intent.getStringExtra("PARAM_GAME_RESUME_USER_ID") ?: currentUserId ?: return
            GameResumeDetailFragment.launch(
                supportFragmentManager,
                R.id.fragment_container,
                gameResumeModel,
                resumeUserId,
                resumeUserId == currentUserId
            )
            return
        }

        if (intent.getBooleanExtra("PARAM_SCREEN_RECORDER", false)) {
            switchToScreenRecorder()
            return
        }

        // -1 marks the extra as absent. intentForHighlightSuccess always sets it, so a cut id of
        // -1 would be skipped.
        val highlightId = intent.getLongExtra("PARAM_AI_CUT_HIGHLIGHT_ID", -1L)
        if (highlightId != -1L) {
            HighlightEditFragment.launch(
                supportFragmentManager,
                R.id.fragment_container,
                highlightId
            )
            return
        }

        if (intent.getBooleanExtra("PARAM_AI_CUT_ONGOING", false)) {
            AICutOngoingFragment.launch(supportFragmentManager, R.id.fragment_container)
            return
        }
        val reelModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAM_REEL", SimpleReelModel::class.java)
        } else {
            intent.getParcelableExtra<SimpleReelModel>("PARAM_REEL")
        }
        // A comment notice's reel (intentForReel with a comment id) opens by its id below, which shows the comment.
        if (reelModel != null && intent.getStringExtra("PARAM_COMMENT_ID") == null) {
            ReelsFragment.launch(supportFragmentManager, R.id.fragment_container, reelModel)
            return
        }
        // An id from intentForReelWithId wins; otherwise the reel model's id is used, which
        // happens only when a comment id made the check above skip. For example, intentForReel
        // with reel "r1" and comment "c1" reaches here and opens "r1" with "c1". An empty id opens
        // nothing.
        val reelId = intent.getStringExtra("PARAM_REEL_ID") ?: reelModel?.reelId
        if (!reelId.isNullOrEmpty()) {
            val commentId = intent.getStringExtra("PARAM_COMMENT_ID")
            ReelsFragment.launch(
                supportFragmentManager,
                R.id.fragment_container,
                reelId,
                commentId
            )
            return
        }
        val selveTecNavArgs =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "PARAM_AI_CUT_UPLOADER_NAV_ARGS",
                    SelveTecFragment.SelveTecNavArgs::class.java
                )
            } else {
                intent.getParcelableExtra<SelveTecFragment.SelveTecNavArgs>("PARAM_AI_CUT_UPLOADER_NAV_ARGS")
            }
        if (selveTecNavArgs != null) {
            Timber.d("launch ai cut uploader")
            SelveTecFragment.launch(
                supportFragmentManager,
                R.id.fragment_container,
                selveTecNavArgs
            )
            return
        }


        // The last-week flag picks which leaderboard entry point opens for the game.
        val promotedGame2 = intent.getStringExtra("PARAM_INITIAL_GAME")
        if (promotedGame2 != null) {
            val lastWeek = intent.getBooleanExtra("PARAM_LEADERBOARD_LAST_WEEK", false)
            if (lastWeek) {
                LeaderboardFragment.launchForLastWeekGame(
                    supportFragmentManager,
                    R.id.fragment_container,
                    promotedGame2
                )
            } else {
                LeaderboardFragment.launchForGame(
                    supportFragmentManager,
                    R.id.fragment_container,
                    promotedGame2
                )
            }
        }
    }

    /**
     * It only logs the back-stack depth on each change.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        Timber.d("back stack entries: ${supportFragmentManager.backStackEntryCount}")
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // On each resume, the current notification permission status is recorded in analytics and
        // the remote config is refreshed.
        val notificationsEnabled =
            notificationHelper.getNotificationPermissionStatus(this).isGranted()
        Analytics.setNotificationPermissionEnabled(notificationsEnabled)

        viewModel.refreshRemoteConfig()
    }


    companion object {
        // Sequence number attached to each deeplink intent so that it is handled only once
        private var sequenceNumber = 1

        /**
         * Every builder uses up one sequence number when it is called, even if the intent is never
         * sent.
         */
        fun intentForGame(context: Context, pkgName: String, navToGameProfile: Boolean): Intent {
            val newGameIntent = Intent(context, MainActivity::class.java)
            newGameIntent.putExtra("PARAM_NEW_GAME", pkgName)
            newGameIntent.putExtra("PARAM_NAV_GAME_PROFILE", navToGameProfile)
            newGameIntent.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return newGameIntent
        }

        fun intentForUser(context: Context, userId: String): Intent {
            val userIntent = Intent(context, MainActivity::class.java)
            userIntent.putExtra("PARAM_USER_ID", userId)
            userIntent.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return userIntent
        }

        fun intentForPost(context: Context, postId: String): Intent {
            val postIntent = Intent(context, MainActivity::class.java)
            postIntent.putExtra("PARAM_POST_ID", postId)
            postIntent.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return postIntent
        }

        /**
         * The entity is put in as a Parcelable and read back with getParcelableExtra in
         * handleIncomingIntent.
         */
        fun intentForDailyNews(context: Context, newsEntity: NewsEntity): Intent {
            val dailyNewsIntent = Intent(context, MainActivity::class.java)
            dailyNewsIntent.putExtra("PARAM_NEWS_ENTITY", newsEntity)
            dailyNewsIntent.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return dailyNewsIntent
        }

        /**
         * The last-week flag is always true here, so the handler opens the last-week leaderboard
         * for this game.
         */
        fun intentForLastWeekGame(context: Context, gameId: String): Intent {
            val lastWeekGame = Intent(context, MainActivity::class.java)
            lastWeekGame.putExtra("PARAM_INITIAL_GAME", gameId)
            lastWeekGame.putExtra("PARAM_LEADERBOARD_LAST_WEEK", true)
            lastWeekGame.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return lastWeekGame
        }

        fun intentForWebGame(context: Context, gameId: String): Intent {
            val lastWeekGame = Intent(context, MainActivity::class.java)
            lastWeekGame.putExtra("PARAM_WEB_GAME_ID", gameId)
            lastWeekGame.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return lastWeekGame
        }

        /**
         * The channel name is optional on the receiving side, but the channel id and user id are
         * both required there.
         */
        fun intentForChannel(
            context: Context,
            channelId: String,
            channelName: String,
            userId: String
        ): Intent {
            val lastWeekGame = Intent(context, MainActivity::class.java)
            lastWeekGame.putExtra("PARAM_CHANNEL_ID", channelId)
            lastWeekGame.putExtra("PARAM_CHANNEL_NAME", channelName)
            lastWeekGame.putExtra("PARAM_CHANNEL_USER_ID", userId)
            lastWeekGame.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return lastWeekGame
        }

        fun intentForInvitation(context: Context, userId: String): Intent {
            val invitationIntent = Intent(context, MainActivity::class.java)
            invitationIntent.putExtra("PARAM_INVITER", userId)
            invitationIntent.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return invitationIntent
        }

        fun intentForYtVideo(context: Context, videoId: String): Intent {
            val youtubeIntent = Intent(context, MainActivity::class.java)
            youtubeIntent.putExtra("PARAM_YT_VIDEO_ID", videoId)
            youtubeIntent.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return youtubeIntent
        }

        fun intentForProfileEditor(context: Context): Intent {
            val profileEditorIntent = Intent(context, MainActivity::class.java)
            profileEditorIntent.putExtra("PARAM_PROFILE_EDITOR", true)
            profileEditorIntent.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return profileEditorIntent
        }

        /**
         * A null userId is stored as a null extra, so the handler falls back to the current user's
         * id.
         */
        fun intentForGameResume(
            context: Context,
            gameResumeUiModel: GameResumeUiModel,
            userId: String? = null
        ): Intent {
            val gameResumeIntent = Intent(context, MainActivity::class.java)
            gameResumeIntent.putExtra("PARAM_GAME_RESUME", gameResumeUiModel)
            gameResumeIntent.putExtra("PARAM_GAME_RESUME_USER_ID", userId)
            gameResumeIntent.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return gameResumeIntent
        }

        fun intentForAICutOngoing(context: Context): Intent {
            val aiCutOngoingIntent = Intent(context, MainActivity::class.java)
            aiCutOngoingIntent.putExtra("PARAM_AI_CUT_ONGOING", true)
            aiCutOngoingIntent.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return aiCutOngoingIntent
        }

        /**
         * The handler treats a cut id of -1 as no highlight.
         */
        fun intentForHighlightSuccess(context: Context, cutId: Long): Intent {
            val aiCutHighlightIntent = Intent(context, MainActivity::class.java)
            aiCutHighlightIntent.putExtra("PARAM_AI_CUT_HIGHLIGHT_ID", cutId)
            aiCutHighlightIntent.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return aiCutHighlightIntent
        }

        fun intentForSelveTec(
            context: Context,
            navArgs: SelveTecFragment.SelveTecNavArgs
        ): Intent {
            val aiCutIntent = Intent(context, MainActivity::class.java)
            aiCutIntent.putExtra("PARAM_AI_CUT_UPLOADER_NAV_ARGS", navArgs)
            aiCutIntent.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return aiCutIntent
        }

        fun intentForScreenRecorder(context: Context): Intent {
            val aiCutIntent = Intent(context, MainActivity::class.java)
            aiCutIntent.putExtra("PARAM_SCREEN_RECORDER", true)
            aiCutIntent.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return aiCutIntent
        }

        fun intentForSubscription(context: Context): Intent {
            val aiCutIntent = Intent(context, MainActivity::class.java)
            aiCutIntent.putExtra("PARAM_SUBSCRIPTION", true)
            aiCutIntent.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return aiCutIntent
        }

        /**
         * The handler both switches to the profile tab now and keeps the request for the next
         * LOGIN.
         */
        fun intentForProfileActivity(context: Context): Intent {
            val aiCutIntent = Intent(context, MainActivity::class.java)
            aiCutIntent.putExtra("PARAM_PROFILE_ACTIVITY", true)
            aiCutIntent.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return aiCutIntent
        }

        fun intentForPublishReel(context: Context): Intent {
            val aiCutIntent = Intent(context, MainActivity::class.java)
            aiCutIntent.putExtra("PARAM_PUBLISH_REEL", true)
            aiCutIntent.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return aiCutIntent
        }

        /**
         * A null commentId opens the reel from its model. Any comment id makes the handler open by
         * the model's reel id with that comment instead.
         */
        fun intentForReel(
            context: Context,
            reelModel: SimpleReelModel,
            commentId: String? = null
        ): Intent {
            val aiCutIntent = Intent(context, MainActivity::class.java)
            aiCutIntent.putExtra("PARAM_REEL", reelModel)
            aiCutIntent.putExtra("PARAM_COMMENT_ID", commentId)
            aiCutIntent.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return aiCutIntent
        }

        /**
         * The handler prefers this id over a reel model's id; an empty id opens nothing.
         */
        fun intentForReelWithId(
            context: Context,
            reelId: String,
        ): Intent {
            val aiCutIntent = Intent(context, MainActivity::class.java)
            aiCutIntent.putExtra("PARAM_REEL_ID", reelId)
            aiCutIntent.putExtra("PARAM_DP_SEQ_NUMBER", sequenceNumber++)
            return aiCutIntent
        }
    }
}
