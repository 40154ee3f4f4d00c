/*
 * Implements LauncherNavigator by turning each launcher action into a call on the launcher's
 * parent fragment manager. Every page-opening method targets the same fragment_container id. Most
 * methods only forward their arguments. openApp unpacks the App entity, openReel converts the
 * chosen reel into a start index, and openNotificationCenter logs an analytics click first.
 * startGamingService starts a service rather than a page, and it needs the fragment's context.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.services.gaming.GamingService
import com.syrinia.gamelauncher.ui.add_launcher_app.AddLauncherAppFragment
import com.syrinia.gamelauncher.ui.booster.BoosterFragment
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.history.HistoryFragment
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardFragment
import com.syrinia.gamelauncher.ui.notification.NotificationCenterFragment
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayFragment
import com.syrinia.gamelauncher.ui.reels.ReelsFragment
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorFragment
import com.syrinia.core.bus.Analytics

class LauncherFragmentNavigator(private val fragment: LauncherFragment) : LauncherNavigator {
    override fun onNavigateUp() {
        // popBackStack is asynchronous and does nothing when the parent manager's back stack is
        // empty.
        fragment.parentFragmentManager.popBackStack()
    }

    override fun openAppSelectPage() {
        AddLauncherAppFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    override fun openApp(app: App, x: Float, y: Float) {
        // The booster page receives the package name, the OXO Play flag and the game URL taken
        // from the App, while x and y are passed through unchanged.
        BoosterFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, app.pkgName, app.isOXOPlayGame(), app.gameUrl, x, y)
    }

    override fun openGameProfile(gameId: String, gameName: String) {
        GameProfileFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, gameId, gameName)
    }

    override fun openLeaderboard() {
        LeaderboardFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    override fun openNotificationCenter() {
        // Logged on every call, before the notification page is pushed.
        Analytics.logClickNotificationEntry()
        NotificationCenterFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    override fun openOXOPlay() {
        OXOPlayFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    override fun openPlayHistory() {
        HistoryFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    override fun openReel(reel: SimpleReelModel, reels: List<SimpleReelModel>) {
        // indexOf uses equals and returns -1 when the reel is not in the list. coerceAtLeast turns
        // that into 0, so the page opens at the first reel, and an empty list also yields 0.
        val position = reels.indexOf(reel).coerceAtLeast(0)
        ReelsFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, position, reels)
    }

    override fun openReelPublisher() {
        ReelPublishSelectorFragment.Companion.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    override fun startGamingService() {
        // requireContext throws if the fragment is not attached, so this must only be called while
        // the launcher is attached.
        GamingService.launch(fragment.requireContext())
    }
}
