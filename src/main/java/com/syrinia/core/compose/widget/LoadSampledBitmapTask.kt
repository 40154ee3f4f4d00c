/*
 * Loads a downsampled bitmap for the uri, sized to the box's maximum constraints, and publishes it
 * through bitmapState. On success it records the uri and sample factor in the crop state, which
 * the crop task later reads.
 */
package com.syrinia.core.compose.widget

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.cancellation.CancellationException

internal class LoadSampledBitmapTask(
    private val context: Context,
    private val uri: Uri,
    private val boxScope: BoxWithConstraintsScope,
    private val cropState: CropifyState,
    private val onError: (Throwable) -> Unit,
    private val bitmapState: MutableState<SampledImageBitmap?>
) {
    suspend fun run() {
        try {
            val maxSize = IntSize(
                width = boxScope.constraints.maxWidth,
                height = boxScope.constraints.maxHeight
            )
            bitmapState.value = loadSampledImageBitmap(context, uri, maxSize)
            // These are set only after a successful load, so a failure leaves earlier crop-state
            // values untouched.
            cropState.loadedUri = uri
            cropState.inSampleSize = requireNotNull(bitmapState.value).inSampleSize
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported through
            // onError.
            throw cancellation
        } catch (throwable: Throwable) {
            // Clearing the state keeps a failed load from leaving a bitmap on screen.
            bitmapState.value = null
            onError(throwable)
        }
    }
}
