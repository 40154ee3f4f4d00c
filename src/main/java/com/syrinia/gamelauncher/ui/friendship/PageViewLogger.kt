/*
 * Logs one screen view per settled position: 0 logs followplayers, and every other value logs
 * fansplayers.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core.bus.Analytics

class PageViewLogger : suspend (Float) -> Unit {
    override suspend fun invoke(pageFraction: Float) {
        if (pageFraction.toInt() == 0) {
            Analytics.logScreenView("followplayers")
        } else {
            Analytics.logScreenView("fansplayers")
        }
    }
}
