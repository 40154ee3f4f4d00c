/*
 * Previews the game card carousel by filling the screen with a Box and placing the carousel, fed
 * with the fake game list, at its top-start corner.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

private object GameCardCarouselPreview {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            GameCardCarousel(fakeGameList())
        }
    }
}
