/*
 * A composable lambda that shows LanguageSelectionScreen with a default LanguageSelectionState.
 */
package com.syrinia.gamelauncher.ui.publish

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.setting.language.LanguageSelectionState

internal val LanguageSelectionScreenLambda: @Composable () -> Unit = {
    LanguageSelectionScreen(LanguageSelectionState())
}
