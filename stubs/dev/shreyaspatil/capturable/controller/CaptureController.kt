// Stand-in for the Capturable library's CaptureController (dev.shreyaspatil:capturable is not served here): the project's
// copy of Capturable.kt and the highlight editor call it; written from those callers.
package dev.shreyaspatil.capturable.controller

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Asks the composable marked with `Modifier.capturable(controller)` for an image of what it draws.
 * Each [captureAsync] call is one request; the modifier completes its deferred on its next draw.
 */
class CaptureController internal constructor() {
    private val requests = MutableSharedFlow<CaptureRequest>(extraBufferCapacity = 16)

    internal val captureRequests: SharedFlow<CaptureRequest> = requests.asSharedFlow()

    /** The deferred fails when the content can't be drawn into a bitmap. */
    fun captureAsync(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Deferred<ImageBitmap> {
        val deferred = CompletableDeferred<ImageBitmap>()
        if (!requests.tryEmit(CaptureRequest(deferred, config))) {
            deferred.completeExceptionally(IllegalStateException("Too many pending capture requests"))
        }
        return deferred
    }

    internal class CaptureRequest(
        val imageBitmapDeferred: CompletableDeferred<ImageBitmap>,
        val config: Bitmap.Config,
    )
}

@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }
