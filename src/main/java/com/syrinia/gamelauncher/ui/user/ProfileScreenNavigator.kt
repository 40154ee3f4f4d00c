/*
 * Declares the navigation actions a profile screen can trigger and extends UserActionNavigator.
 * Members marked override are also declared in that parent, so one implementation satisfies both
 * interfaces. The other members lead to profile-specific destinations such as login, forum,
 * settings, YouTube pages and game resumes.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.forum.content.comment.PostComment
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

interface ProfileScreenNavigator :
    UserActionNavigator {
    fun navigateUp()
    fun goLogin()
    fun openCommentPost(comment: PostComment)
    fun onCommentDelete(postId: String, commentId: String)
    fun goLeaderboard()
    fun goHistory()
    fun goLauncher()
    fun goForum()
    fun openSettings()
    fun openPhotoPreview(url: String)
    fun openSubscriptionPage()
    fun openYTAuth()
    fun openUserProfile(userId: String)
    fun openProfileEditor()
    fun openLink(linkInfo: LinkInfo)
    fun openChannelList()
    fun openPostContent(postId: String)
    override fun openInvitation(userId: String)

    override fun openChannel(channelId: String, channelName: String, userId: String)
    /**
     * Both resume methods take the owner's userId and whether the call came from the bottom
     * navigation.
     */
    fun openGameResume(gameResume: GameResumeUiModel, userId: String, fromBottomNav: Boolean)
    fun openGameResumeList(userId: String, fromBottomNav: Boolean)
    fun openGameProfile(gameInfo: GameInfo)
    fun openGeneralSettings()
    fun openYTOriginalVideosPage(originalVideos: List<YTVideo>)
    fun openYTPlayer(ytVideoId: String, title: String)
    /**
     * initialType sets which FriendshipType list the page opens with: Fans, Following or Friend.
     */
    override fun openFriendship(userProfile: UserProfile, initialType: FriendshipType)

}
