/*
 * Draws OpenGamePrerequisitesBottomSheetContent with onConfirm, onIgnore and dismiss handlers that
 * do nothing.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable

internal object OpenGamePrerequisitesBottomSheetLambda4 {
    val content: @Composable () -> Unit = {
        OpenGamePrerequisitesBottomSheetContent(onConfirm = { }, onIgnore = { }, dismiss = { })
    }
}
