/*
 * Shows the text input bottom sheet with empty initial text and a submit callback that does
 * nothing, and expands it after the first composition.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.dokar.sheets.BottomSheetState

internal class SheetStateEffectLambda {
    companion object {
        internal val instance: @Composable () -> Unit = {
            val sheetState = remember {
                // remember keeps one sheet state across recompositions, so the expand call and the
                // sheet act on the same object.
                BottomSheetState()
            }
            LaunchedEffect(Unit) {
                // Keyed on Unit, this effect runs only once, when first composed.
                sheetState.expand()
            }
            InputTextBottomSheet(initialText = "", sheetState = sheetState, onSubmit = {})
        }
    }
}
