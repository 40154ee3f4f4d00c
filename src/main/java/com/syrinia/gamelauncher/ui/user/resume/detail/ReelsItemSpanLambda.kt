/*
 * Span lookup for the reels staggered grid, delegating to span with the index and the reel at that
 * index.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

class ReelsItemSpanLambda(
    private val span: (Int, SimpleReelModel) -> StaggeredGridItemSpan,
    private val list: List<SimpleReelModel>,
) : (Int) -> StaggeredGridItemSpan {
    /**
     * An index outside list throws before span is called.
     */
    override fun invoke(index: Int): StaggeredGridItemSpan {
        return span(index, list[index])
    }
}
