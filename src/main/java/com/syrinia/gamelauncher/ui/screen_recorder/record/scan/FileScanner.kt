package com.syrinia.gamelauncher.ui.screen_recorder.record.scan

import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.model.record.ScreenshotItem

/**
 * Interface for scanning local media files (screenshots and recordings).
 */
interface FileScanner {
    /**
     * Suspending so implementations can move MediaStore queries off the caller's thread.
     */
    suspend fun scanScreenshotList(): List<ScreenshotItem>
    suspend fun scanRecordList(includeHighlight: Boolean): List<RecordItem>
}
