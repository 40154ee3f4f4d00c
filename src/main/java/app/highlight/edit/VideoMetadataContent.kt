/*
 * Keeps the index, count, uri, metadata and modifier of one SegmentInfo call so that Compose can
 * restart that call alone. Visibility errors are suppressed for runtime members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.highlight.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.ui.highlight.edit.result.SegmentInfo

/**
 * Recomposes [SegmentInfo] with the captured arguments.
 */
class VideoMetadataContent(
    val index: Int,
    val count: Int,
    val uri: String,
    val videoMetadata: VideoMetadata,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Flags are ignored. The captured changed bits, with the low bit set, go through
     * updateChangedFlags, alongside the captured defaults.
     */
    override fun invoke(composer: Composer, flags: Int) {
        SegmentInfo(
            index,
            count,
            uri,
            videoMetadata,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
