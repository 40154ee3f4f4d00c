/*
 * Declares the navigation actions the friendship screen can request, in addition to those
 * inherited from UserActionNavigator; FriendshipFragmentNavigator implements them by launching
 * screens into the host fragment's container.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

interface FriendshipNavigator : UserActionNavigator {
    fun navigateUp()
    fun openLoginPage()
    fun openFriendInviteList()
    fun openFriendList()
    fun openGameProfile(gameInfo: GameInfo)
    fun openGameResume(gameResume: GameResumeUiModel, userId: String)
    fun openGameResumeList(userId: String)
    fun openPhotoPreview(photoUrl: String)
    fun openUserProfile(userId: String)
}
