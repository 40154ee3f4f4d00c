/*
 * Recomputes where the image sits inside the box and the crop frame over it, storing both rects in
 * the crop state.
 */
package com.syrinia.core.compose.widget

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap

internal class UpdateCropRectsTask(
    private val boxScope: BoxWithConstraintsScope,
    private val cropState: CropifyState,
    private val sourceBitmap: ImageBitmap,
    private val option: CropifyOption
) {
    suspend fun run() {
        // The container is the box's maximum constraints, for example 1080 by 1920 pixels.
        val containerSize = Size(
            width = boxScope.constraints.maxWidth.toFloat(),
            height = boxScope.constraints.maxHeight.toFloat()
        )
        cropState.imageRect = calculateImagePosition(
            bitmap = sourceBitmap,
            containerSize = containerSize
        )
        // This must run after imageRect is updated, because the frame is derived from the new
        // image position. A null aspect ratio is passed through unchanged to calculateFrameRect.
        cropState.frameRect = calculateFrameRect(
            imageRect = cropState.imageRect,
            containerSize = containerSize,
            frameRatio = option.frameAspectRatio?.value
        )
    }
}
