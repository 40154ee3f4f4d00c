/*
 * Holds one shared composable lambda that emits no UI when invoked.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable

@Suppress("TestFunctionName")
object GameDescriptionBottomSheetPlaceholderLambda {
    val lambda: @Composable () -> Unit =
        @Composable {}
}
