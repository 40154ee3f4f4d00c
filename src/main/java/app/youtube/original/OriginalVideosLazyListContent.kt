/*
 * Fills a lazy list for the original-videos screen. It adds one header item built from the state,
 * then one item per video in state.originalVideos.
 */
package app.youtube.original

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import com.syrinia.gamelauncher.ui.youtube.origianl.OriginalVideosHeader
import com.syrinia.gamelauncher.ui.youtube.origianl.OriginalVideosItem
import com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosState

import app.ui.lambdas5.ItemKeyExtractor

class OriginalVideosLazyListContent(
    val state: YTOriginalVideosState,
    val onSelect: (YTVideo) -> Unit,
    val onLoadMore: (YTVideo) -> Unit
) : Function1<LazyListScope, Unit>{
    override fun invoke(lazyScope: LazyListScope) {
        lazyScope.item {
            OriginalVideosHeader(state)
        }

        val originalVideos =state.originalVideos

        // One item per video, keyed by the shared key selector
        lazyScope.items(originalVideos, key = ItemKeyExtractor(12)) {
            // Every video row gets the same onSelect and onLoadMore callbacks; an empty list
            // leaves only the header.
            video->
            OriginalVideosItem(video, onSelect, onLoadMore)
        }

    }
}
