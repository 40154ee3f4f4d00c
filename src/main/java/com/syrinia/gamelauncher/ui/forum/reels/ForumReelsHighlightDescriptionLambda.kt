/*
 * Holds a composable lambda that renders the localized highlight hint description in the theme's
 * body2 style, recolored to oxoBlack.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.em

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.gamelauncher.R

/**
 * A line height of 1.4em scales with the font size, so line spacing stays proportional if body2's
 * size changes.
 */
internal val ForumReelsHighlightDescriptionLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.highlight_hint_description),
        style = OXOTheme.typography.body2.copy(color = oxoBlack),
        lineHeight = 1.4.em
    )
}
