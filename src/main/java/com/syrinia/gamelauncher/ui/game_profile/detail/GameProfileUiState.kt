/*
 * Holds the game profile screen's state as one value: game details, install status, players, posts
 * and YouTube videos with their paging load states, refresh, user, translation and reel upload
 * state.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Only gameId and gameName are required; every other field has a default, so a state can be built
 * before any data arrives.
 */
data class GameProfileUiState(
    val gameId: String,
    val gameName: String,
    val game: GameInfo? = null,
    val installStatus: InstallStatus = InstallStatus.NotInstalled,
    val players: ImmutableList<UserItemUiModel> = persistentListOf(),
    val totalPlayers: Long? = null,
    val posts: ImmutableList<GamePost> = persistentListOf(),
    val youTubeVideos: ImmutableList<GamePost> = persistentListOf(),
    val isGameInLauncher: Boolean? = null,
    val postPagingLoadState: Paginator.PagingState.LoadState? = null,
    val videoPagingLoadState: Paginator.PagingState.LoadState? = null,
    val isRefresh: Boolean = false,
    val userState: UserState? = null,
    val isTranslationEnabled: Boolean = false,
    val reelUploadState: ReelUploadState? = null
){
    /**
     * Any InstallStatus other than Installed gives false.
     */
    fun isGameInstalled(): Boolean {
        return installStatus == InstallStatus.Installed
    }
    /**
     * Null or any non-Uploading state gives false.
     */
    fun isReelUploading(): Boolean {
        return reelUploadState is ReelUploadState.Uploading
    }
}
