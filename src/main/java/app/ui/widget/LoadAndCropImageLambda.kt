package app.ui.widget

import android.content.Context
import android.net.Uri
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import com.syrinia.core.compose.widget.loadImageBitmap
import kotlinx.coroutines.CoroutineScope

class LoadAndCropImageLambda(
    private val context: Context,
    private val fallbackBitmap: ImageBitmap,
    private val imageUri: Uri,
    private val srcRect: Rect,
    private val cropRect: Rect,
    private val mode: Int,
) : suspend (CoroutineScope) -> ImageBitmap {
    // Above 1 the image is reloaded from its uri first; the given bitmap is used if that fails.
    override suspend fun invoke(scope: CoroutineScope): ImageBitmap = when {
        // Mode 1 or less, zero and negatives included, never loads from imageUri.
        mode <= 1 -> fallbackBitmap.cropImage(srcRect, cropRect)

        else -> loadImageBitmap(context, imageUri)?.cropImage(srcRect, cropRect)
            ?: fallbackBitmap.cropImage(srcRect, cropRect)
    }
}
