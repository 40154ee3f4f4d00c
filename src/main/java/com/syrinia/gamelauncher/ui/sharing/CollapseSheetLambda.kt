/*
 * Suspend function object that collapses the given bottom sheet and ignores its CoroutineScope
 * argument.
 */
package com.syrinia.gamelauncher.ui.sharing

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope

class CollapseSheetLambda (private val state: BottomSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.collapse()
    }
}
