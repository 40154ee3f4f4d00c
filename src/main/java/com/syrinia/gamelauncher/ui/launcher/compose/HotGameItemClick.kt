/*
 * Binds one hot-game item to a click callback, so calling it with no arguments forwards that item.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.gamelauncher.ui.launcher.LauncherItem

class HotGameItemClick(
    private val onClick: (LauncherItem.HotGameItem) -> Unit,
    private val item: LauncherItem.HotGameItem
) : () -> Unit {
    override operator fun invoke() = onClick(item)
}
