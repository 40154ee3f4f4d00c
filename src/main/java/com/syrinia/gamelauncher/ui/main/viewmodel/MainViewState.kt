/*
 * Holds the main screen's UI state along with the ad setup it carries. Both are data classes, so
 * they compare by value and can be changed through copy.
 */
package com.syrinia.gamelauncher.ui.main.viewmodel

import com.syrinia.gamelauncher.session.SessionState
import com.syrinia.gamelauncher.ui.main.AdShowAction

/**
 * isOnboardingShown is nullable, so null is kept apart from true and false. Every field has a
 * default, so MainViewState() is a logged-out, non-guest state with no dialogs or hints and a
 * default AdMobResponse.
 */
data class MainViewState(
    val initialScanned: Boolean = false,
    val showChatHint: Boolean = false,
    val isOnboardingShown: Boolean? = null,
    val showOnboarding: Boolean = false,
    val showCompletedHighlights: Boolean = false,
    val isGuest: Boolean = false,
    val showIncentiveDialog: Boolean = false,
    val incentiveLaunchCount: Int = 0,
    val developerMode: Boolean = false,
    val adMobResponse: AdMobResponse = AdMobResponse(),
    val sessionState: SessionState.Level = SessionState.LOGOUT,
)

/**
 * The ad setup MainActivity hands to AdInitializer.setListeners; appful false shows no ads.
 * initialDelay and interval are in milliseconds.
 */
data class AdMobResponse(
    val appful: Boolean = false,
    val showTo: AdShowAction = AdShowAction.All,
    val initialDelay: Long = 0L,
    val interstitialId: String = "",
    val rewardedInterstitialId: String = "",
    val rewardedId: String = "",
    val interval: Long = 0L,
)
