/*
 * Exposes sync status updates as a SharedFlow that several collectors can observe.
 */
package com.syrinia.gamelauncher.ui.youtube.sync;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;

public interface YTSyncMonitor {
    @NotNull
    SharedFlow<YTSyncStatus> getStatus();
}
