/*
 * Logs the crop confirmation, passes the chosen ratio to the caller, then collapses the sheet.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig

suspend fun confirmCrop(onCropRatioSelected: (EditorConfig.CropRatio) -> Unit, cropRatio: EditorConfig.CropRatio, sheetState: BottomSheetState) {
    Analytics.logClickHighlightEditCropOk()
    // Runs before the suspending collapse, so a cancellation there keeps the choice.
    onCropRatioSelected(cropRatio)
    sheetState.collapse()
}
