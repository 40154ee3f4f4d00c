/*
 * Draws the game pad drawable tinted white and stretched with FillBounds to the size it is given,
 * so its aspect ratio may be distorted.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R

@Composable
fun LauncherScreenGamepadImage() {
    // No size modifier is set, so the image size comes from the drawable and the parent's
    // constraints.
    Image(
        painter = painterResource(id = R.drawable.ic_game_pad),
        contentDescription = null,
        contentScale = ContentScale.FillBounds,
        colorFilter = ColorFilter.tint(Color.White)
    )
}
