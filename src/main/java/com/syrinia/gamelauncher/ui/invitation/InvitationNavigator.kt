/*
 * Lists the screens the invitation UI can ask to open, adding back navigation, the friend list and
 * game or resume screens to those inherited from UserActionNavigator.
 */
package com.syrinia.gamelauncher.ui.invitation

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

interface InvitationNavigator : UserActionNavigator {
    fun navigateUp()

    fun openFriendList()

    fun openGameProfile(gameInfo: GameInfo)

    fun openGameResume(gameResume: GameResumeUiModel, userId: String)

    fun openGameResumeList(userId: String)

    fun openUserProfile(userId: String)
}
