/*
 * Models the sync states the UI observes. isFinished is true for Success, Failure and Cancel, and
 * false for Running and Idle.
 */
package com.syrinia.gamelauncher.ui.youtube.sync

sealed class YTSyncStatus {

    object Running : YTSyncStatus()

    data class Success(val hasNewVideos: Boolean) : YTSyncStatus()

    object Failure : YTSyncStatus()

    object Cancel : YTSyncStatus()

    object Idle : YTSyncStatus()
}

val YTSyncStatus.isFinished: Boolean
    get() =
        when (this) {
            is YTSyncStatus.Success -> true
            YTSyncStatus.Failure -> true
            YTSyncStatus.Cancel -> true
            else -> false
        }
