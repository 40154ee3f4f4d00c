package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable

/**
 * Empty composable slot. Invoking it emits nothing and takes no space.
 */
internal object OpenGamePrerequisitesBottomSheetLambda1 {
    val content: @Composable () -> Unit = {
        // No lambda expression body is needed!
    }
}
