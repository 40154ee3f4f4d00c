/*
 * Holds a row-scoped composable that shows the localized update-now text in white with the theme
 * h4 style.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

object AppUpdateDialogNowButton {

    /**
     * Stored as a lambda value, so it can be passed directly to any RowScope content slot.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.string_app_update_now),
            color = Color.White,
            style = OXOTheme.typography.h4
        )
    }
}
