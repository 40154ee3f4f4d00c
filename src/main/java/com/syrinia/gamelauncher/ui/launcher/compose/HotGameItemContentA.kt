/*
 * Draws the hot-game card for the list entry at a given index and passes along the click callback.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.launcher.LauncherItem

class HotGameItemContentA(
    private val items: List<Any?>,
    private val onClick: (LauncherItem.HotGameItem) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(p1: LazyItemScope, p2: Int) {
        // Throws if p2 is out of range or if that entry is not a HotGameItem.
        val item = items[p2] as LauncherItem.HotGameItem
        HotGameCard(item, onClick)
    }
}
