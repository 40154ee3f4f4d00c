package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf

@Preview
@Composable
fun LauncherScreenPreview() {
    // Previews the new-notification state with an empty app list.
    AppLauncherScreen(LauncherViewState(
        hasNewNotification = true
    ), persistentListOf())
}
