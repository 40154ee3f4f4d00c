/*
 * Coroutine exception handler that logs uncaught coroutine failures through Timber at error level,
 * with the throwable attached and its message appended to a fixed prefix.
 */
package com.syrinia.gamelauncher.screen_record

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class RecordExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "media record error. ".plus(exception.message))
    }
}
