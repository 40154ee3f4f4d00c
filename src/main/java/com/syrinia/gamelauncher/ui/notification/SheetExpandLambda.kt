package com.syrinia.gamelauncher.ui.notification

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope

class SheetExpandLambda(
    private val sheetState: BottomSheetState,
) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.expand()
    }
}
