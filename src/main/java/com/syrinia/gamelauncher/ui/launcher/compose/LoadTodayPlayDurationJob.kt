package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.core_repo.history.TimestampSort

suspend fun loadTodayPlayDurationJob(model: LauncherViewModel) {
    // Sum of today's play time over user apps only (system apps and launchers excluded)
    val todayPlayDuration = model.appsHistoryDataManager.getAppsHistory(TimestampSort.TODAY)
        .filter { !it.isSystem && !it.isLauncher }
        .map { it.duration }
        .sum()
    // An empty history sums to 0, which still gets a play status.
    val playStatus = model.playStatusRepo.getPlayStatus(todayPlayDuration)
    model.setState(
        SetPlayStatusReducer(
            duration = todayPlayDuration,
            playStatus = playStatus
        )
    )
    // Saved after the state update; the stored value equals the displayed one.
    model.playStatusRepo.saveTodayPlayDuration(todayPlayDuration)
}
