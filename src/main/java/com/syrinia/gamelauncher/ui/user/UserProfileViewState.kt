/*
 * Holds the immutable state of a user profile screen as a data class, so each update makes a new
 * instance by copying. Some flags are worked out from the constructor values. Two helpers swap out
 * the post or comment list nested inside activityState and leave every other field unchanged.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState
import com.syrinia.gamelauncher.ui.user.profile.ProfileContentViewState
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The defaults describe a profile that is not signed in and not yet loaded, though isOperating
 * starts true and profileContentViewState starts as LOADING.
 */
data class UserProfileViewState(
    val userId: String?,
    val isUserMe: Boolean,
    val fromBottomNav: Boolean,
    val userState: UserState = UserState.NotSignedIn(),
    val isRefreshing: Boolean = false,
    val hasError: Boolean = false,
    val isLoading: Boolean = false,
    val userProfile: UserProfile? = null,
    val isOperating: Boolean = true,
    val isLoginAvailable: Boolean = true,
    val pageIndex: Int = 0,
    val activityState: ActivityState = ActivityState(),
    val hasNewVideos: Boolean = false,
    val gameCategories: ImmutableList<VideoCategory> = persistentListOf(),
    val subscriptionSheetViewState: SubscriptionEntrySheetViewState = SubscriptionEntrySheetViewState(),
    val isPremium: Boolean = false, // 用户是否为付费用户
    val hasSubscriptionOrder: Boolean = false, // 用户是否有付费记录
    val playingGameName: String? = null,
    val recentPlayingGameName: String? = null,
    val displayBackgroundDetectHint: Boolean = false,
    val isBioExpand: Boolean = false,
    val isBioExpanding: Boolean = false,
    val chatMessageUnreadCount: Long = 0,
    val mutualGames: ImmutableList<GameInfo>? = null,
    val friendLimit: Int = 10,
    val checkedFriendIntro: Boolean = false,
    val isTranslationEnabled: Boolean = false,
    val displayGameResumeHint: Boolean = false,
    val profileContentViewState: ProfileContentViewState = ProfileContentViewState.LOADING,
    val reelUploadState: ReelUploadState? = null,
    val isUserBlocked: Boolean = false,
    val isUpdatingFollow: Boolean = false,
) {

    // A getter, so it is read again on each access and always follows the current reelUploadState.
    val isReelUploading: Boolean
        get() = reelUploadState is ReelUploadState.Uploading

    // Set once in the constructor, and copy builds a new instance, so every copy works it out
    // again. It is true for a non-blank bio, or whenever fromBottomNav is set, even if userProfile
    // is null.
    val isBioSectionExists: Boolean =
        userProfile?.bio?.isNotBlank() == true || fromBottomNav

    // True only on the user's own profile; with isUserMe false, a pending invite still gives
    // false.
    val hasNewFriendInvite: Boolean =
        isUserMe && userProfile?.hasNewFriendInvite == true

    // Copies all three nested levels so that only commentPageState.itemList changes, while
    // postPageState and the other fields keep their values.
    fun updateCommentList(commentList: ImmutableList<Comment.PostComment>) =
        copy(
            activityState = this.activityState.copy(
                commentPageState = this.activityState.commentPageState.copy(itemList = commentList)
            )
        )

    // Uses the same nested copy as updateCommentList, changing only postPageState.itemList.
    fun updatePostList(postList: ImmutableList<GamePost>) =
        copy(
            activityState = this.activityState.copy(
                postPageState = this.activityState.postPageState.copy(itemList = postList)
            )
        )
}
