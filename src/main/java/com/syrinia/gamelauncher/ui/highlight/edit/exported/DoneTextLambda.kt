/*
 * Draws the all-done label as centre-aligned white text in the theme's cta style. It is declared
 * as a RowScope extension, so it can only be called inside a Row-scoped content block.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.exported

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

internal object DoneTextLambda {
    @Composable
    fun RowScope.invoke() {
        Text(
            text = stringResource(id = R.string.all_done),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = OXOTheme.typography.cta
        )
    }

}
