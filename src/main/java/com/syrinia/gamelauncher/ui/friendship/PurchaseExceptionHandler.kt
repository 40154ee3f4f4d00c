/*
 * Coroutine exception handler bound to the view model. An uncaught failure launches
 * ClearSheetState in viewModelScope to hide the sheet, then logs the throwable with Timber as a
 * purchase commit error.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class PurchaseExceptionHandler(
    private val model: FriendshipViewModel
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.launchSetState(model.viewModelScope, ClearSheetState)
        Timber.e(exception, "error commit purchase")
    }

}
