package com.syrinia.gamelauncher.ui.user

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Exception handler that logs any exceptions that occur during coroutine execution.
 */
class LoggingExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only logs; the view state is left unchanged, unlike the other handlers here.
        Timber.e(exception)
    }
}
