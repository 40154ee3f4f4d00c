/*
 * Shows the cut drawable centred in a box that is at least 56 dp square.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

val ScreenRecorderCutIcon: @Composable () -> Unit = {
    Box(
        modifier = Modifier.defaultMinSize(56.dp, 56.dp),
        contentAlignment = Alignment.Center
    ) {
        // The Image has no size modifier, so it takes the painter's intrinsic size. FillBounds can
        // stretch the image without keeping its aspect ratio, and the box grows past 56 dp only
        // for larger drawables.
        Image(
            painterResource(R.drawable.ic_cut),
            null,
            contentScale = ContentScale.FillBounds
        )
    }
}
