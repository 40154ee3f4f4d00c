/*
 * After sign-in, waits two seconds and then pushes the rank-updated hint event.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import kotlinx.coroutines.delay

suspend fun showRankUpdatedHintJob(model: LauncherViewModel) {
    model.userSession.awaitUserSignedIn()
    delay(2000)
    model.launcherEvents.push(LauncherEvent.ShowRankUpdatedHint)
}
