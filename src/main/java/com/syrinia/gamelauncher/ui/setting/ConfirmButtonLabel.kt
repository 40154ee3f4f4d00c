/*
 * Supplies a label for a row-scoped slot, such as a Material button's content, showing the confirm
 * string in white semibold body2 text from the theme.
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

internal object ConfirmButtonLabel {

    /**
     * The RowScope receiver lets this be passed directly where a button's content is expected;
     * each read of the getter creates a fresh lambda.
     */
    val instance: @Composable RowScope.() -> Unit
        get() = {
            Text(
                text = stringResource(id = R.string.string_confirm),
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                style = OXOTheme.typography.body2,
            )
        }
}
