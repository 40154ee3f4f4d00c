/*
 * Scrolls a lazy layout to a page, first snapping close to the page when it is far outside the
 * visible range, then animating the rest of the distance through scrollBy. The target page is
 * reported before any layout index is read, and every position is measured from the layout scope's
 * first and last visible items.
 */
package app.pager

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateScrollScope
import kotlin.math.abs

suspend fun ScrollScope.LazyAnimateScrollToPage(
    layoutScope: LazyLayoutAnimateScrollScope,
    page: Int,
    snapOffset: Float,
    animationSpec: AnimationSpec<Float>,
    updateTargetPage: ScrollScope.(Int) -> Unit
) {
    updateTargetPage(page)
    val currentPage = layoutScope.firstVisibleItemIndex

    val visibleScrollBy = layoutScope.lastVisibleItemIndex - layoutScope.firstVisibleItemIndex + 1
    // When page equals the first visible index, isForward is false but page is not below that
    // index, so no snap happens and only the animation runs.
    val isForward = page > currentPage

    // 표시할 수 있는 페이지 이상이면...
    if ((((isForward && page > layoutScope.lastVisibleItemIndex) || (!isForward && page < layoutScope.firstVisibleItemIndex))
        &&
        abs(page - layoutScope.firstVisibleItemIndex) >= 3) // 페이지 3개 이상 점프될 때, 애니메이션 보다 즉시 이동
    ) {
        // 첫 번째 표시 항목 기준으로 제한한 점프 위치
        val jumpPage = (if (isForward) (page - visibleScrollBy) else (visibleScrollBy + page)).let {
            // For example, with items 10 to 12 visible, visibleScrollBy is 3: a forward move to
            // page 20 snaps to 17, and a backward move to page 2 snaps to 5. The clamp stops the
            // snap from moving past the first visible index in the wrong direction.
            if (isForward) {
                it.coerceAtLeast(layoutScope.firstVisibleItemIndex)
            } else {
                it.coerceAtMost(layoutScope.firstVisibleItemIndex)
            }
        }
        with(layoutScope) { snapToItem(jumpPage, 0) }
    }
    // The distance is measured after any snap, so it covers only what is still left to travel,
    // plus snapOffset.
    val target = layoutScope.calculateDistanceTo(page) + snapOffset
    var consumedScroll = 0f
    animate(
        initialValue = 0f,
        targetValue = target,
        animationSpec = animationSpec
    ) { value, _ ->
        // 지금까지 소비된 스크롤과의 차이만큼 스크롤하고, 실제 소비된 양을 누적
        val result = scrollBy(value - consumedScroll)
        // Adding up what was actually consumed, not the last animated value, means a step that is
        // only partly consumed is tried again on the next frame.
        consumedScroll += result
    }
}
