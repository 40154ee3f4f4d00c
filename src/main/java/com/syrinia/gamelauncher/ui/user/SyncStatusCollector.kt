/*
 * Collects YouTube sync statuses and acts only on Success values.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.gamelauncher.ui.youtube.sync.YTSyncStatus
import kotlinx.coroutines.flow.FlowCollector

class SyncStatusCollector(
    private val model: UserProfileViewModel,
) : FlowCollector<YTSyncStatus> {
    override suspend fun emit(value: YTSyncStatus) {
        handleSyncStatus(value)
    }

    private suspend fun handleSyncStatus(status: YTSyncStatus) {
        if (status !is YTSyncStatus.Success) return

        // Only page 0 reached from bottom nav updates the new-videos flag.
        if (model.state.value.pageIndex == 0 && model.fromBottomNav) {
            model.setState { copy(hasNewVideos = status.hasNewVideos) }
        }
        // Refresh happens before the success event is pushed and the tooltip flag reset.
        if (status.hasNewVideos) {
            model.refreshYTChannelAndVideos()
            model.profileEvents.push(UserProfileEvent.OnSyncedSuccess)
            model.ytRepo.resetYTTooltipShown()
        }
    }
}
