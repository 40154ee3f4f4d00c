package com.syrinia.core.compose.widget

// The crop widget that ImageCropScreen and the crop pieces beside it (LoadSampledBitmapTask,
// UpdateCropRectsTask, CropAndDeliverImageTask) call: the image is fitted into the box, a frame
// (of a fixed aspect ratio when one is given) is dragged by its inside or scaled by a corner, and
// crop() cuts the framed part out of the source bitmap.

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** A bitmap decoded at 1/inSampleSize of its source's size. */
class SampledImageBitmap(val imageBitmap: ImageBitmap, val inSampleSize: Int)

data class CropifyOption(
    val frameAspectRatio: AspectRatio? = null,
    val backgroundColor: Color = Color.Black,
    val maskColor: Color = Color.Black,
    val maskAlpha: Float = 0.5f,
    val frameColor: Color = Color.White,
    val frameAlpha: Float = 0.8f,
    val frameWidth: Dp = 2.dp,
    val gridColor: Color = Color.White,
    val gridAlpha: Float = 0.6f,
    val gridWidth: Dp = 1.dp,
)

/** Where a touch starts on the frame: one of its corners, or inside it. */
sealed class TouchRegion {
    sealed class Vertex : TouchRegion() {
        object TopLeft : Vertex()
        object TopRight : Vertex()
        object BottomLeft : Vertex()
        object BottomRight : Vertex()
    }

    object Inside : TouchRegion()
}

/** A corner within touchSlop of offset, else Inside when offset is in the frame, else null. */
fun detectTouchRegion(offset: Offset, frameRect: Rect, touchSlop: Float): TouchRegion? {
    fun near(point: Offset) = abs(point.x - offset.x) <= touchSlop && abs(point.y - offset.y) <= touchSlop
    return when {
        near(frameRect.topLeft) -> TouchRegion.Vertex.TopLeft
        near(frameRect.topRight) -> TouchRegion.Vertex.TopRight
        near(frameRect.bottomLeft) -> TouchRegion.Vertex.BottomLeft
        near(frameRect.bottomRight) -> TouchRegion.Vertex.BottomRight
        frameRect.contains(offset) -> TouchRegion.Inside
        else -> null
    }
}

fun translate(offset: Offset, x: Float, y: Float) = Offset(offset.x + x, offset.y + y)
fun translateX(offset: Offset, x: Float) = Offset(offset.x + x, offset.y)
fun translateY(offset: Offset, y: Float) = Offset(offset.x, offset.y + y)
fun Offset.toInt() = IntOffset(x.roundToInt(), y.roundToInt())
fun Size.toInt() = IntSize(width.roundToInt(), height.roundToInt())

@Stable
class CropifyState {
    /** The image's place in the widget, in pixels. */
    var imageRect by mutableStateOf(Rect.Zero)
    /** The crop frame, always inside imageRect. */
    var frameRect by mutableStateOf(Rect.Zero)
    var shouldCrop by mutableStateOf(false)
    /** Set when the bitmap was sampled down from this uri, so the crop is cut from the source. */
    var loadedUri: Uri? = null
    var inSampleSize: Int = 1

    fun crop() {
        shouldCrop = true
    }

    /** Moves the frame by amount, no further than the image's edges. */
    fun translateFrameRect(amount: Offset) {
        val dx = amount.x.coerceIn(imageRect.left - frameRect.left, max(0f, imageRect.right - frameRect.right))
        val dy = amount.y.coerceIn(imageRect.top - frameRect.top, max(0f, imageRect.bottom - frameRect.bottom))
        frameRect = frameRect.translate(dx, dy)
    }

    /**
     * Moves the dragged corner by amount while the opposite corner stays; the frame keeps
     * aspectRatio when one is given, stays inside the image and no smaller than minSize.
     */
    fun scaleFrameRect(region: TouchRegion.Vertex, aspectRatio: AspectRatio?, amount: Offset, minSize: Float) {
        val left = region == TouchRegion.Vertex.TopLeft || region == TouchRegion.Vertex.BottomLeft
        val top = region == TouchRegion.Vertex.TopLeft || region == TouchRegion.Vertex.TopRight
        val fixedX = if (left) frameRect.right else frameRect.left
        val fixedY = if (top) frameRect.bottom else frameRect.top
        val maxWidth = if (left) fixedX - imageRect.left else imageRect.right - fixedX
        val maxHeight = if (top) fixedY - imageRect.top else imageRect.bottom - fixedY
        var width = (frameRect.width + if (left) -amount.x else amount.x).coerceIn(min(minSize, maxWidth), maxWidth)
        var height = (frameRect.height + if (top) -amount.y else amount.y).coerceIn(min(minSize, maxHeight), maxHeight)
        aspectRatio?.value?.let { ratio ->
            height = width / ratio
            if (height > maxHeight) {
                height = maxHeight
                width = height * ratio
            }
        }
        val x = if (left) fixedX - width else fixedX
        val y = if (top) fixedY - height else fixedY
        frameRect = Rect(Offset(x, y), Size(width, height))
    }
}

@Composable
fun rememberCropifyState(): CropifyState = remember { CropifyState() }

/** Fits the bitmap into containerSize, centred. */
fun calculateImagePosition(bitmap: ImageBitmap, containerSize: Size): Rect {
    val scale = min(containerSize.width / bitmap.width, containerSize.height / bitmap.height)
    val size = Size(bitmap.width * scale, bitmap.height * scale)
    return Rect(Offset((containerSize.width - size.width) / 2, (containerSize.height - size.height) / 2), size)
}

