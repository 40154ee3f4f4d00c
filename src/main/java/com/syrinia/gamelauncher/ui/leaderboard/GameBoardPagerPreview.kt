/*
 * Builds a preview of the game board pager from fake data. For every fake game it makes a time
 * board and a score board, plus an expand-state map with both entries false. It hands both maps,
 * keyed by game id, to GameBoardGroupPager together with a signed-in fake user.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

private object GameBoardPagerPreview {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val gameList = fakeGameList()
            // If two fake games share an id, put keeps only the boards of the later one.
            val boardsMap = buildMap {
                gameList.forEach {
                    put(
                        it.gameId, listOf(
                            fakeTimeBoard(it.gameId),
                            fakeScoreBoard(it.gameId)
                        ).toImmutableList()
                    )
                }
            }
            // Keys 0 and 1 give two entries per game, the same count as the boards built above; a
            // third board would have no entry here.
            val expandStateMap = buildMap {
                gameList.forEach {
                    put(
                        it.gameId, persistentMapOf(
                            0 to false,
                            1 to false
                        )
                    )
                }
            }
            // The arguments are positional, so their order must follow GameBoardGroupPager's
            // parameters.
            GameBoardGroupPager(
                gameList,
                boardsMap.toImmutableMap(),
                expandStateMap.toImmutableMap(),
                UserState.SignedIn(UserProfile.fake())
            )
        }
    }
}
