package com.syrinia.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A view model holding one immutable view state [S]; every change goes through a reducer that
 * turns the current state into the next one.
 */
abstract class ReduxViewModel<S>(initialState: S) : ViewModel() {

    private val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<S> = mutableState.asStateFlow()

    /** Logs a failure of a coroutine launched with it, so that it does not crash the app. */
    val defaultErrorHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }

    @JvmName("defaultErrorHandler")
    fun getDefaultErrorHandler(): CoroutineExceptionHandler = defaultErrorHandler

    /** Applies [reducer] to the current state atomically, so concurrent reducers don't lose updates. */
    fun setState(reducer: S.() -> S) {
        mutableState.update(reducer)
    }

    fun launchSetState(scope: CoroutineScope, reducer: S.() -> S): Job =
        scope.launch { setState(reducer) }

    @JvmName("launchSetStateIn")
    fun CoroutineScope.launchSetState(reducer: S.() -> S): Job = launchSetState(this, reducer)

    /** Collects [flow] until the calling coroutine ends, folding every value into the state. */
    suspend fun <T> collectAndSetState(flow: Flow<T>, reducer: S.(T) -> S) {
        flow.collect { value -> setState { reducer(value) } }
    }

    /** The part of the state that [selector] picks, emitted again only when it changes. */
    fun <A> selectObserve(selector: (S) -> A): Flow<A> = state.map(selector).distinctUntilChanged()

    @JvmName("collectAndSetStateOf")
    suspend fun <T> Flow<T>.collectAndSetState(reducer: S.(T) -> S) = collectAndSetState(this, reducer)
}
