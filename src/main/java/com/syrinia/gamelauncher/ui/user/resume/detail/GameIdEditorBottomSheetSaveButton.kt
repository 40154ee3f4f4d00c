/*
 * Supplies a row-scoped composable that draws the localized save string in white, using the
 * theme's call-to-action typography.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * The RowScope receiver matches the RowScope content parameter that Compose Material buttons take,
 * so this can be passed in as button content.
 */
internal val GameIdEditorBottomSheetSaveButton: @Composable RowScope.() -> Unit =
    {
        Text(
                text = stringResource(id = R.string.string_save),
                color = Color.White,
                style = OXOTheme.typography.cta,
        )
    }
