package app.ui.widget

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlin.math.roundToInt

// srcRect is the area the bitmap is shown in; dstRect is the part of it to cut out.
fun ImageBitmap.cropImage(srcRect: Rect, dstRect: Rect): ImageBitmap {
    // Int width over Float srcRect.width gives a Float factor from shown units to bitmap pixels.
    // For example, a 1000 px bitmap shown 500 wide gives scale 2.
    val scale = width / srcRect.width
    // The same factor serves both axes. Bitmap.createBitmap throws if the scaled region falls
    // outside the bitmap.
    return Bitmap.createBitmap(
        asAndroidBitmap(),
        ((dstRect.left - srcRect.left) * scale).roundToInt(),
        ((dstRect.top - srcRect.top) * scale).roundToInt(),
        (dstRect.width * scale).roundToInt(),
        (dstRect.height * scale).roundToInt(),
    ).asImageBitmap()
}
