/*
 * Renders SettingsScreen with a default SettingsState, an empty logout callback and a navigator
 * whose every action does nothing, so the screen can be shown without real navigation or data.
 */
package com.syrinia.gamelauncher.ui.setting

import androidx.compose.runtime.Composable

internal object SettingsScreenPreview {

    val instance: @Composable () -> Unit
        get() = {
            SettingsScreen(
                navigator = object : SettingsScreenNavigator {
                    // Each override just returns Unit, so tapping any entry triggers no navigation
                    // here.
                    override fun openAbout() = Unit
                    override fun openEULA() = Unit
                    override fun openContactUs() = Unit
                    override fun openAdFree() = Unit
                    override fun openSubscriptionEntry() = Unit
                    override fun openNotificationSettings() = Unit
                    override fun openGeneralSettings() = Unit
                    override fun navigateUp() = Unit
                },
                state = SettingsState(),
                onLogout = {},
            )
        }
}
