/*
 * Implements FileScanner by handing each scan to MediaStoreUtils on the io dispatcher, so a caller
 * on the main thread suspends instead of blocking while media files are read.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record.scan

import android.content.Context
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext

class FileScannerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: AppCoroutineDispatchers
) : FileScanner {

    override suspend fun scanScreenshotList(): List<ScreenshotItem> {
        // withContext runs the scan on dispatchers.io and resumes the caller on its own dispatcher
        // with the resulting list.
        return withContext(dispatchers.io) {
            MediaStoreUtils.scanScreenshotDirectory(context)
        }
    }

    override suspend fun scanRecordList(includeHighlight: Boolean): List<RecordItem> {
        return withContext(dispatchers.io) {
            MediaStoreUtils.scanVideoDirectory(context, includeHighlight)
        }
    }
}
