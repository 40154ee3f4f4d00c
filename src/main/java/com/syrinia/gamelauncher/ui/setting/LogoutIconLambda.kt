/*
 * Draws the logout entry's icon; invoke makes the object callable as LogoutIconLambda() inside
 * composable code.
 */
package com.syrinia.gamelauncher.ui.setting

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R

/**
 * White icon for the logout entry of the settings screen.
 */
internal object LogoutIconLambda {

    @Composable
    operator fun invoke() {
        // A null description leaves the icon decorative for accessibility, and the white tint
        // paints over the drawable's own colours.
        Icon(
            painter = painterResource(id = R.drawable.ic_profile_logout),
            contentDescription = null,
            tint = Color.White,
        )
    }
}
