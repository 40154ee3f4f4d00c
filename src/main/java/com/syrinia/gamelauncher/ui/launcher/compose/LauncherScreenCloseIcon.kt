/*
 * Draws the close drawable as a fixed 24 dp icon tinted white, so its color does not follow the
 * theme's content color.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

@Composable
fun LauncherScreenCloseIcon() {
    // A null contentDescription leaves the icon without an accessibility label.
    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = Color.White
    )
}
