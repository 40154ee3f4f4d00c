/*
 * Holds a row-scoped composable that shows the localized delete text in the cta style, tinted pink
 * rather than the white used by the cancel text.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.pink
import com.syrinia.gamelauncher.R

object ConfirmDeleteButtonText {
    val instance: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.delete), color = pink, style = OXOTheme.typography.cta)
    }
}
