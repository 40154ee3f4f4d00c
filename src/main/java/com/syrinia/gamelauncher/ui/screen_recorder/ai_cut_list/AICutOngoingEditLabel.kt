/*
 * Shows the localized edit label inside a Row, in white p2 text.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
fun RowScope.AICutOngoingEditLabel() {
    // Unlike the delete label, this label has no width modifier or alignment, so it takes only its
    // own text width in the row.
    Text(stringResource(R.string.edit), color = Color.White, style = OXOTheme.typography.p2)
}
