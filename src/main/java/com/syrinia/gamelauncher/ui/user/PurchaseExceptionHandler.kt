/*
 * Acts as a coroutine exception handler for purchase work. On an uncaught failure it clears
 * submittingPurchase in the subscription sheet state and logs the error.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Registered under the CoroutineExceptionHandler key, so it takes effect when added to a
 * coroutine's context.
 */
class PurchaseExceptionHandler(
    private val viewModel: UserProfileViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.launchSetState(viewModel.viewModelScope) {
            copy(subscriptionSheetViewState = subscriptionSheetViewState.copy(submittingPurchase = false))
        }
        Timber.e(
            exception,
            "error commit purchase"
        )
    }
}
