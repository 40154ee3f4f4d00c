/*
 * Acts as the coroutine exception handler for the resume detail view model. It logs each uncaught
 * exception as a warning, then launches a state update with StateResetter in the view model's
 * scope.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class ViewModelExceptionHandler(
        private val viewModel: GameResumeDetailViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Called for uncaught exceptions from coroutines whose context holds this element, which is
     * keyed as the CoroutineExceptionHandler.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception)
        viewModel.launchSetState(viewModel.viewModelScope, StateResetter)
    }

}
