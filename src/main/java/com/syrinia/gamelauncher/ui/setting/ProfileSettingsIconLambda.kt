package com.syrinia.gamelauncher.ui.setting

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R

/**
 * White icon for the general settings entry of the settings screen.
 */
internal object ProfileSettingsIconLambda {

    @Composable
    operator fun invoke() {
        // contentDescription is null, so screen readers skip the icon; the entry's text must
        // describe it.
        Icon(
            painter = painterResource(id = R.drawable.ic_profile_settings),
            contentDescription = null,
            tint = Color.White,
        )
    }
}
