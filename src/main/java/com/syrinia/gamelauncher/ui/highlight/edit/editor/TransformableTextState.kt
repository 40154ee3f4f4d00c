/*
 * Holds the layout state of an editable text overlay and converts it into source-video terms.
 * Overlay code writes offsets, clip size, scale, center and video metadata into the mutable
 * fields. getTextImageOffset and capture then scale clip-space pixels by
 * fittedWidth/clipSize.width and fittedHeight/clipSize.height, so clipSize must be set before
 * either is called.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import android.content.Context
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.unit.IntSize
import com.syrinia.core_repo.media.VideoMetadata
import dev.shreyaspatil.capturable.controller.CaptureController
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Stable
class TransformableTextState(
    val captureController: CaptureController,
    val context: Context
) {
    /**
     * 剪切区域的偏移量，相对于父容器
     */
    internal var clipBoundOffset: Offset = Offset.Zero

    /**
     * 剪切区域的尺寸
     */
    internal var clipSize: IntSize = IntSize.Zero

    /**
     * 文字区域的偏移量，相对于父容器
     */
    internal var boxOffset: Offset = Offset.Zero

    /**
     * 文字区域旋转缩放后超出父容器的补偿偏移量，由[TransformableTextOverlay]负责更新，
     * 计算文字真实偏移时从[boxOffset]中减去；
     *
     * 该坐标系与[boxOffset]相同
     */
    internal var compensateOffset: Offset = Offset.Zero

    /**
     * 操作区域偏移，相对于父容器
     */
    internal var operationBoxOffset: Offset = Offset.Zero
    internal var videoMetadata: VideoMetadata = VideoMetadata.empty

    /** Scale of the text box, pushed by [TransformableTextOverlay]. */
    internal var scaleFactor: Float = 1f

    /** Center of the text box as fractions of the clip's width and height, pushed by [TransformableTextOverlay]. */
    internal var center: Offset = Offset(0.5f, 0.5f)

    fun updateScaleFactor(scale: Float) {
        scaleFactor = scale
    }

    fun updatePlacement(centerX: Float, centerY: Float, videoMetadata: VideoMetadata) {
        center = Offset(centerX, centerY)
        this.videoMetadata = videoMetadata
    }

    /**
     * Falls back to the video's ratio until clipSize is set; a 500x500 clip gives 1.0.
     */
    val aspectRatio: Float get() = if (clipSize == IntSize.Zero) videoMetadata.ratio else clipSize.width / clipSize.height.toFloat()

    /**
     * Keeps the full video height when the clip's ratio is below the video's, otherwise derives it
     * from the width: with videoMetadata.width 1920 and a clip aspectRatio of 2.4 above the video
     * ratio, the height is 800.
     */
    val fittedHeight: Long
        get() = if (clipSize == IntSize.Zero || aspectRatio == videoMetadata.ratio) {
            videoMetadata.height
        } else {
            if (aspectRatio < videoMetadata.ratio) {
                videoMetadata.height
            } else {
                (videoMetadata.width / aspectRatio).toLong()
            }
        }

    /**
     * Mirrors fittedHeight: for a video of height 1080 and a square clip whose aspectRatio of 1.0
     * is below the video ratio, the width is 1080.
     */
    val fittedWidth: Long
        get() = if (clipSize == IntSize.Zero || aspectRatio == videoMetadata.ratio) {
            videoMetadata.width
        } else {
            if (aspectRatio < videoMetadata.ratio) {
                (videoMetadata.height * aspectRatio).toLong()
            } else {
                videoMetadata.width
            }
        }

    /**
     * Runs on the IO dispatcher; a failed capture or file write is printed and yields null.
     */
    suspend fun capture(): File? = withContext(Dispatchers.IO) {
        val bitmap = captureController.captureAsync().runCatching {
            await()
        }.getOrElse {
            it.printStackTrace()
            return@withContext null
        }

        runCatching {
            // Writes into a new temp PNG in the app cache, passing the same fitted-to-clip ratios
            // that getTextImageOffset uses.
            val target = File.createTempFile("thumb", ".png", context.cacheDir)
            saveBitmapToFile(
                bitmap.asAndroidBitmap(),
                target,
                100,
                fittedWidth / clipSize.width.toFloat(),
                fittedHeight / clipSize.height.toFloat(),
            )
        }.getOrElse {
            it.printStackTrace()
            null
        }
    }

    /**
     * 获取文字在剪切区域内的偏移量。该方法不会处理特殊情况，请保证剪切区域尺寸不为0
     */
    fun getTextImageOffset(): Offset {
        // Subtracting compensateOffset undoes the overflow padding: boxOffset (300,200),
        // clipBoundOffset (100,50) and compensateOffset (20,0) give (180,150); with a clip width
        // of 540 and fittedWidth 1080, x becomes 360.
        val clipOffset = boxOffset - clipBoundOffset - compensateOffset

        // 将偏移量按源视频分辨率换算为实际偏移量
        val offsetWidthPercentage = fittedWidth / clipSize.width.toFloat()
        val offsetHeightPercentage = fittedHeight / clipSize.height.toFloat()

        return Offset(
            x = clipOffset.x * offsetWidthPercentage,
            y = clipOffset.y * offsetHeightPercentage,
        )
    }
}
