/*
 * Previews the photo picker sheet by remembering a bottom sheet state and expanding it once, keyed
 * on Unit, after first composition.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dokar.sheets.rememberBottomSheetState

internal val GameResumePhotoPickerPreview: @Composable () -> Unit =
    {
        val bottomSheetState = rememberBottomSheetState()

        LaunchedEffect(Unit) { bottomSheetState.expand() }
        GameResumePhotoPickerSheet(sheetState = bottomSheetState)
    }
