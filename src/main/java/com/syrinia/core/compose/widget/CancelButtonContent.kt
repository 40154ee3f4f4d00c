/*
 * Keeps one composable lambda that draws a white cancel label in the theme's call-to-action text
 * style, ready to pass as a button's row content.
 */
package com.syrinia.core.compose.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.resource.R

internal object CancelButtonContent {

    /**
     * The RowScope receiver lets it fit any row-based content slot.
     */
    val instance: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(R.string.string_cancel),
            color = Color.White,
            style = OXOTheme.typography.cta
        )
    }
}
