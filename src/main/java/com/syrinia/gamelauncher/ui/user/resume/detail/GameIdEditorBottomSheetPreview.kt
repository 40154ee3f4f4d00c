/*
 * Shows the game ID editor bottom sheet already open, passing null as its second argument.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dokar.sheets.rememberBottomSheetState

internal val GameIdEditorBottomSheetPreview: @Composable () -> Unit =
    {
        val bottomSheetState = rememberBottomSheetState()

        LaunchedEffect(Unit) { bottomSheetState.expand() }
        GameIdEditorBottomSheet(
                bottomSheetState,
                null,
        )
    }
