/*
 * Tracks app visibility in one StateFlow that starts as Idle and moves between Foreground and
 * Background as callers post.
 */
package com.syrinia.core

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class AppVisibility @Inject constructor() {

    sealed class State {
        object Idle : State()
        object Foreground : State()
        object Background : State()
    }

    private val stateFlow = MutableStateFlow<State>(State.Idle)

    companion object {
        const val TIMEOUT_MS = 700L
    }

    fun observe(): StateFlow<State> = stateFlow.asStateFlow()

    fun peek(): State = stateFlow.value

    /**
     * States are singleton objects, so posting the current state again is conflated and collectors
     * see no new value.
     */
    fun post(state: State) {
        stateFlow.value = state
    }
}
