/*
 * Provides composable lambdas for the games carousel: a game-pad fallback tile, a 44dp icon
 * placeholder, and a carousel filled with sample games. The pad tile and placeholder use the same
 * 44dp icon size, so either can stand in for a game icon.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core_repo.api.response.fakeGameInfoList
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.view.GameIconPlaceholder

/**
 * Fills whatever size its caller gives it with deepGray and centers a 44dp darkGray pad icon, so
 * the tile size comes from the parent rather than from this lambda.
 */
internal val gamePadIconInstance: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(deepGray),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_game_pad),
            contentDescription = null,
            tint = darkGray,
            modifier = Modifier
                .size(44.dp),
        )
    }
}

internal val gameIconPlaceholderInstance: @Composable () -> Unit = {
    GameIconPlaceholder(size = 44.dp)
}

/**
 * Feeds the carousel at most two sample entries from fakeGameInfoList, so it renders without
 * loading real game data.
 */
internal val gamesCarouselInstance: @Composable () -> Unit = {
    GamesCarousel(games = fakeGameInfoList(limit = 2))
}
