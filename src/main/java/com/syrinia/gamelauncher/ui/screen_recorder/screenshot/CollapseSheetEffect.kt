/*
 * Collapses the given bottom sheet once, when this composable enters composition; recomposition
 * alone does not relaunch it.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.dokar.sheets.BottomSheetState

@Composable
fun CollapseSheetEffect(state : BottomSheetState) {
    LaunchedEffect(Unit) {
        state.collapse()
    }
}
