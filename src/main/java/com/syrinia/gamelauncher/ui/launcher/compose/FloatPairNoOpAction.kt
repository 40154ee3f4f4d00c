/*
 * Ignores an app item and two Float arguments; a do-nothing three-argument callback singleton.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.gamelauncher.ui.launcher.LauncherItem

private object FloatPairNoOpAction : (LauncherItem.AppItem, Float, Float) -> Unit {
    override fun invoke(app: LauncherItem.AppItem, x: Float, y: Float) = Unit
}
