/*
 * Publishes a zero-count progress string, such as (0/12) for twelve apps.
 */
package com.syrinia.gamelauncher.repository.app

import android.content.pm.ApplicationInfo

internal fun AppScannerImpl.setInitialProgress(apps: List<ApplicationInfo>) {
    stateChannel.value = AppScanner.State.Progress("(0/${apps.size})")
}
