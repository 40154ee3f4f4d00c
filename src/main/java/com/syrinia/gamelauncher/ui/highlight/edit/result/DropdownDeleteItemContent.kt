/*
 * Draws the pink, semi-bold delete label for a dropdown menu row, using plain Text in body2 style
 * rather than an auto-sized label.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.result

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
internal fun RowScope.DropdownDeleteItemContent() {
    // fillMaxWidth together with TextAlign.Center centres the label across the whole row instead
    // of leaving it at the start.
    Text(
        text = stringResource(R.string.delete),
        modifier = Modifier
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = OXOTheme.typography.body2.copy(
            color = pink,
            fontWeight = FontWeight.SemiBold,
        ),
    )
}
