/*
 * Keeps one composable lambda that draws a white remove-game label in the theme's call-to-action
 * style, for use as a button's row content.
 */
package com.syrinia.core.compose.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.resource.R

internal object RemoveGameButtonContent {

    /**
     * Same shape as the cancel label; only the string resource differs.
     */
    val instance: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(R.string.remove_game),
            color = Color.White,
            style = OXOTheme.typography.cta
        )
    }
}
