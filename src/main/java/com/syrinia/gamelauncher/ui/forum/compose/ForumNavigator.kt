/*
 * Merges the community and forum reels navigation contracts with the forum's own destinations, so
 * one implementation serves the whole forum route.
 */
package com.syrinia.gamelauncher.ui.forum.compose

import com.syrinia.gamelauncher.ui.forum.community.CommunityNavigator
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsNavigator

interface ForumNavigator : CommunityNavigator, ForumReelsNavigator {
    fun navigateToHome()
    fun openNotificationCenter()
    fun openZendeNex()
    fun openLauncher()
    fun navigateUp()
    fun navigateToLanguageSetting()
}
