/*
 * Renders the tag at a lazy-list index as a GameTag composable, reusing one click handler and one
 * color pair for every item.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.syrinia.core_repo.game.GameTag

private class GameTagsItem(
    private val tags: List<GameTag>,
    private val onClick: (GameTag) -> Unit,
    private val tint: Color,
    private val background: Color,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside tags throws IndexOutOfBoundsException.
        val tag = tags[index]
        GameTag(tag = tag, onClick = onClick, tint = tint, background = background)
    }
}
