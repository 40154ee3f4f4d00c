package com.syrinia.gamelauncher.ui.setting.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrinia.core.compose.theme.OXOTheme

@Composable
@Preview
fun NotificationSettingPreview() {
    OXOTheme {
        // Four no-op lambdas fill the callbacks; the state turns every toggle on except
        // quickSetting.
        NotificationSettingScreen(
            NotificationSettingViewState(
                notificationNotify = true,
                quickSetting = false,
                isWalletExist = true,
                isFCMEnable = true,
                gameNotificationPermissionGranted = true
            ),
            {},
            {},
            {},
            {}
        )
    }
}
