/*
 * Shows the white "got it" text for a button's Row content, styled with the theme's cta typography
 * rather than body2.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
internal fun RowScope.GotItButtonLabel() {
    // Uses the style's own weight, unlike the body2 labels that force SemiBold.
    Text(
        text = stringResource(R.string.string_got_it),
        color = Color.White,
        style = OXOTheme.typography.cta,
    )
}
