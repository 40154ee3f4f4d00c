/*
 * Shows the same white "got it" text in the same cta style as GotItButtonLabel.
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
internal fun RowScope.NoAdGotItButtonLabel() {
    // Any change to this label should also be made in GotItButtonLabel to keep the two matching.
    Text(
        text = stringResource(R.string.string_got_it),
        color = Color.White,
        style = OXOTheme.typography.cta,
    )
}
