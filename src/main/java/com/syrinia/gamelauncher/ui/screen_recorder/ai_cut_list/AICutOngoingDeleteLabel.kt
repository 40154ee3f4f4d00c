/*
 * Renders the localized delete label as centered, semi-bold pink text for use inside a Row.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.pink
import com.syrinia.gamelauncher.R

@Composable
fun RowScope.AICutOngoingDeleteLabel() {
    // fillMaxWidth makes the text span the row's available width, which lets TextAlign.Center
    // visibly center it. Without it, the text would only be as wide as its content. The pink
    // colour is set through the copied style, not the color parameter.
    Text(
        stringResource(R.string.delete),
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth(),
        style = OXOTheme.typography.body2.copy(color = pink, fontWeight = FontWeight.SemiBold)
    )
}
