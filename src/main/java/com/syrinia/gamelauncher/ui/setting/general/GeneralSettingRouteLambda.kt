package com.syrinia.gamelauncher.ui.setting.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.collections.immutable.persistentListOf

@Composable
fun GeneralSettingRouteLambda() {
    var newsNotificationEnabled by remember { mutableStateOf(false) }
    var keepBackgroundDetecting by remember { mutableStateOf(false) }

    val viewState = GeneralSettingViewState(
        newsNotificationEnabled, keepBackgroundDetecting, persistentListOf(), true
    )

    // The toggle lambda is remembered, so the screen gets the same instance on every
    // recomposition; only keepBackgroundDetecting ever changes.
    GeneralSettingScreen(
        viewState,
        remember { { keepBackgroundDetecting = !keepBackgroundDetecting } }
    )
}
