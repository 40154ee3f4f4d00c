/*
 * Captures every argument of one ReelsCarousel call so the call can be replayed later as a
 * composable function object. The invoke passes the arguments in the same positional order as the
 * constructor.
 */
package app.launcher.callbacks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.launcher.compose.ReelsCarousel
import kotlinx.collections.immutable.ImmutableList

// Re-invokes ReelsCarousel with its captured arguments.
class ReelsCarouselContent(
    val isPlaying: Boolean,
    val isMuted: Boolean,
    val reels: ImmutableList<*>,
    val modifier: Modifier,
    val contentPadding: PaddingValues,
    val onReelClick: (Any?) -> Unit,
    val onReelEnd: () -> Unit,
    val showControls: Boolean
) {
    /**
     * Must be called from a composable context, since it emits the carousel into the current
     * composition.
     */
    @Composable
    operator fun invoke() {
        // ImmutableList is covariant, so the list fits the carousel's element type.
        @Suppress("UNCHECKED_CAST")
        ReelsCarousel(
            isPlaying,
            isMuted,
            reels as ImmutableList<Nothing>,
            modifier,
            contentPadding,
            onReelClick,
            onReelEnd,
            showControls
        )
    }
}
