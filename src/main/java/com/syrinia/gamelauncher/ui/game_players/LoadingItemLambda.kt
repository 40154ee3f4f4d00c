/*
 * Draws a full-width loading row for a lazy list: a circular spinner inside a box padded by 12 dp.
 */
package com.syrinia.gamelauncher.ui.game_players

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Because invoke is an operator on LazyItemScope, calling the object inside an item block draws
 * the row.
 */
object LoadingItemLambda {
    @Composable
    operator fun LazyItemScope.invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The spinner's own Center alignment overrides the box's TopStart default, so it sits
            // in the middle of the row.
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
