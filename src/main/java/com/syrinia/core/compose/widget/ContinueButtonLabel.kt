/*
 * Draws a continue button's caption as white semibold body text inside the button's row. A null
 * label falls back to the shared continue string resource, so callers pass null to get the default
 * wording.
 */
package com.syrinia.core.compose.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.ui.compose.R

internal class ContinueButtonLabel(
    private val label: String?
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            label ?: stringResource(R.string.string_continue),
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            style = OXOTheme.typography.body2
        )
    }
}
