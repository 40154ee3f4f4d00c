/*
 * Defines a row-scoped composable for a publish button's label: the localized publish_achievement
 * text in white, in the theme's cta style shrunk to 12sp.
 */
package com.syrinia.gamelauncher.webgame

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * As a top-level val, one lambda instance is shared by every caller.
 */
internal val PublishButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.publish_achievement),
        color = Color.White,
        style = OXOTheme.typography.cta.copy(fontSize = 12.sp)
    )
}
