/*
 * Draws the ic_helper drawable stretched to fill its bounds, with a null content description so
 * accessibility services do not announce it.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.syrinia.gamelauncher.R

@Composable
private fun ScreenRecorderHelperIconLambda() {
    Image(
        painter = painterResource(R.drawable.ic_helper),
        contentDescription = null,
        contentScale = ContentScale.FillBounds
    )
}
