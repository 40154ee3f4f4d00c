/*
 * Defines a suspendable scan that publishes its progress text, completion or failure as State
 * values on a broadcast channel; the companion holds store-query settings.
 */
package com.syrinia.core_repo

import kotlinx.coroutines.channels.BroadcastChannel

interface AppScanner {
    sealed class State {
        object Finished : State()
        data class Progress(val value: String) : State()
        object Failed : State()
    }

    /**
     * The observer of scanning state control.
     */
    val stateChannel: BroadcastChannel<State>

    /**
     * Runs the scan.
     */
    suspend fun run()

    companion object {
        const val STORE_QUERY_PREFIX = "https://play.google.com/store/apps/details?id="
        // The timeout is in milliseconds, so 10000 is ten seconds.
        const val STORE_QUERY_TIMEOUT_MS = 10000
        const val MAX_CONCURRENT_QUERIES = 8
        const val MAX_RETRY = 5
    }
}
