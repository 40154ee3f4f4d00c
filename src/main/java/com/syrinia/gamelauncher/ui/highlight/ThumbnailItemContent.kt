/*
 * Renders one thumbnail item of a lazy row by passing the shared bitmap cache, the index and an
 * immutable snapshot of indices to ThumbnailImage. Each item is ItemSize tall and ItemSize wide,
 * except the last thumbnail, whose width is scaled by where scrollOffset falls within a 4000 step.
 * The first item gets start padding of six item widths and the last gets three.
 */
package com.syrinia.gamelauncher.ui.highlight

import android.graphics.Bitmap
import android.util.LruCache
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.extension.conditional
import kotlinx.collections.immutable.toImmutableList

class ThumbnailItemContent(
    private val thumbnailCache: LruCache<Int, Bitmap>,
    private val indices: SnapshotStateList<Int>,
    private val thumbnails: SnapshotStateList<Bitmap>,
    private val scrollOffset: Long,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The last item is narrowed to the fraction of a 4000 step left over
        val isSqueezable = index == thumbnails.lastIndex
        ThumbnailImage(
            index = index,
            cache = thumbnailCache,
            indices = indices.toImmutableList(),
            modifier = Modifier
                .size(
                    width = ItemSize * if (isSqueezable) {
                        (scrollOffset % 4000f / 4000f)
                    } else {
                        1f
                    },
                    height = ItemSize,
                )
                .conditional(index == 0) {
                    padding(start = ItemSize * 6)
                }
                .conditional(isSqueezable) {
                    padding(start = ItemSize * 3)
                }
        )
    }
}
