/*
 * Fills a lazy list with itemCount thumbnail items. All of them are rendered by one
 * ThumbnailItemContent, built on each invocation from the shared cache, loading list, thumbnail
 * list and total duration.
 */
package app.timeline.gesture

import android.util.LruCache
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.syrinia.gamelauncher.ui.highlight.ThumbnailItemContent

class ThumbnailListBuilder(
    private val itemCount: Int,
    private val thumbnailCache: LruCache<Any, Any>,
    private val loadingThumbnails: SnapshotStateList<Int>,
    private val thumbnails: SnapshotStateList<Int>,
    private val durationMs: Long,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // With itemCount 0, no items are emitted.
        scope.items(
            count = itemCount,
            itemContent = ThumbnailItemContent(thumbnailCache, loadingThumbnails, thumbnails, durationMs),
        )
    }
}
