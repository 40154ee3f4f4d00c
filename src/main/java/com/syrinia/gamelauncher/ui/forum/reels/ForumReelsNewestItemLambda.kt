/*
 * Holds a RowScope composable lambda that renders the localized "newest" label as white, semibold
 * body2 text, centered horizontally in its slot.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * The RowScope receiver goes unused in the body. The text fills the slot's width, and
 * TextAlign.Center keeps the label in the middle of it.
 */
internal val ForumReelsNewestItemLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.newest),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = OXOTheme.typography.body2.copy(color = Color.White, fontWeight = FontWeight.SemiBold)
    )
}
