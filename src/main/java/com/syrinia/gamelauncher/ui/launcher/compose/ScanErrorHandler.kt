package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.lifecycle.viewModelScope

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

// Logs a scanner failure and marks the scan as failed in the view state.
internal class ScanErrorHandler(key: CoroutineExceptionHandler.Key, private val model: LauncherViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Logs the failure before marking the scan failed.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "error running app scanner")
        // handleException cannot suspend, so the failed state is set from a new coroutine in
        // viewModelScope.
        model.launchSetState(model.viewModelScope, ScanFailedReducer)
    }
}
