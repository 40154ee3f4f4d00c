/*
 * Logs any uncaught coroutine failure it is installed for and moves the reels screen to
 * LoadErrorState.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class ForumReelsExceptionHandler(
    private val model: ForumReelsViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        Timber.w(exception)
        // The state change is launched on viewModelScope, not in the failed coroutine's own
        // context, which is already failing.
        model.launchSetState(
            model.viewModelScope,
            LoadErrorState
        )
    }
}
