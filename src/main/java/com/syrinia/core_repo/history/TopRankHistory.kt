/*
 * Immutable Compose state saying whether play history exists, with a rank that defaults to zero
 * and a game list that defaults to empty.
 */
package com.syrinia.core_repo.history

import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.api.response.GameInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class TopRankHistory(
    val hasPlayHistory: Boolean,
    val topRank: Long = 0,
    val gameList: ImmutableList<GameInfo> = persistentListOf(),
)
