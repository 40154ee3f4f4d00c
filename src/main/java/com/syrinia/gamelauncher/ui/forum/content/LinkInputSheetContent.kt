/*
 * Shows LinkInputBottomSheet and, once on entering composition, runs DelayedExpandSheetAction on
 * the same sheet state.
 */
package com.syrinia.gamelauncher.ui.forum.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import callbacks.SheetCallback
import com.dokar.sheets.BottomSheetState

object LinkInputSheetContent {

    @Composable
    operator fun invoke() {
        // remember keeps one state across recompositions, and the effect and the sheet share it.
        val state = remember { BottomSheetState() }
        LaunchedEffect(Unit) {
            DelayedExpandSheetAction(state)
        }

        LinkInputBottomSheet(state, SheetCallback(2))
    }
}
