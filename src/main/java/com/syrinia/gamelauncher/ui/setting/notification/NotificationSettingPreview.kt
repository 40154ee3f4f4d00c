/*
 * Renders the notification settings screen for the Compose tooling preview. It is wrapped in the
 * app theme and given a fixed state in which the user is logged in, so the layout can be checked
 * without a live data source.
 */
package com.syrinia.gamelauncher.ui.setting.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrinia.core.compose.theme.OXOTheme

@Composable
@Preview
fun NotificationSettingPreview() {
    OXOTheme {
        // Four no-op lambdas fill the callbacks; the state turns every toggle on except
        // playingNotificationEnabled.
        NotificationSettingScreen(
            NotificationSettingViewState(
                newsNotificationEnabled = true,
                playingNotificationEnabled = false,
                notifyPlayingEnabled = true,
                appNotificationEnabled = true,
                isUserLoggedIn = true
            ),
            {},
            {},
            {},
            {}
        )
    }
}
