package dev.shreyaspatil.capturable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Picture
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Composable layout which is capturable. Captured screenshot will be contained to this composable
 * bounds.
 *
 * @param controller Capture controller for controlling capture and to get captured `ImageBitmap`
 * @param modifier [Modifier] to be applied on content layout.
 * @param onCaptured Callback for getting [ImageBitmap] after capturing of the view
 * @param content Content of capture-able layout
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
@Deprecated(
    "This Composable method has been deprecated & will be removed in the future releases." +
        " Use Modifier `capturable()` directly."
)
fun Capturable(
    controller: CaptureController,
    modifier: Modifier = Modifier,
    onCaptured: (bitmap: ImageBitmap?, error: Throwable?) -> Unit,
    content: @Composable () -> Unit
) {
    // The collector runs for as long as the effect lives. Reading onCaptured through this state
    // lets it call the newest callback without restarting collection when the caller passes a new
    // lambda.
    val updatedOnCaptured by rememberUpdatedState(onCaptured)

    Column(
        modifier = modifier.capturable(controller),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }

    // Keyed on controller: passing a different controller cancels the old collection and starts
    // collecting the new one's requests.
    LaunchedEffect(controller) {
        controller.captureRequests.collect { request ->
            try {
                // Suspends until this request's capture finishes. A failed capture is rethrown
                // here.
                val bitmap = request.imageBitmapDeferred.await()
                updatedOnCaptured(bitmap, null)
            } catch (error: Throwable) {
                updatedOnCaptured(null, error)
            }
        }
    }
}

/**
 * Decorate this [Modifier] to make the composable capture-able. Captured [ImageBitmap] will be
 * contained to the bounds of this composable.
 *
 * @param controller [CaptureController] for controlling capture and to get captured [ImageBitmap]
 */
@ExperimentalComposeUiApi
fun Modifier.capturable(controller: CaptureController): Modifier =
    this then CapturableModifierNodeElement(controller)

/**
 * Renders this picture into a bitmap. Before API 28 the picture is drawn with [config] over a
 * white background.
 */
private fun Picture.asBitmap(config: Bitmap.Config): Bitmap {
    // From API 28 the picture is converted directly and config is not used.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Bitmap.createBitmap(this)
    } else {
        val bitmap = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(bitmap)
        // The white fill goes first so areas the picture leaves transparent come out white.
        canvas.drawColor(Color.WHITE)
        canvas.drawPicture(this)
        bitmap
    }
}

private class CapturableModifierNodeElement(
    private val controller: CaptureController
) : ModifierNodeElement<CapturableModifierNode>() {
    override fun create() = CapturableModifierNode(controller)

    override fun update(node: CapturableModifierNode) = node.updateController(controller)

    override fun equals(other: Any?) =
        other is CapturableModifierNodeElement && other.controller == controller

    override fun hashCode() = controller.hashCode()
}

/**
 * Collects the controller's requests; on the next draw after one arrives the content is recorded
 * into a [Picture], drawn on screen from it and handed to the waiting requests as a bitmap.
 */
private class CapturableModifierNode(
    private var controller: CaptureController
) : Modifier.Node(), DrawModifierNode {
    private val pending = mutableListOf<CaptureController.CaptureRequest>()
    private var collectJob: Job? = null

    override fun onAttach() = collect()

    override fun onDetach() {
        pending.forEach { it.imageBitmapDeferred.cancel() }
        pending.clear()
    }

    fun updateController(newController: CaptureController) {
        if (newController == controller) return
        controller = newController
        collectJob?.cancel()
        if (isAttached) collect()
    }

    private fun collect() {
        collectJob = coroutineScope.launch {
            controller.captureRequests.collect { request ->
                pending += request
                invalidateDraw()
            }
        }
    }

    override fun ContentDrawScope.draw() {
        val width = size.width.toInt()
        val height = size.height.toInt()
        if (pending.isEmpty() || width <= 0 || height <= 0) {
            drawContent()
            return
        }
        val picture = Picture()
        val pictureCanvas = androidx.compose.ui.graphics.Canvas(picture.beginRecording(width, height))
        val contentScope = this
        draw(this, layoutDirection, pictureCanvas, size) { contentScope.drawContent() }
        picture.endRecording()
        drawIntoCanvas { canvas -> canvas.nativeCanvas.drawPicture(picture) }

        val requests = pending.toList()
        pending.clear()
        requests.forEach { request ->
            runCatching { picture.asBitmap(request.config).asImageBitmap() }
                .onSuccess { request.imageBitmapDeferred.complete(it) }
                .onFailure { request.imageBitmapDeferred.completeExceptionally(it) }
        }
    }
}
