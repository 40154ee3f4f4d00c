/*
 * Supplies a row-scoped composable slot that shows the launcher prerequisites call-to-action label
 * as white text in the theme's cta typography.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * As a top-level val, every caller shares this single lambda instance.
 */
internal val PublishPostPrerequisitesButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.game_profile_prerequisites_add_in_launcher),
        color = Color.White,
        style = OXOTheme.typography.cta
    )
}
