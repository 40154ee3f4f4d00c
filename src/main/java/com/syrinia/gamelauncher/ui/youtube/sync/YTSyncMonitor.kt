/*
 * Exposes the YouTube sync status as a shared flow for observers.
 */
package com.syrinia.gamelauncher.ui.youtube.sync

import kotlinx.coroutines.flow.SharedFlow

interface YTSyncMonitor {
    val status: SharedFlow<YTSyncStatus>
}
