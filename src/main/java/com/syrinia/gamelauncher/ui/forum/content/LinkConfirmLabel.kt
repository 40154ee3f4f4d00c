/*
 * Confirm label for a RowScope slot, drawn as white text from R.string.string_confirm in the
 * theme's cta style.
 */
package com.syrinia.gamelauncher.ui.forum.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

object LinkConfirmLabel {

    @Composable
    operator fun invoke(scope: RowScope) {
        // stringResource resolves against the current configuration, so the label follows the
        // device locale.
        val text = stringResource(R.string.string_confirm)
        val style = OXOTheme.typography.cta
        Text(
            text = text,
            color = Color.White,
            style = style
        )
    }
}
