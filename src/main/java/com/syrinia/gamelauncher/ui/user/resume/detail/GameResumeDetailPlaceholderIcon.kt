package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.user.view.GameIconPlaceholder

/**
 * The placeholder size (80 dp) and corner radius (16 dp) are fixed here.
 */
internal val GameResumeDetailPlaceholderIcon: @Composable () -> Unit = {
    GameIconPlaceholder(
        boxSize = 80.dp,
        corneredRadius = 16.dp,
    )
}
