/*
 * Binds one record item to a delete callback as a no-argument function; invoking it logs the
 * click, then calls onDelete.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.model.record.RecordItem

class DeleteRecordWithAnalytics(
    private val item: RecordItem,
    private val onDelete: (RecordItem) -> Unit
) : () -> Unit {
    override fun invoke() {
        Analytics.logClickRecordDelete(item.durationMillis, item.size, item.tags.firstOrNull())
        onDelete(item)
    }
}
