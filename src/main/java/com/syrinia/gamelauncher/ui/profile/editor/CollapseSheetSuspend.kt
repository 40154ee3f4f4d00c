/*
 * Wraps a bottom sheet state as a suspend callback that calls collapse(false); the scope argument
 * is unused.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import com.dokar.sheets.BottomSheetState

import kotlinx.coroutines.CoroutineScope

class CollapseSheetSuspend(
    private val state: BottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        state.collapse(false)
    }
}
