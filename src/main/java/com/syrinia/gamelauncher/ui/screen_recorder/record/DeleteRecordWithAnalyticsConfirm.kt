/*
 * Zero-argument delete action for one item that logs duration, size and first tag before calling
 * onDelete.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.model.record.RecordItem

class DeleteRecordWithAnalyticsConfirm(
    private val item: RecordItem,
    private val onDelete: (RecordItem) -> Unit
) : () -> Unit {
    override fun invoke() {
        // firstOrNull yields null for a record with no tags, so untagged items still log.
        Analytics.logClickRecordDelete(item.durationMillis, item.size, item.tags.firstOrNull())
        onDelete(item)
    }
}
