/*
 * Holds every argument of a video preview player and renders that player when invoked, so it can
 * be handed on as a plain composable function value. The stored values cover the source and its
 * metadata, the playback flags for autoplay, looping and mute, and the visibility of progress,
 * timeline and controls. They also include the crop ratio, an optional duration cap and optional
 * callbacks.
 */
package app.timeline.gesture

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.ui.highlight.VideoPreviewPlayer
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig

import kotlinx.collections.immutable.ImmutableList

/**
 * The three callbacks are nullable and take untyped arguments.
 */
class VideoPreviewPlayerContent(
    private val modifier: Modifier,
    private val uri: String,
    private val metadata: VideoMetadata,
    private val autoPlay: Boolean,
    private val looping: Boolean,
    private val trimSegments: ImmutableList<*>,
    private val showProgress: Boolean,
    private val showTimeline: Boolean,
    private val cropRatio: EditorConfig.CropRatio,
    private val durationMs: Long?,
    private val onPlayerInitialed: ((Any?) -> Unit)?,
    private val onPlayStateChanged: ((Any?) -> Unit)?,
    private val onPlayError: ((Any?) -> Unit)?,
    private val muted: Boolean,
    private val controlsVisible: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Two names change on the way through: trimSegments becomes segments and durationMs
        // becomes maxDuration. A null durationMs is passed on as a null maxDuration.
        VideoPreviewPlayer(
            modifier = modifier,
            uri = uri,
            metadata = metadata,
            autoPlay = autoPlay,
            looping = looping,
            segments = trimSegments,
            showProgress = showProgress,
            showTimeline = showTimeline,
            cropRatio = cropRatio,
            maxDuration = durationMs,
            onPlayerInitialed = onPlayerInitialed,
            onPlayStateChanged = onPlayStateChanged,
            onPlayError = onPlayError,
            muted = muted,
            controlsVisible = controlsVisible
        )
    }
}
