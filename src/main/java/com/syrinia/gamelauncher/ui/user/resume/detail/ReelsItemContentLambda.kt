/*
 * Renders one cell of the reels staggered grid. It looks up the reel by index and sizes it to full
 * width with an aspect ratio that alternates by index. It then adds impression tracking and hands
 * ReelItem handlers for click, report and forward that are remembered across recompositions.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.DefaultImpressionState
import com.syrinia.core.compose.impression
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.ReelItem

class ReelsItemContentLambda(
    private val list: List<SimpleReelModel>,
    private val impressionState: DefaultImpressionState,
    private val isPrimaryUser: Boolean,
    private val onItemClick: (SimpleReelModel) -> Unit,
    private val onReport: (SimpleReelModel) -> Unit,
    private val onForward: (SimpleReelModel) -> Unit,
) {
    @Composable
    operator fun invoke(
        self: LazyStaggeredGridItemScope,
        index: Int,
    ) {
        // The grid index must be valid for list, or this read throws. Index 4 gives ratio
        // 0.6666667, so a 300 px wide cell is 450 px tall; index 5 gives 0.5555556 and 540 px.
        val item = list[index]
        // Even and odd items alternate aspect ratios so the staggered columns stay uneven
        val modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(if (index % 2 == 0) 0.6666667f else 0.5555556f)
        // Keyed on the item, so a different reel gets a fresh view logger while recompositions
        // with the same reel reuse it.
        val viewAction = remember(item) { LogReelViewOnSelect(item) }
        val impressionModifier =
            modifier.impression(item.reelId, impressionState, viewAction)
        // Rebuilt when either the reel or the click callback changes; the report and forward
        // handlers below are keyed only on their callbacks.
        val clickAction = remember(item, onItemClick) { LogReelItemClickHandler(item, onItemClick) }
        val reportAction = remember(onReport) { LogClickReportHandler(onReport) }
        // The forward handler is passed to ReelItem as its hide handler.
        val forwardAction = remember(onForward) { ReelModelForwarder(onForward) }
        ReelItem(
            item,
            isPrimaryUser,
            false,
            impressionModifier,
            clickAction,
            onReportClick = reportAction,
            onHideClick = forwardAction,
        )
    }
}
