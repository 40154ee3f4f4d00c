/*
 * Holds one shared composable lambda that emits nothing when invoked.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable

@Suppress("TestFunctionName")
object GameNotInstalledPlaceholderLambda {
    val lambda: @Composable () -> Unit =
        @Composable {}
}
