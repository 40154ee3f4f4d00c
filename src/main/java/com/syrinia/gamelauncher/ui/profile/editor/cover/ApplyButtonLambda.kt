/*
 * Supplies the apply caption as white text in the theme's h4 style, for use in a Row-scoped
 * content slot.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
internal fun RowScope.ApplyButtonLambda() {
    Text(
        stringResource(R.string.apply),
        style = OXOTheme.typography.h4,
        color = Color.White,
    )
}
