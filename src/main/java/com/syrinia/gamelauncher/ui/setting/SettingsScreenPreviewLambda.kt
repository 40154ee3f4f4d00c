package com.syrinia.gamelauncher.ui.setting

import androidx.compose.runtime.Composable

/**
 * Shows the settings screen with a no-op navigator, the default state and an empty event handler.
 */
internal object SettingsScreenPreviewLambda {

    @Composable
    operator fun invoke() {
        // Positional arguments: navigator, state, then the logout handler; the empty handler does
        // nothing, and reordering SettingsScreen's parameters breaks this call.
        SettingsScreen(
            object : SettingsScreenNavigator {
                override fun navigateUp() {}

                override fun openAbout() {}

                override fun openAdFree() {}

                override fun openContactUs() {}

                override fun openEULA() {}

                override fun openGeneralSettings() {}

                override fun openNotificationSettings() {}

                override fun openSubscriptionEntry() {}
            },
            SettingsState(),
            {},
        )
    }
}
