/*
 * Declares the navigation actions the launcher screen can request, from opening apps, reels and
 * game profiles to starting the gaming service and navigating up.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

interface LauncherNavigator {
    fun openReelPublisher()
    fun openReel(reel: SimpleReelModel, reels: List<SimpleReelModel>)
    fun openApp(app: App, x: Float, y: Float)
    fun openGameProfile(gameId: String, gameName: String)
    fun openLeaderboard()
    fun openOXOPlay()
    fun openNotificationCenter()
    fun openAppSelectPage()
    fun startGamingService()
    fun openPlayHistory()
    fun onNavigateUp()
}
