/*
 * Lists each destination the notification center can open. NotificationCenterRoute is given an
 * implementation of this interface, so the screen navigates through these methods instead of
 * handling fragments itself.
 */
package com.syrinia.gamelauncher.ui.notification

import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

interface NotificationCenterNavigator {
    fun navigateUp()
    fun openGameResume(gameResumeUiModel: GameResumeUiModel)
    /**
     * commentId defaults to null here. Kotlin forbids overrides from redeclaring a default, so
     * implementations inherit this one, and the same applies to openReel.
     */
    fun openPost(postId: String, commentId: String? = null)
    fun openReel(reelModel: SimpleReelModel, commentId: String? = null)
    fun openUserProfile(userId: String)
    fun openYouTubeTabInUserProfile()
    fun openProfilePage()
    fun openFriendList()
    fun openFollowing()
    fun openSubscriptionMangeScreen()
    fun openCutStateList()
    fun openChannel(channelId: String, channelName: String, userId: String)
    fun openOxoOnPlayStore()
    fun openInvitation(userId: String?)
    fun openLeaderboard(gameId: String)
    fun openProfileEditor()
    fun openScreenRecorderPage()
}
