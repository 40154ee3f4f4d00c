/*
 * Logs any exception left uncaught by a coroutine that carries this handler in its context. It
 * then launches a new update in viewModelScope that sets uiState to LeaderboardUiState.ResetState.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * this handle error when refresh for leaderboard.
 */
internal class LeaderboardExceptionHandler(private val model: LeaderboardViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        model.launchSetState(model.viewModelScope) { copy(uiState = LeaderboardUiState.ResetState) }
    }
}
