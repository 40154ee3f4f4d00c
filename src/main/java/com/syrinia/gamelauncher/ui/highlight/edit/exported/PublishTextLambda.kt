/*
 * Draws the publish label from string resources as centre-aligned white text in the theme's cta
 * style, the same as DoneTextLambda apart from the text. As a RowScope extension, it can only be
 * called inside a Row-scoped content block.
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

internal object PublishTextLambda {
    @Composable
    fun RowScope.invoke() {
        Text(
            text = stringResource(id = R.string.publish_to_oxo),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = OXOTheme.typography.cta
        )
    }

}
