/*
 * Navigation actions the reels screen can request on top of the shared user actions: going back,
 * and opening photo, game profile, user profile and game resume screens.
 */
package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

interface ReelsNavigator : UserActionNavigator {

    fun onNavigateUp()
    fun openPhotoPreview(photoUrl: String)
    fun openGameProfile(gameInfo: GameInfo)
    fun openUserProfile(userId: String)
    fun openGameResumeList(userId: String)
    fun openGameResume(gameResumeUiModel: GameResumeUiModel, userId: String)
}
