/*
 * Reports network availability both as a one-off check and as a stream of Boolean updates.
 */
package com.syrinia.core.network;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface NetworkMonitor {
    boolean isNetworkAvailable();

    /**
     * A flow of network availability.
     */
    @NotNull
    Flow<Boolean> observeNetworkState();
}