/** The whole image, or with frameRatio (width / height) the largest such frame centred in it. */
fun calculateFrameRect(imageRect: Rect, containerSize: Size, frameRatio: Float?): Rect {
    if (frameRatio == null) return imageRect
    val width = min(imageRect.width, imageRect.height * frameRatio)
    val size = Size(width, width / frameRatio)
    return Rect(Offset(imageRect.center.x - size.width / 2, imageRect.center.y - size.height / 2), size)
}

/** Cuts the part of bitmap under frameRect, bitmap being shown in imageRect. */
fun cropImage(bitmap: ImageBitmap, frameRect: Rect, imageRect: Rect): ImageBitmap {
    val scale = bitmap.width / imageRect.width
    val x = ((frameRect.left - imageRect.left) * scale).roundToInt().coerceIn(0, bitmap.width - 1)
    val y = ((frameRect.top - imageRect.top) * scale).roundToInt().coerceIn(0, bitmap.height - 1)
    val width = (frameRect.width * scale).roundToInt().coerceIn(1, bitmap.width - x)
    val height = (frameRect.height * scale).roundToInt().coerceIn(1, bitmap.height - y)
    return Bitmap.createBitmap(bitmap.asAndroidBitmap(), x, y, width, height).asImageBitmap()
}

/**
 * Cuts the frame out of the full-size image at uri, bitmap being its copy sampled down by
 * sampleSize; the sampled copy is cut when the source cannot be decoded again.
 */
suspend fun cropSampledImage(
    context: Context,
    bitmap: ImageBitmap,
    uri: Uri,
    frameRect: Rect,
    imageRect: Rect,
    sampleSize: Int
): ImageBitmap {
    if (sampleSize <= 1) return cropImage(bitmap, frameRect, imageRect)
    val side = max(bitmap.width, bitmap.height) * sampleSize
    val source = runCatching { loadSampledImageBitmap(context, uri, IntSize(side, side)).imageBitmap }.getOrNull()
    return cropImage(source ?: bitmap, frameRect, imageRect)
}

/** Loads uri sampled down to the widget's size, then shows it as the bitmap overload does. */
@Composable
fun Cropify(
    uri: Uri,
    state: CropifyState,
    onImageCropped: (ImageBitmap) -> Unit,
    onFailedToLoadImage: (Throwable) -> Unit,
    modifier: Modifier = Modifier,
    option: CropifyOption = CropifyOption(),
) {
    val context = LocalContext.current
    val bitmap = remember(uri) { mutableStateOf<SampledImageBitmap?>(null) }
    BoxWithConstraints(modifier) {
        LaunchedEffect(uri) {
            LoadSampledBitmapTask(context, uri, this@BoxWithConstraints, state, onFailedToLoadImage, bitmap).run()
        }
        bitmap.value?.let { Cropify(it.imageBitmap, state, onImageCropped, Modifier.fillMaxSize(), option) }
    }
}

@Composable
fun Cropify(
    imageBitmap: ImageBitmap,
    state: CropifyState,
    onCropCallback: (ImageBitmap) -> Unit,
    modifier: Modifier = Modifier,
    option: CropifyOption = CropifyOption(),
) {
    val context = LocalContext.current
    val touchSlop = with(LocalDensity.current) { 24.dp.toPx() }
    BoxWithConstraints(modifier) {
        LaunchedEffect(imageBitmap, constraints, option) {
            UpdateCropRectsTask(this@BoxWithConstraints, state, imageBitmap, option).run()
        }
        LaunchedEffect(state.shouldCrop) {
            CropAndDeliverImageTask(state, context, imageBitmap, onCropCallback).run()
        }
        Canvas(Modifier.fillMaxSize().pointerInput(state, option) {
            var region: TouchRegion? = null
            detectDragGestures(
                onDragStart = { start: Offset -> region = detectTouchRegion(start, state.frameRect, touchSlop) },
                onDragEnd = { region = null },
                onDrag = { change: PointerInputChange, amount: Offset ->
                    val touched = region
                    if (touched is TouchRegion.Vertex) {
                        state.scaleFrameRect(touched, option.frameAspectRatio, amount, touchSlop * 2)
                    } else if (touched == TouchRegion.Inside) {
                        state.translateFrameRect(amount)
                    }
                    if (touched != null) change.consume()
                }
            )
        }) {
            drawRect(option.backgroundColor)
            drawImage(imageBitmap, dstOffset = state.imageRect.topLeft.toInt(), dstSize = state.imageRect.size.toInt())
            val frame = state.frameRect
            clipRect(frame.left, frame.top, frame.right, frame.bottom, ClipOp.Difference) {
                drawRect(option.maskColor, alpha = option.maskAlpha)
            }
            for (i in 1..2) {
                val x = frame.left + frame.width * i / 3
                val y = frame.top + frame.height * i / 3
                drawLine(option.gridColor, Offset(x, frame.top), Offset(x, frame.bottom), option.gridWidth.toPx(), alpha = option.gridAlpha)
                drawLine(option.gridColor, Offset(frame.left, y), Offset(frame.right, y), option.gridWidth.toPx(), alpha = option.gridAlpha)
            }
            drawRect(option.frameColor, frame.topLeft, frame.size, option.frameAlpha, Stroke(option.frameWidth.toPx()))
        }
    }
}
