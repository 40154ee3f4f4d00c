/*
 * Holds the immutable screen state for a game resume detail view, covering the resume and its
 * editability, the owner's profile and playing status, a paged reel list with its load and upload
 * states, and friend and mutual-game data. Only userId, gameResume and editable lack defaults, so
 * a state can start from those three and be filled in later through copy.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.core.compose.ui.widget.PlayingStatus
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A new state starts with isLoading true and userState as NotSignedIn. Because copy calls the
 * constructor, the hasReels initializer runs again, so it always follows whichever gameResume the
 * copy receives.
 */
data class GameResumeDetailViewState(
    val userId: String,
    val gameResume: GameResumeUiModel,
    val editable: Boolean,
    val imageResult: ImageResult? = null,
    val isProcessing: Boolean = false,

    val isLoading: Boolean = true,
    val userProfile: UserProfile? = null,
    val playingStatus: PlayingStatus? = null,
    val isUserMe: Boolean = false,
    val reels: ImmutableList<SimpleReelModel> = persistentListOf(),
    val reelLoadState: Paginator.PagingState.LoadState? = null,
    val reelUploadState: ReelUploadState? = null,

    val fromBottomSheet: Boolean = false,

    val checkedFriendIntro: Boolean = false,
    val friendLimit: Int = 10,
    val mutualGames: ImmutableList<GameInfo>? = null,
    val userState: UserState = UserState.NotSignedIn(),
) {
    // Derived from the resume at construction; not part of equality.
    val hasReels: Boolean = gameResume.gameResume.hasReels

    /**
     * This is computed on every read, so it follows reelUploadState across copies. A null state,
     * or any state other than Uploading, gives false.
     */
    val isReelUploading: Boolean get() = reelUploadState is ReelUploadState.Uploading
}
