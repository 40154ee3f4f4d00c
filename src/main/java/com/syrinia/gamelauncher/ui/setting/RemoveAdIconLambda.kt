package com.syrinia.gamelauncher.ui.setting

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R

/**
 * Remove-ads icon of the settings screen, drawn in its own colours.
 */
internal object RemoveAdIconLambda {

    @Composable
    operator fun invoke() {
        // Color.Unspecified keeps the drawable's own colours, unlike the white-tinted icons; null
        // description hides it from accessibility.
        Icon(
            painter = painterResource(id = R.drawable.ic_remove_ad),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}
