/*
 * Reducer that copies the new-videos flag from a sync status into the profile state.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.gamelauncher.ui.youtube.sync.YTSyncStatus

class SyncStatusStateUpdater(
  private val status: YTSyncStatus
) : (UserProfileViewState) -> UserProfileViewState {
  override fun invoke(p1: UserProfileViewState): UserProfileViewState {
    // The cast throws ClassCastException unless the status is YTSyncStatus.Success.
    val download = (status as YTSyncStatus.Success).hasNewVideos
    return p1.copy(hasNewVideos = download)
  }
}
