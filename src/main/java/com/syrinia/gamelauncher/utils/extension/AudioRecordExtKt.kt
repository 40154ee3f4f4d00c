/*
 * Reads from an AudioRecord into a byte array and logs each listed negative error code through
 * Timber. It always returns the raw read result, so callers still have to check for negative
 * values.
 */
package com.syrinia.gamelauncher.utils.extension

import android.media.AudioRecord
import timber.log.Timber

fun AudioRecord.readAndLogError(
    audioData: ByteArray,
    offsetInBytes: Int,
    sizeInBytes: Int
): Int {
    val readSize = read(audioData, offsetInBytes, sizeInBytes)
    // Zero and positive counts, including short reads, match no branch and pass through without
    // being logged.
    when (readSize) {
        AudioRecord.ERROR_INVALID_OPERATION -> {
            Timber.e(Throwable("Object not properly initialized."))
        }
        AudioRecord.ERROR_BAD_VALUE -> {
            Timber.e(Throwable("The parameters don't resolve to valid data and indexes."))
        }
        AudioRecord.ERROR_DEAD_OBJECT -> {
            Timber.e(Throwable("The object is not valid anymore and needs to be recreated. \nThe dead object error code is not " +
                    "returned if some data was successfully transferred. \nIn this case, the error is " +
                    "returned at the next read()"))
        }
        AudioRecord.ERROR -> {
            Timber.e(Throwable("Unknown error. state: $state. recordingState: $recordingState"))
        }
    }
    return readSize
}
