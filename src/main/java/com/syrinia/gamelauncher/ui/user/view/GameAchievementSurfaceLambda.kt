/*
 * Wraps the achievement preview content in a Material Surface, which supplies its background and
 * content colors.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val GameAchievementSurfaceLambda: @Composable () -> Unit = {
    Surface(content = GameAchievementPreviewLambda)
}
