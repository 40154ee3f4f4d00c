package com.syrinia.gamelauncher.utils.extension

import timber.log.Timber

/**
 * Logs a failed Result's exception with the optional message and returns the same Result.
 */
fun <T> Result<T>.logWhenError(message: String? = null): Result<T> {
    exceptionOrNull()?.let {
        Timber.e(it, message)
    }
    return this
}
