/*
 * A shared do-nothing callback: invoking it with any app item has no effect.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.gamelauncher.ui.launcher.LauncherItem

private object AppItemNoOpCallback : (LauncherItem.AppItem) -> Unit {
    override fun invoke(app: LauncherItem.AppItem) = Unit
}
