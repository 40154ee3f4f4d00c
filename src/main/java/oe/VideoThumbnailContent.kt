/*
 * Stores a thumbnail url and play-icon flag, then renders VideoThumbnail with url passed first
 * positionally.
 */
package oe

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.youtube.list.VideoThumbnail

class VideoThumbnailContent(
    private val showPlayIcon: Boolean,
    private val imageUrl: String,
) {
    @Composable
    operator fun invoke() {
        VideoThumbnail(imageUrl, showPlayIcon)
    }
}
