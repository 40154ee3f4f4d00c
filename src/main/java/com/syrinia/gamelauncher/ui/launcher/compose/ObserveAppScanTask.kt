/*
 * Runs the app scanner, then pushes a scan-finished event only after run returns normally.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

internal suspend fun LauncherViewModel.observeAppScanTask() {
    appScanner.run()
    launcherEvents.push(LauncherEvent.OnScanFinished)
}
