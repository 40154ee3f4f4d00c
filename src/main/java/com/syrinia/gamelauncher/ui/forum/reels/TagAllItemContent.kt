/*
 * Renders the TagAll chip as a lazy list item, reading its flag from a state holder and sending
 * taps to onClick.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.gamelauncher.ui.friendship.TagAll

internal class TagAllItemContent(private val onClick: () -> Unit, private val state: State<Boolean>) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Reading state.value here makes the item recompose whenever the flag changes.
        TagAll(state.value, Color.White, deepGray, onClick)
    }
}
