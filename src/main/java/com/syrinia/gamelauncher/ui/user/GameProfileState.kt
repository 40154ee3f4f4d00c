/*
 * Holds game profile data in one immutable value: a GameProfile and a TopRankHistory, each null by
 * default, plus activities and played games, each an empty persistent list by default.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.runtime.Immutable

import com.syrinia.core_repo.api.response.GameProfile
import com.syrinia.core_repo.game.GameActivity
import com.syrinia.core_repo.game.PlayedGame
import com.syrinia.core_repo.history.TopRankHistory

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class GameProfileState(
    val gameProfile: GameProfile? = null,
    val gameActivities: ImmutableList<GameActivity> = persistentListOf(),
    val playedGames: ImmutableList<PlayedGame> = persistentListOf(),
    val topRankHistory: TopRankHistory? = null,
)
