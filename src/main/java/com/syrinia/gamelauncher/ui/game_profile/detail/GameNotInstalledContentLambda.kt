/*
 * Holds one shared composable lambda that renders GameNotInstalledBottomSheetContent with both
 * callbacks as no-ops.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable

@Suppress("TestFunctionName")
object GameNotInstalledContentLambda {
    val lambda: @Composable () -> Unit =
        @Composable { GameNotInstalledBottomSheetContent(
        {},
        {},
        ) }
}
