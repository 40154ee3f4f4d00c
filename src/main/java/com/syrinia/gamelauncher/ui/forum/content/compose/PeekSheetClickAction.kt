/*
 * Click callback that moves a BottomSheetState to its peek position by launching peek() as a
 * coroutine in the supplied scope.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.launch

/**
 * Click action to peek bottom sheet
 */
internal class PeekSheetClickAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val sheetState: BottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.peek() }
    }
}
