package com.syrinia.gamelauncher.ui.setting.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.collections.immutable.persistentListOf

@Composable
fun GeneralSettingRouteLambda() {
    var value1 by remember { mutableStateOf(false) }
    var value2 by remember { mutableStateOf(false) }

    val viewState = GeneralSettingViewState(
        value1, value2, persistentListOf(), true
    )

    // The toggle lambda is remembered, so the screen gets the same instance on every
    // recomposition; only value2 ever changes.
    GeneralSettingScreen(
        viewState,
        remember { { value2 = !value2 } }
    )
}
