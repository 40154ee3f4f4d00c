/*
 * Declares the post detail page's navigation actions on top of those inherited from
 * UserActionNavigator; PostDetailFragmentNavigator implements them by launching fragments.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

interface PostDetailNavigator : UserActionNavigator {
    fun navigateUp()
    fun openYTPlayer(ytVideoId: String)
    fun openUserProfile(userId: String)
    /**
     * platform is nullable, so callers may pass null when it is not known.
     */
    fun openGameProfile(pkgName: String, gameName: String, platform: String?)
    fun openGameResume(gameResumeUiModel: GameResumeUiModel, userId: String)
    fun openGameResumeList(userId: String)
    fun openLink(linkInfo: LinkInfo)
    fun openPhotoPreview(photoUrl: String)
}
