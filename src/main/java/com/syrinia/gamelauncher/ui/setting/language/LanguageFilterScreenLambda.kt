/*
 * Shows the language filter screen with a remembered selection state.
 */
package com.syrinia.gamelauncher.ui.setting.language

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

object LanguageFilterScreenLambda {
    @Composable
    operator fun invoke() {
        val state = remember { mutableStateOf(LanguageSelectionState()) }
        // Reading value here subscribes this scope, so assigning a new state recomposes the
        // screen.
        LanguageFilterScreen(state.value)
    }
}
