/*
 * Supplies the continue-editing button's label as semibold white body2 text from the
 * continue_editing string. It is typed with a RowScope receiver so it can be handed straight to a
 * Material Button's content slot.
 */
package com.syrinia.gamelauncher.ui.highlight.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

internal object ContinueEditingButtonLambda {
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.continue_editing),
            color = Color.White,
            style = OXOTheme.typography.body2,
            fontWeight = FontWeight.SemiBold
        )
    }
}
