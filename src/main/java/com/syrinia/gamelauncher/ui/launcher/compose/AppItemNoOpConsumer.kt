/*
 * A singleton consumer that receives an app item and simply discards it.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.gamelauncher.ui.launcher.LauncherItem

private object AppItemNoOpConsumer : (LauncherItem.AppItem) -> Unit {
    override fun invoke(app: LauncherItem.AppItem) = Unit
}
