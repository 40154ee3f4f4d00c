/*
 * Defines a scanner contract that publishes its state through a StateFlow moving among Idle,
 * Progress, Success and Failed, and isInProgress reads only the current value.
 */
package com.syrinia.gamelauncher.repository.app

import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.app.entity.App
import kotlinx.coroutines.flow.StateFlow

interface AppScanner {
    @Immutable
    sealed class State {
        data object Idle : State()
        data object Success : State()
        data object Failed : State()
        data class Progress(val value: String) : State()
    }

    val stateChannel: StateFlow<State>

    suspend fun run(): List<App>
    suspend fun scanApp(pkgName: String): App?
    fun isInProgress(): Boolean = stateChannel.value is State.Progress

    companion object {
        const val MAX_CONCURRENT_QUERIES = 4
        const val MAX_RETRY = 5
        const val STORE_QUERY_PREFIX = "https://play.google.com/store/apps/details?id="
        /**
         * Timeout in milliseconds for one store lookup.
         */
        const val STORE_QUERY_TIMEOUT_MS = 10000
    }
}
