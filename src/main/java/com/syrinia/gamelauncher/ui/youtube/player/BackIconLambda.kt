/*
 * Shares one composable lambda that draws the back-arrow drawable as an icon.
 */
package com.syrinia.gamelauncher.ui.youtube.player

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R

internal object BackIconLambda {
    val instance: @Composable () -> Unit = @Composable {
        // Unspecified tint keeps the drawable's own colors, and the null description marks the
        // icon as decorative for accessibility.
        Icon(
            painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
