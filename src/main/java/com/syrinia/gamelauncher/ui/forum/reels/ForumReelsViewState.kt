/*
 * Immutable state snapshot for a reels list: paged reels and load state, selectable game tags,
 * sort order, upload status, header reels, banners and ongoing items. Each copy reruns the body
 * initializers, so the derived fields stay in step with the new values.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.runtime.Immutable
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.game.GameTag
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class ForumReelsViewState(
    val targetGameId: String? = null,
    val loadState: Paginator.PagingState.LoadState? = null,
    val reels: ImmutableList<SimpleReelModel> = persistentListOf(),
    val gameTags: ImmutableList<GameTag> = persistentListOf(),
    val userState: UserState = UserState.NotSignedIn(),
    val reelUploadState: ReelUploadState? = null,
    val reelSortType: ReelSortType = ReelSortType.HOT,
    val reelsLoading: Boolean = true,
    val headerReelsError: Boolean = false,
    val headerReels: ImmutableList<SimpleReelModel> = persistentListOf(),
    val followingCount: Long = 0L,
    val banners: ImmutableList<BannerModel> = persistentListOf(),
    val shouldShowHighlightHint: Boolean = false,
    val ongoingItems: ImmutableList<AICutOngoingModel> = persistentListOf(),
) {

    /**
     * Computed once per instance, not on each read: the first tag flagged selected, or null if no
     * tag is flagged or the list is empty.
     */
    val currentSelectedTag: GameTag? = gameTags.firstOrNull { it.selected }

    val userMeId: String? = userState.userId

    /**
     * Recomputed on every read: "FOLLOW" only for a credential user with followingCount above 0; a
     * credential user with followingCount 0 gets "WHITELIST".
     */
    val headerReelsFilter: String
        get() = if (isUserLoggedIn() && (followingCount > 0)) {
            "FOLLOW"
        } else {
            "WHITELIST"
        }

    /**
     * Always NEWEST, independent of reelSortType.
     */
    val headerReelsSortType: ReelSortType
        get() = ReelSortType.NEWEST

    fun isReelUploading() = reelUploadState is ReelUploadState.Uploading

    fun isUserLoggedIn() = userState.isCredentialUser
}
