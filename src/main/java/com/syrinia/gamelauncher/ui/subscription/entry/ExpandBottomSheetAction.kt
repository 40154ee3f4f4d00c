/*
 * Wraps a bottom sheet state as a suspending callback that expands the sheet when invoked; the
 * scope argument is unused.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope

class ExpandBottomSheetAction(private val sheetState: BottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.expand()
    }
}
