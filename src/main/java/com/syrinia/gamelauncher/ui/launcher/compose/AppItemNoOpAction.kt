/*
 * A stateless singleton function that accepts an app item and does nothing with it.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.gamelauncher.ui.launcher.LauncherItem

private object AppItemNoOpAction : (LauncherItem.AppItem) -> Unit {
    override fun invoke(app: LauncherItem.AppItem) = Unit
}
