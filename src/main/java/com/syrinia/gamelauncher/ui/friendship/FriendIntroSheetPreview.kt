/*
 * Shows FriendIntroBottomSheet already opened: a remembered sheet state is expanded from a
 * coroutine once the composable enters composition.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import com.dokar.sheets.rememberBottomSheetState
import kotlinx.coroutines.launch

@Composable
fun FriendIntroSheetPreview() {
    val scope = rememberCoroutineScope()
    val state = rememberBottomSheetState()
    // The Unit key keeps the effect from restarting on recomposition, so expand runs once per
    // entry into composition.
    LaunchedEffect(Unit) {
        scope.launch { state.expand() }
    }
    FriendIntroBottomSheet(
        sheetState = state,
        mode = 20
    )
}
