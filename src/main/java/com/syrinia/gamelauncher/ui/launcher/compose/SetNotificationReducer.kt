/*
 * Writes the given new-notification flag into view state, and unlike ClearFlagsReducer it can set
 * the flag to true.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

class SetNotificationReducer(
    private val hasNewNotification: Boolean
) : Function1<LauncherViewState, LauncherViewState> {
    override fun invoke(state: LauncherViewState): LauncherViewState {
        return state.copy(hasNewNotification = hasNewNotification)
    }
}
