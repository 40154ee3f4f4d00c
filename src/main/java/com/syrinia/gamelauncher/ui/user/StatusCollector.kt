/*
 * Feeds every status from the sync monitor into a SyncStatusCollector bound to this view model.
 */
package com.syrinia.gamelauncher.ui.user

class StatusCollector(
    private val model: UserProfileViewModel,
) {
    suspend operator fun invoke() {
        model.ytSyncMonitor.status.collect(SyncStatusCollector(model))
    }
}
