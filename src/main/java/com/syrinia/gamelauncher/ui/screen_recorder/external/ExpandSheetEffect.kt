/*
 * Suspend block that expands the held bottom sheet when run, ignoring the receiver scope it gets.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class ExpandSheetEffect(
    private val sheet: BottomSheetState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { sheet.expand() }
}
