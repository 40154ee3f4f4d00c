/*
 * A no-argument click callback that starts a coroutine in the given scope to expand the bottom
 * sheet.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExpandSheetOnClick(
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // Each call launches a separate coroutine, so quick repeated clicks can overlap.
        scope.launch {
            ExpandSheetSuspend(sheetState).run()
        }
    }
}
