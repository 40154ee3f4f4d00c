/*
 * Draws a button label in white from the delete string resource, using the theme's call-to-action
 * text style.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * The RowScope receiver means it can only be called inside a Row's content.
 */
@Composable
fun RowScope.FriendDeleteConfirmButtonText() {
    Text(
        text = stringResource(id = R.string.delete),
        color = Color.White,
        style = OXOTheme.typography.cta
    )
}
