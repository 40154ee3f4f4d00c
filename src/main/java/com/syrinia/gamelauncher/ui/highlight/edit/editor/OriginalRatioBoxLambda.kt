/*
 * Shows the crop ratio panel inside a full-size box, padded by 24 dp and pinned to the top-start
 * corner, with the original ratio selected.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig

internal class OriginalRatioBoxLambda {
    companion object {
        internal val instance: @Composable () -> Unit = {
            Box(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The selection callback does nothing, so the highlighted choice always stays on
                // ORIGINAL.
                CropRatioPanel(currentCropRatio = EditorConfig.CropRatio.ORIGINAL, onCropRatioSelected = {})
            }
        }
    }
}
