/*
 * Draws the list's “all” entry as TagAll, taking its selected flag from the expanded state and
 * forwarding clicks to onClick.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** The “all” item used inside the game-tag lazy list. */
private class TagAllItem(
    private val tint: Color,
    private val background: Color,
    private val onClick: () -> Unit,
    private val expanded: State<Boolean>,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Because expanded.value is read during composition, this item recomposes whenever that
        // State changes.
        TagAll(
            selected = expanded.value,
            tint = tint,
            background = background,
            onSelect = onClick,
        )
    }
}
