/*
 * Holds a RowScope composable lambda that renders the localized "hot" label as white, semibold
 * body2 text, centered across the width it is given.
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
 * The body never uses the RowScope receiver. fillMaxWidth together with TextAlign.Center centers
 * the label across whatever width the row gives this slot.
 */
internal val ForumReelsHotItemLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.hot),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = OXOTheme.typography.body2.copy(color = Color.White, fontWeight = FontWeight.SemiBold)
    )
}
