/*
 * Draws the game category icon as a game icon placeholder, given a 40 dp size modifier and a
 * second 24 dp one.
 */
package com.syrinia.gamelauncher.ui.user.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.gamelauncher.ui.user.view.GameIconPlaceholder
import modifiers.clipRounded

/**
 * The deepGray background is chained after clipRounded, so it applies to the modifier clipRounded
 * returns.
 */
val GameCategoryIconLambda: @Composable () -> Unit = {
    GameIconPlaceholder(
        clipRounded(10, Modifier.size(40.dp))
            .background(deepGray),
        Modifier.size(24.dp)
    )
}
