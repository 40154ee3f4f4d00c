/*
 * Draws the placeholder game icon at 80 dp with 16 dp rounded corners, through the shared
 * placeholder composable.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.user.view.GameIconPlaceholder

internal val GameResumeDetailPlaceholderIcon: @Composable () -> Unit = {
    GameIconPlaceholder(
        size = 80.dp,
        iconCornerRadius = 16.dp,
    )
}
