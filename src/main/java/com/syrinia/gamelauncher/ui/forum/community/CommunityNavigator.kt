/*
 * Lists the navigation callbacks community screens call, adding profile, post, link, photo and
 * video destinations to those inherited from UserActionNavigator.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

interface CommunityNavigator : UserActionNavigator {
    fun navigateToGameProfile(gameInfo: GameInfo)
    /**
     * Takes just an id and name, for callers lacking a full GameInfo.
     */
    fun openGameProfile(gameId: String, gameName: String)
    fun navigateToUserProfile(userId: String)
    fun navigateToPostDetail(post: GamePost)
    /**
     * The null default lives here; overriding implementations cannot redeclare it.
     */
    fun navigateToPostPage(pkgName: String? = null)
    fun openGameResume(gameResume: GameResumeUiModel, userId: String)
    fun openGameResumeList(userId: String)
    fun openLink(linkInfo: LinkInfo)
    fun openPhotoPreview(url: String)
    fun openYTPlayer(ytVideoId: String)
}
