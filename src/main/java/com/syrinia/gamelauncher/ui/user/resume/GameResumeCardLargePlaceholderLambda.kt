/*
 * Renders a GameIconPlaceholder 80 dp in size with 16 dp rounded icon corners, as a reusable
 * composable lambda.
 */
package com.syrinia.gamelauncher.ui.user.resume

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.user.view.GameIconPlaceholder

val GameResumeCardLargePlaceholderLambda: @Composable () -> Unit = {
    GameIconPlaceholder(size = 80.dp, iconCornerRadius = 16.dp)
}
