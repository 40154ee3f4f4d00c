/*
 * Wraps the suspend PeekSheet as a plain click callback that launches it in the given scope on
 * each invocation.
 */
package com.syrinia.gamelauncher.ui.invitation

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PeekSheetOnClick(private val scope: CoroutineScope, private val state: BottomSheetState) :
    () -> Unit {
    override fun invoke() {
        scope.launch { PeekSheet(state) }
    }
}
