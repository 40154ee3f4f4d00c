/*
 * Draws GameNotInstalledBottomSheetContent with dismiss and installGame handlers that do nothing.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable

internal object GameNotInstalledBottomSheetLambda4 {
    val content: @Composable () -> Unit =
        {
            GameNotInstalledBottomSheetContent(
                dismiss = {
                },
                installGame = {
                }
            )
        }
}
