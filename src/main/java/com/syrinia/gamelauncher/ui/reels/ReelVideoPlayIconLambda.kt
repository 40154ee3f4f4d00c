/*
 * Draws the ic_action_play drawable at 36 dp, as content for an AnimatedVisibility block.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

/**
 * Color.Unspecified leaves the drawable's own colours untouched instead of tinting them.
 */
internal val ReelVideoPlayIconLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_action_play),
        contentDescription = null,
        Modifier.size(36.dp),
        tint = Color.Unspecified
    )
}
