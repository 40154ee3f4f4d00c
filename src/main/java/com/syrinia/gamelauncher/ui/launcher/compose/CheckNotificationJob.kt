/*
 * Once the user is signed in, fetches whether new notifications exist and writes that flag into
 * view state.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

suspend fun checkNotificationJob(model: LauncherViewModel) {
    model.userSession.awaitUserSignedIn(true)
    val hasNewNotification = model.notificationRepo.hasNewNotification()
    model.setState(SetNotificationReducer(hasNewNotification))
}
