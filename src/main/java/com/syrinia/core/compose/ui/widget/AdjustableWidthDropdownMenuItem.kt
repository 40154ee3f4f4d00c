/*
 * Draws a clickable dropdown menu row whose minimum width the caller can set. The caller's
 * modifier first gets click handling with a bounded ripple and full width. The row then adds the
 * minimum width and the content padding, so the padding sits inside the clickable area. Content is
 * drawn with the subtitle1 text style and a content alpha that dims when the item is disabled.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.MenuDefaults
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun AdjustableWidthDropdownMenuItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    minWidth: Dp = 112.dp,
    content: @Composable RowScope.() -> Unit,
) {
    // The enabled flag only blocks clicks here; the dimmed alpha set below is what shows the
    // disabled state.
    val itemModifier = modifier
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = true),
            enabled = enabled,
            onClick = onClick,
        )
        .fillMaxWidth()

    // sizeIn sets only a lower bound, so the row can grow wider than minWidth (112 dp by default)
    // when its content needs more space.
    Row(
        itemModifier.sizeIn(minWidth = minWidth).padding(contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ProvideTextStyle(value = MaterialTheme.typography.subtitle1) {
            // When enabled is false, content that reads LocalContentAlpha is drawn at the disabled
            // alpha.
            val contentAlpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled
            CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
                content()
            }
        }
    }
}
