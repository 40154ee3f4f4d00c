/*
 * Wraps a bottom sheet collapse as a plain no-argument function: each call launches a coroutine in
 * the given scope that collapses the sheet.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.dokar.sheets.BottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CollapseSheetLambda(
    private val sheetState: BottomSheetState,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.collapse()
        }
    }
}
