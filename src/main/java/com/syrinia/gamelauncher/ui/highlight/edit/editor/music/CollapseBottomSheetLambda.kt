/*
 * Adapts a bottom sheet state into a suspend lambda with a CoroutineScope receiver, which
 * collapses the sheet when it runs.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor.music

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class CollapseBottomSheetLambda(private val sheetState: BottomSheetState) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.collapse()
    }

}
