/*
 * Renders one tag chip in a lazy list by looking up the tag at the given index and forwarding taps
 * to the click handler.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.friendship.GameTag

internal class ReelTagItem(private val tags: List<GameTag>, private val onClick: (GameTag) -> Unit) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must be within tags, or the lookup throws.
        val tag = tags[index]
        // Fixed colors White and deepGray go to every chip.
        GameTag(tag, onClick, Color.White, deepGray)
    }
}
