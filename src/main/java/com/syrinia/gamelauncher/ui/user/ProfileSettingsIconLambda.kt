/*
 * Icon content for profile settings, drawing its drawable at 22 dp in white.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

/**
 * Matches the menu icon's 22 dp size and white tint; the null contentDescription leaves it without
 * an accessibility label.
 */
internal val ProfileSettingsIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_profile_settings),
        contentDescription = null,
        modifier = Modifier.size(22.dp),
        tint = Color.White,
    )
}
