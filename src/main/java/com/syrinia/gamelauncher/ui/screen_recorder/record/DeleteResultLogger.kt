/*
 * Logs the outcome of a storage call at debug level, and can be passed wherever a (StorageResult)
 * -> Unit callback is expected.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.gamelauncher.storage.local.StorageResult

import timber.log.Timber

internal object DeleteResultLogger : (StorageResult) -> Unit {
    override fun invoke(result: StorageResult) {
        if (result is StorageResult.DeleteTargetFileFromUri) {
            Timber.d("DeleteTargetFileFromUri $result")
        } else {
            // Any other result type logs only a fixed message, without its contents.
            Timber.d("DeleteTargetFileFromUri else")
        }
    }
}
