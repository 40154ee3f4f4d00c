/*
 * A do-nothing handler object for app items, invoked like a function, returning Unit.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.gamelauncher.ui.launcher.LauncherItem

private object AppItemNoOpHandler : (LauncherItem.AppItem) -> Unit {
    override fun invoke(app: LauncherItem.AppItem) = Unit
}
