package com.syrinia.gamelauncher.ui.friendship

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExpandSheetOnLaunch(
    private val scope: CoroutineScope,
    private val state: BottomSheetState
) : suspend (CoroutineScope) -> Unit {
    // Expands the sheet after a delay, running in the captured scope rather than the effect's own.
    override suspend operator fun invoke(effectScope: CoroutineScope) {
        // invoke returns at once; the 2000 ms wait and expand are not cancelled with the effect.
        scope.launch {
            delay(2000L)
            state.expand()
        }
    }
}
