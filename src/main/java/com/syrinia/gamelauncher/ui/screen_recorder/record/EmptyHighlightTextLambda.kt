/*
 * Defines row content that renders the localized cut-your-video prompt as centred white text.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

private val emptyHighlightText: @Composable() (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.cut_your_video),
        color = Color.White,
        textAlign = TextAlign.Center,
        lineHeight = 1.4.em,
        style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold),
    )
}
