/*
 * Keeps two on/off flags, both starting false, in composition state and renders
 * GeneralSettingScreen from a view state built from their current values. Each callback flips one
 * flag, which triggers recomposition.
 */
package com.syrinia.gamelauncher.ui.setting.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun GeneralSettingScreenContent() {
    // A plain remember keeps this flag across recompositions but drops it once this composable
    // leaves composition.
    val newsNotificationEnabled = remember { mutableStateOf(false) }
    val backgroundDetectionEnabled = remember { mutableStateOf(false) }
    GeneralSettingScreen(
        GeneralSettingViewState(newsNotificationEnabled.value, backgroundDetectionEnabled.value),
        onNewsNotificationToggle = remember(newsNotificationEnabled) {
            { newsNotificationEnabled.value = !newsNotificationEnabled.value }
        },
        onBackgroundDetectToggle = remember(backgroundDetectionEnabled) {
            { backgroundDetectionEnabled.value = !backgroundDetectionEnabled.value }
        }
    )
}
