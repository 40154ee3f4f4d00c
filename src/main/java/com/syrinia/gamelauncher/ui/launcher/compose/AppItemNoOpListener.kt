/*
 * A singleton listener that ignores each app item it is called with.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.gamelauncher.ui.launcher.LauncherItem

private object AppItemNoOpListener : (LauncherItem.AppItem) -> Unit {
    override fun invoke(app: LauncherItem.AppItem) = Unit
}
