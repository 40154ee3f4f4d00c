/*
 * Draws the back-arrow drawable as a decorative icon with no content description;
 * Color.Unspecified leaves the drawable's own colours untinted.
 */
package com.syrinia.gamelauncher.ui.youtube.player

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R

@Composable
fun ArrowBackIconComposable() {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back),
        contentDescription = null,
        tint = Color.Unspecified
    )
}
