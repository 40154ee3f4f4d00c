/*
 * Passes the scanner's state channel and AppScanStateReducer to collectAndSetState, suspending
 * while it runs.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

internal suspend fun LauncherViewModel.startAppScanTask() {
    collectAndSetState(appScanner.stateChannel, AppScanStateReducer)
}
