package com.syrinia.gamelauncher.ui.setting

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R

/**
 * White icon for the privacy policy entry of the settings screen.
 */
internal object PrivacyPolicyIconLambda {

    @Composable
    operator fun invoke() {
        // White tint recolours the whole drawable; null contentDescription leaves the entry's
        // label to describe it.
        Icon(
            painter = painterResource(id = R.drawable.ic_profile_privacy_policy),
            contentDescription = null,
            tint = Color.White,
        )
    }
}
