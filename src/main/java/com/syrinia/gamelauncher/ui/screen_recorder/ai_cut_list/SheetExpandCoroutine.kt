/*
 * Suspend callback that expands the given bottom sheet, returning once expand() returns; the scope
 * argument is ignored.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope

private class SheetExpandCoroutine(private val sheetState: BottomSheetState) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.expand()
    }

}
