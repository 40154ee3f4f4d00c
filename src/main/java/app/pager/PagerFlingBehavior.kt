/*
 * Wraps a targeted fling so that, as the fling reports its remaining offset, the pager's target
 * page becomes the current page plus that offset counted in whole pages.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pager

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerState
import kotlin.math.roundToInt

/**
 * 남은 플링 거리로 목표 페이지를 갱신하는 FlingBehavior
 */
internal class PagerFlingBehavior(
    private val targetedBehavior: TargetedFlingBehavior,
    private val pagerState: PagerState
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        return with(targetedBehavior) {
            performFling(initialVelocity) { offset ->
                val pageOffset = if (pagerState.pageSizeWithSpacing != 0) {
                    // For example, an offset of 1.6 page sizes rounds to 2, so from page 5 the
                    // target becomes 7. A page size of zero gives an offset of 0.
                    offset / pagerState.pageSizeWithSpacing
                } else {
                    0f
                }.roundToInt()
                val target = pagerState.currentPage + pageOffset
                with(pagerState) { updateTargetPage(target) }
            }
        }
    }

}
