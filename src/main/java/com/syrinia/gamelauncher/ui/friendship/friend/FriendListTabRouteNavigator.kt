/*
 * Lists the navigation actions the friend list tab can request: going back, the invite list, a
 * channel, user and game profiles, and game resumes.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

interface FriendListTabRouteNavigator {
    fun navigateUp()
    fun openFriendInviteList()
    fun openChannel(channelId: String, channelName: String, userId: String)
    fun openUserProfile(userId: String)
    fun openGameProfile(gameInfo: GameInfo)
    fun openGameResume(gameResume: GameResumeUiModel, userId: String)
    fun openGameResumeList(userId: String)
}
