/*
 * Binds a record item to a callback, giving a no-argument function that passes that item on.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.gamelauncher.model.record.RecordItem

class RecordItemCallbackAction(
    private val item: RecordItem,
    private val onCallback: (RecordItem) -> Unit
) : () -> Unit {
    override fun invoke() {
        onCallback(item)
    }
}
