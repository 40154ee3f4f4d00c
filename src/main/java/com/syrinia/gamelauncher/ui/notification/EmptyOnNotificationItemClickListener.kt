/*
 * Provides a notification click listener whose overrides all return Unit and do nothing. It suits
 * places that require an OnNotificationItemClickListener but must not react to clicks, such as
 * previews or read-only lists.
 */
package com.syrinia.gamelauncher.ui.notification

import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

/**
 * Holds no state, so a single instance can be shared by every caller.
 */
class EmptyOnNotificationItemClickListener : OnNotificationItemClickListener {
    override fun onUserClick(userId: String) = Unit

    override fun onReelItemClick(
        id: String,
        reel: SimpleReelModel
    ) = Unit

    override fun onPostLikedItemClick(
        id: String,
        postId: String
    ) = Unit

    override fun onHighlightFailureClick(id: String) = Unit

    override fun onNewHighlightSupportClick(id: String) = Unit

    override fun onYouTubeItemClick(id: String) = Unit

    override fun onPaymentItemClick(id: String) = Unit

    override fun onReelCommentItemClick(
        id: String,
        reel: SimpleReelModel,
        commentId: String
    ) = Unit

    override fun onUserFollowItemClick(
        id: String,
        userId: String,
    ) = Unit

    override fun onUserInviteItemClick(userId: String) = Unit

    override fun onTopRankItemClick(
        id: String,
        gameId: String
    ) = Unit

    override fun onProfileViolationClick(id: String) = Unit

    override fun onCommentItemClick(
        id: String,
        postId: String,
        commentId: String
    ) = Unit

    override fun onUnsupportedItemClick(id: String) = Unit

    override fun onAchievementViolationClick(
        id: String,
        gameResumeUiModel: GameResumeUiModel,
    ) = Unit

    override fun onFollowButtonClick(userId: String) = Unit

    /**
     * Ignores the profile as well, so no friend request is made.
     */
    override fun onFriendButtonClick(userProfile: UserProfile) = Unit

    override fun onChatClick(
        id: String,
        channelId: String,
        channelName: String,
        userId: String
    ) = Unit

    /**
     * Also a no-op, so accepting an invite through this listener changes nothing.
     */
    override fun onAcceptInvite(userId: String) = Unit
}
