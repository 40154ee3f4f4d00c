/*
 * Stacks several GameAchievement renderings in a vertically scrollable column, each built from a
 * different TopRankHistory so the variations can be compared side by side. The cases run from a
 * null topRank, through invalid and rank zero entries, to ranks one to three, with equal spacers
 * between them.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core_repo.api.response.fakeGameInfoList
import com.syrinia.core_repo.history.TopRankHistory
import kotlinx.collections.immutable.persistentListOf

internal val GameAchievementPreviewLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One spacing value, in dp, sets all seven gaps, so changing it here adjusts every spacer
        // at once.
        val space = 8
        Spacer(modifier = Modifier.height(space.dp))
        // This is the only case with no TopRankHistory at all.
        GameAchievement(topRank = null)
        Spacer(modifier = Modifier.height(space.dp))
        val throughout = TopRankHistory(valid = false, rank = 0, scoredGameList = persistentListOf())
        GameAchievement(topRank = throughout)
        Spacer(modifier = Modifier.height(space.dp))
        // Same rank and empty list as above but with valid set to true, and only this call passes
        // an explicit date.
        val tooFewRanker = TopRankHistory(valid = true, rank = 0, scoredGameList = persistentListOf())
        GameAchievement(topRank = tooFewRanker, date = "2022/08/15 08:00")
        Spacer(modifier = Modifier.height(space.dp))
        // Ranks one to three all use six fake games, so rank is the only thing that differs among
        // these three cases.
        val notInSeason = TopRankHistory(valid = true, rank = 1, scoredGameList = fakeGameInfoList(6))
        GameAchievement(topRank = notInSeason)
        Spacer(modifier = Modifier.height(space.dp))
        val gold = TopRankHistory(valid = true, rank = 2, scoredGameList = fakeGameInfoList(6))
        GameAchievement(topRank = gold)
        Spacer(modifier = Modifier.height(space.dp))
        val bronze = TopRankHistory(valid = true, rank = 3, scoredGameList = fakeGameInfoList(6))
        GameAchievement(topRank = bronze)
        Spacer(modifier = Modifier.height(space.dp))
    }
}
