/*
 * Runs as a suspending effect over a coroutine scope and collapses the bottom sheet it was built
 * with.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.dokar.sheets.BottomSheetState

import kotlinx.coroutines.CoroutineScope

class CollapseSheetEffect(
    private val state: BottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.collapse()
    }
}
