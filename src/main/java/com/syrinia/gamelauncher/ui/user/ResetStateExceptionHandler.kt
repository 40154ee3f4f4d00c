/*
 * Logs any uncaught exception passed to this coroutine handler, then launches a StateReducer
 * update of the view state in the view model's own scope.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Exception handler that logs the exception and updates the view state.
 */
class ResetStateExceptionHandler(private val model: UserProfileViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        // The update runs in viewModelScope because the failed coroutine has already ended.
        model.launchSetState(model.viewModelScope, StateReducer)
    }
}
