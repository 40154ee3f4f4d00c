/*
 * Expands the bottom sheet it holds when invoked as a suspending function of a coroutine scope.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.dokar.sheets.BottomSheetState

import kotlinx.coroutines.CoroutineScope

class ExpandSheetEffect(
    private val sheetState: BottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.expand()
    }
}
