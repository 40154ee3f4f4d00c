/*
 * Draws the about entry's icon; the invoke operator lets callers write AboutIconLambda() wherever
 * a composable is expected.
 */
package com.syrinia.gamelauncher.ui.setting

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R

/**
 * White icon for the about entry of the settings screen.
 */
internal object AboutIconLambda {

    @Composable
    operator fun invoke() {
        // A null description marks the icon as decorative, and the white tint recolours the whole
        // drawable.
        Icon(
            painter = painterResource(id = R.drawable.ic_profile_about),
            contentDescription = null,
            tint = Color.White,
        )
    }
}
