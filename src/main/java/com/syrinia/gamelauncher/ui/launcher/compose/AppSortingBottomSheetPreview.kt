/*
 * Previews the app sorting bottom sheet in its open state: the remembered sheet state is expanded
 * after the first composition, and the sheet's callback collapses it again.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.tooling.preview.Preview
import com.dokar.sheets.rememberBottomSheetState
import kotlinx.coroutines.launch

@Preview
@Composable
fun AppSortingBottomSheetPreview() {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState()
    // The Unit key makes this expand call run only once, not again on later recompositions.
    LaunchedEffect(Unit) {
        sheetState.expand()
    }
    AppSortingBottomSheet(sheetState, { coroutineScope.launch { sheetState.collapse() } })
}
