/*
 * A composable wrapper that, on each invocation, forwards its stored count, Int-keyed bitmap
 * cache, loading list and modifier to ThumbnailImage.
 */
package app.timeline.gesture

import android.graphics.Bitmap
import android.util.LruCache
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.highlight.ThumbnailImage
import kotlinx.collections.immutable.ImmutableList

class ThumbnailRowContent(
    private val itemCount: Int,
    private val thumbnailCache: LruCache<Int, Bitmap>,
    private val loadingThumbnails: ImmutableList<Int>,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        ThumbnailImage(itemCount, thumbnailCache, loadingThumbnails, modifier)
    }
}
