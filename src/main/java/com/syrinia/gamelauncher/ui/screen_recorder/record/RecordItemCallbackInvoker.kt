/*
 * Captures one record item so a no-argument call forwards it to onCallback, with no logging.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.gamelauncher.model.record.RecordItem

class RecordItemCallbackInvoker(
    private val item: RecordItem,
    private val onCallback: (RecordItem) -> Unit
) : () -> Unit {
    override fun invoke() {
        onCallback(item)
    }
}
