package com.syrinia.gamelauncher.ui.publish

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope

// Collapses the given bottom sheet with its default animation.
class CollapseSheetLambda3(
    private val sheetState: BottomSheetState
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; collapse suspends within the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.collapse()
    }
}
