/*
 * Supplies a 44dp game icon placeholder, matching the game pad icon size in GamesCarouselLambda1.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.user.view.GameIconPlaceholder

internal val GamesCarouselLambda2: @Composable () -> Unit = {
    GameIconPlaceholder(size = 44.dp)
}
