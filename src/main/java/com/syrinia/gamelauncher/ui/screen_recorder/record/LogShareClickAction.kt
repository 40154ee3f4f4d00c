/*
 * Reports a share click to analytics, pairing the chosen share type with the bound recording's
 * duration in milliseconds and its size.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.model.record.RecordItem

class LogShareClickAction(
    private val item: RecordItem,
) {
    operator fun invoke(shareType: String) {
        Analytics.logClickShareRecording(
            shareType,
            item.durationMillis,
            item.size
        )
    }
}
