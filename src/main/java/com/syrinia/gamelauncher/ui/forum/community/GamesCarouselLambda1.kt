/*
 * Supplies a fallback tile for the games carousel: a deepGray box filling its available space,
 * with a darkGray game pad icon centered in it.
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
import com.syrinia.gamelauncher.R

/**
 * fillMaxSize takes its size from the parent's constraints, so the tile's dimensions come from
 * whatever slot it is placed in.
 */
internal val GamesCarouselLambda1: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(deepGray),
        contentAlignment = Alignment.Center
    ) {
        // The 44dp icon matches the size passed to GameIconPlaceholder in GamesCarouselLambda2.
        Icon(
            painter = painterResource(id = R.drawable.ic_game_pad),
            contentDescription = null,
            modifier = Modifier.size(44.dp),
            tint = darkGray
        )
    }
}
