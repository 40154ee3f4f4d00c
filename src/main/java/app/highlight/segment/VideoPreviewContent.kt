/*
 * Stores the inputs of the VideoPreview composable together with the ColumnScope it extends, and
 * draws the preview in that scope each time invoke is called with a Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.highlight.segment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.media3.exoplayer.ExoPlayer

import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.VideoPreview

class VideoPreviewContent(
    val columnScope: ColumnScope,
    val videoPath: String,
    val videoMetadata: VideoMetadata,
    val positionMs: Long?,
    val onProgressUpdate: (Long) -> Unit,
    val onPlayerInitialed: (ExoPlayer) -> Unit,
    val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // VideoPreview is called on the stored scope; positionMs may be null and is handed over as
        // initialPositionMs, and the flags get bit 0 set, so 2 becomes 3.
        columnScope.VideoPreview(
            videoPath = videoPath,
            videoMetadata = videoMetadata,
            initialPositionMs = positionMs,
            onProgressUpdate = onProgressUpdate,
            onPlayerInitialed = onPlayerInitialed,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
        )
    }
}
