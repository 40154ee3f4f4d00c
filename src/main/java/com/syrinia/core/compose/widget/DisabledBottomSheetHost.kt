/*
 * Keeps a composable that builds bottom-sheet state, expands the disabled-game sheet once on first
 * composition and collapses it when the sheet's callback fires.
 */
package com.syrinia.core.compose.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import com.dokar.sheets.rememberBottomSheetState
import kotlinx.coroutines.launch

internal object DisabledBottomSheetHost {

    val instance: @Composable () -> Unit = @Composable {
        val scope = rememberCoroutineScope()
        val disabledGameSheetState = rememberBottomSheetState()

        // Show the sheet once when first composed
        LaunchedEffect(Unit) {
            scope.launch { disabledGameSheetState.expand() }
        }

        OXOGameDisabledBottomSheet(disabledGameSheetState) {
            // Collapsing suspends, so the plain callback needs the remembered scope to run it.
            scope.launch { disabledGameSheetState.collapse() }
        }
    }
}
