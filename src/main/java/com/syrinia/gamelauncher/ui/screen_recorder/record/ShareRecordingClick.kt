/*
 * Takes a share type and only logs a share click with it plus the bound item's duration and size.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.model.record.RecordItem

class ShareRecordingClick(
    private val item: RecordItem
) : (String) -> Unit {
    override fun invoke(shareType: String) {
        Analytics.logClickShareRecording(shareType, item.durationMillis, item.size)
    }
}
