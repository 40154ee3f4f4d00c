/*
 * Turns a bottom sheet collapse into a suspend function value that effect code can invoke.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope

class CollapseSheetAction(private val state: BottomSheetState) : suspend (CoroutineScope) -> Unit {
    /**
     * The effect scope is not used, so collapse suspends in whichever coroutine calls this.
     */
    override suspend operator fun invoke(effectScope: CoroutineScope) {
        state.collapse()
    }
}
