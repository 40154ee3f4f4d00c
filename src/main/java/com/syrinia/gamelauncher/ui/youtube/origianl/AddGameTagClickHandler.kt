/*
 * Logs an add-game-tag click through Analytics, then forwards the id to the wrapped callback.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl

import com.syrinia.core.bus.Analytics

class AddGameTagClickHandler(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(id: String) {
        Analytics.logClickAddGameTag()
        callback(id)
    }
}
