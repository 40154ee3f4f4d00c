/*
 * Draws the confirm button's label. Because invoke extends RowScope, it only compiles inside
 * Row-scoped content, such as a button's slot.
 */
package com.syrinia.gamelauncher.ui.setting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * Label of the confirm button.
 */
internal object ConfirmButtonTextLambda {

    @Composable
    operator fun RowScope.invoke() {
        // The colour argument takes precedence over body2's colour. The semibold weight likewise
        // replaces the style's own weight.
        Text(
            text = stringResource(id = R.string.string_confirm),
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            style = OXOTheme.typography.body2,
        )
    }
}
