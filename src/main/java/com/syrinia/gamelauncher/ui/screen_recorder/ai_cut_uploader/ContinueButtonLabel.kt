/*
 * Shows the white, semi-bold "continue" text for a button's Row content; the RowScope receiver
 * means it can only be called inside a Row.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
internal fun RowScope.ContinueButtonLabel2() {
    // The explicit SemiBold weight overrides whatever weight the body2 style carries.
    Text(
        text = stringResource(R.string.string_continue),
        color = Color.White,
        style = OXOTheme.typography.body2,
        fontWeight = FontWeight.SemiBold,
    )
}
