/*
 * Wraps a BottomSheetState as a suspend callback that takes a CoroutineScope; each call suspends
 * while collapse() runs on that sheet.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.dokar.sheets.BottomSheetState

import kotlinx.coroutines.CoroutineScope

class CollapseSheetAction(
    private val sheetState: BottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.collapse()
    }
}
