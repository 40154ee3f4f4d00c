/*
 * Wraps the Material DropdownMenu so each caller can set the menu's background color and corner
 * shape. It does this by running the stock menu inside a nested MaterialTheme. That theme sets
 * primary, background and surface all to backgroundColor and swaps in the given shape as the
 * medium shape. Expansion, dismissal, offset, popup properties and items are passed through
 * unchanged.
 */
package com.syrinia.core.compose.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

@Composable
fun OXODropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    properties: PopupProperties = PopupProperties(focusable = true),
    backgroundColor: Color = Color.Black.copy(alpha = 0.9f),
    shape: CornerBasedShape = RoundedCornerShape(8.dp),
    content: @Composable ColumnScope.() -> Unit
) {
    // The override holds only inside this nested theme, so the caller's theme outside the menu is
    // untouched. Items in content also see the replaced colors and medium shape.
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            primary = backgroundColor,
            background = backgroundColor,
            surface = backgroundColor
        ),
        shapes = MaterialTheme.shapes.copy(medium = shape)
    ) {
        // By default the popup is focusable, and the menu background is black at 90 percent
        // opacity.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            offset = offset,
            properties = properties,
            content = content
        )
    }
}
