/*
 * Suspending block that expands the held BottomSheetState when invoked.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope

class ExpandBottomSheetOnShow(
    private val state: BottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and the call returns only after expand returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.expand()
    }
}
