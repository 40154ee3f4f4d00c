package com.syrinia.gamelauncher.ui.launcher.compose

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/** Refreshes the play status whenever the observed play record count changes. */
internal class CountWatcher(private val model: LauncherViewModel) {
    suspend fun watch() {
        // Equal consecutive counts are skipped, and a newer count cancels a refresh still
        // suspended.
        model.playRecordDao.observeCount().distinctUntilChanged().collectLatest {
            model.refreshPlayStatus()
        }
    }
}
