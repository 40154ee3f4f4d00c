/*
 * Previews the label selector sheet with a fake game resume built from false, and expands the
 * sheet once after first composition.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core_repo.api.response.GameResume

internal val GameResumeLabelSelectorPreview: @Composable () -> Unit =
    {
        val bottomSheetState = rememberBottomSheetState()

        LaunchedEffect(Unit) { bottomSheetState.expand() }
        GameResumeLabelSelector(
                sheetState = bottomSheetState,
                gameResume = GameResume.fake(false),
        )
    }
