package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.gamelauncher.ui.launcher.LauncherItem

/**
 * Sealed, so a when over launcher events can cover every case; object cases carry no data.
 */
sealed class LauncherEvent {
    data class LaunchApp(val appItem: LauncherItem.AppItem, val x: Float, val y: Float) : LauncherEvent()
    data class OnOXOPlayGameDisabled(val appItem: LauncherItem.AppItem) : LauncherEvent()
    data class NewGameInstalled(val count: Int) : LauncherEvent()
    object SortedByInstallTime : LauncherEvent()
    object SortedByLaunchTime : LauncherEvent()
    object SortedByName : LauncherEvent()
    object OnScanFailed : LauncherEvent()
    object OnScanFinished : LauncherEvent()
    object ShowBackgroundDetectHint: LauncherEvent()
    object ShowRankUpdatedHint : LauncherEvent()
}
