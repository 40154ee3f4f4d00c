package com.syrinia.core.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * isNetworkAvailable is a one-off check, while observeNetworkState emits changes over time.
 */
interface NetworkMonitor {
    fun isNetworkAvailable(): Boolean

    /**
     * A flow of network availability.
     */
    fun observeNetworkState(): Flow<Boolean>

    /**
     * Returns once the network is available.
     */
    suspend fun awaitNetworkAvailable() {
        observeNetworkState().first { it }
    }
}
