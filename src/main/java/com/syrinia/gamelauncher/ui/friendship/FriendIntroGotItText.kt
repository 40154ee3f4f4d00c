/*
 * Draws a white label from the got-it string resource in the theme's h4 text style.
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
 * The RowScope receiver means it can only be called from within a Row's content.
 */
@Composable
fun RowScope.FriendIntroGotItText() {
    Text(
        text = stringResource(id = R.string.string_got_it),
        color = Color.White,
        style = OXOTheme.typography.h4
    )
}
