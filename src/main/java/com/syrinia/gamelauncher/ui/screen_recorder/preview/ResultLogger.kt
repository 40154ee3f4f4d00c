/*
 * Logs each storage result at debug level with Timber. A DeleteTargetFileFromUri result is logged
 * with its contents, and any other result only with a fixed message.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview

import com.syrinia.gamelauncher.storage.local.StorageResult
import timber.log.Timber

internal object ResultLogger : (StorageResult) -> Unit {
    override fun invoke(result: StorageResult) {
        if (result is StorageResult.DeleteTargetFileFromUri) {
            Timber.d("DeleteTargetFileFromUri $result")
        } else {
            Timber.d("DeleteTargetFileFromUri else")
        }
    }
}
