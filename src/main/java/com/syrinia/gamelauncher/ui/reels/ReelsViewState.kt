/*
 * Holds the reels screen state as one value, and its defaults give an empty, muted and unfiltered
 * screen at position zero.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class ReelsViewState(
    val reels: ImmutableList<ReelModel> = persistentListOf(),
    val userState: UserState? = null,
    val isRefreshed: Boolean = false,
    val initialPosition: Int = 0,
    val initialReel: SimpleReelModel? = null,
    val initialReelId: String? = null,
    val initialUser: String? = null,
    val initialReelNotFound: Boolean = false,
    val defaultReels: ImmutableList<SimpleReelModel> = persistentListOf(),
    val isMuted: Boolean = true,
    val reelFilter: String? = null,
    val currentReelIndex: Int = 0,
) {
    /**
     * Computed on each access from currentReelIndex, it returns null instead of throwing on an
     * empty list or a bad index, such as index 3 with 3 reels.
     */
    val currentReel: ReelModel? get() = reels.getOrNull(currentReelIndex)
}
