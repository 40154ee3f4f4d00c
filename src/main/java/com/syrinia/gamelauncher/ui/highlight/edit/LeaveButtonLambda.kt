/*
 * Supplies the leave button's label as semibold pink body2 text from the leave string. Its
 * RowScope receiver lets it fill a Button's content slot, next to the white continue-editing
 * label.
 */
package com.syrinia.gamelauncher.ui.highlight.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.pink
import com.syrinia.gamelauncher.R

internal object LeaveButtonLambda {
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.leave),
            color = pink,
            style = OXOTheme.typography.body2,
            fontWeight = FontWeight.SemiBold
        )
    }
}
