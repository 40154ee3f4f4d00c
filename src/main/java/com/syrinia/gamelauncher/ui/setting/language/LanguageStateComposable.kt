/*
 * Shows LanguageFilterScreen with a default LanguageSelectionState that is remembered across
 * recompositions, and nothing here changes that state.
 */
package com.syrinia.gamelauncher.ui.setting.language

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun LanguageStateComposable() {
    val state = remember {
        mutableStateOf(LanguageSelectionState())
    }
    LanguageFilterScreen(state = state.value)
}
