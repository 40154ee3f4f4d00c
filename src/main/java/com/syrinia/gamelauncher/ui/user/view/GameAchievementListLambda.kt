/*
 * Stacks six GameAchievement calls in a vertically scrollable column, with equal spacing around
 * each. Each call gets a different TopRankHistory input: null, no play history, play history at
 * rank 0 with an updatedAt text, then ranks 1, 2 and 3, each with fakeGameInfoList(6).
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core_repo.api.response.fakeGameInfoList
import com.syrinia.core_repo.history.TopRankHistory
import kotlinx.collections.immutable.persistentListOf

@Suppress("detekt:ComposableLambdaParameterNaming")
@Composable
fun GameAchievementListLambda() {
    // One gap value is used for all seven spacers, so every GameAchievement has equal space above
    // and below.
    val space = 8.dp
    // verticalScroll with a remembered ScrollState lets the column grow taller than the screen and
    // keeps the scroll position across recompositions.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(space))
        // This is the null topRankHistory case, passed by position.
        GameAchievement(null)
        Spacer(modifier = Modifier.height(space))
        GameAchievement(
            topRankHistory = TopRankHistory(
                hasPlayHistory = false,
                topRank = 0,
                gameList = persistentListOf()
            )
        )
        Spacer(modifier = Modifier.height(space))
        // This is the only call that passes updatedAt; the others rely on that parameter's
        // default.
        GameAchievement(
            topRankHistory = TopRankHistory(
                hasPlayHistory = true,
                topRank = 0,
                gameList = persistentListOf()
            ),
            updatedAt = "2022/08/15 08:00"
        )
        Spacer(modifier = Modifier.height(space))
        // Ranks 1 to 3 differ only in topRank and use the same six-item gameList.
        GameAchievement(
            topRankHistory = TopRankHistory(hasPlayHistory = true, topRank = 1, gameList = fakeGameInfoList(6))
        )
        Spacer(modifier = Modifier.height(space))
        GameAchievement(
            topRankHistory = TopRankHistory(hasPlayHistory = true, topRank = 2, gameList = fakeGameInfoList(6))
        )
        Spacer(modifier = Modifier.height(space))
        GameAchievement(
            topRankHistory = TopRankHistory(hasPlayHistory = true, topRank = 3, gameList = fakeGameInfoList(6))
        )
        Spacer(modifier = Modifier.height(space))
    }
}
