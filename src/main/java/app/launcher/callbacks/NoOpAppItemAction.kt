/*
 * A three-argument app item callback that accepts an item and two floats and does nothing.
 */
package app.launcher.callbacks

import com.syrinia.gamelauncher.ui.launcher.LauncherItem

class NoOpAppItemAction() : Function3<LauncherItem.AppItem, Float, Float, Unit> {
    override fun invoke(p1: LauncherItem.AppItem, p2: Float, p3: Float) {
    }
}
