/*
 * Holds a row-scoped composable that shows the localized cancel text in white with the theme cta
 * style, for any slot typed RowScope.() -> Unit.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

object ConfirmCancelButtonText {
    val instance: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.string_cancel), color = Color.White, style = OXOTheme.typography.cta)
    }
}
