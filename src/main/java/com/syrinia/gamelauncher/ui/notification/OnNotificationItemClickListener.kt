package com.syrinia.gamelauncher.ui.notification

import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

interface OnNotificationItemClickListener {
    fun onUnsupportedItemClick(id: String)
    fun onPaymentItemClick(id: String)
    fun onAcceptInvite(userId: String)
    fun onNewHighlightSupportClick(id: String)
    fun onHighlightFailureClick(id: String)
    fun onTopRankItemClick(id: String, gameId: String)
    fun onPostLikedItemClick(id: String, postId: String)
    fun onCommentItemClick(id: String, postId: String, commentId: String)
    fun onReelCommentItemClick(id: String, reel: SimpleReelModel, commentId: String)
    fun onReelItemClick(id: String, reel: SimpleReelModel)
    fun onAchievementViolationClick(id: String, gameResumeUiModel: GameResumeUiModel)
    fun onProfileViolationClick(id: String)
    fun onUserFollowItemClick(id: String, userId: String)
    fun onYouTubeItemClick(id: String)
    fun onChatClick(id: String, channelId: String, channelName: String, userId: String)
    fun onUserClick(userId: String)
    fun onUserInviteItemClick(userId: String)
    fun onFriendButtonClick(userProfile: UserProfile)
    fun onFollowButtonClick(userId: String)
}
