/*
 * Shows the white, semi-bold "leave" text for a button's Row content; it is callable only inside a
 * Row.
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
internal fun RowScope.LeaveButtonLabel2() {
    // The label is built the same way as ContinueButtonLabel2, differing only in its string
    // resource.
    Text(
        text = stringResource(R.string.leave),
        color = Color.White,
        style = OXOTheme.typography.body2,
        fontWeight = FontWeight.SemiBold,
    )
}
