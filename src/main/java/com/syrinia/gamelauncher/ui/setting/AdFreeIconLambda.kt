package com.syrinia.gamelauncher.ui.setting

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R

/**
 * Icon for the ad-free entry of the settings screen, drawn in its own colours.
 */
internal object AdFreeIconLambda {

    @Composable
    operator fun invoke() {
        // Color.Unspecified keeps the drawable's own colours; any real tint would repaint it in
        // one colour.
        Icon(
            painter = painterResource(id = R.drawable.ic_profile_ad_free),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}
