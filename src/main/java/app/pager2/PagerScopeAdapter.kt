/*
 * Lets a PagerState serve as a PagerScope by reading the current page and its offset from the
 * state on each access.
 */
package app.pager2

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState

@ExperimentalPagerApi
class PagerScopeAdapter(val pagerState: PagerState) : PagerScope {
    override val currentPage: Int
        get() = pagerState.currentPage

    override val currentPageOffset: Float
        get() = pagerState.currentPageOffset
}
