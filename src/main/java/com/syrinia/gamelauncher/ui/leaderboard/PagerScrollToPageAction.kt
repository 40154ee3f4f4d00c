/*
 * Animates the pager to the given page, and skips the animation when that page is already current.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import com.google.accompanist.pager.PagerState

suspend inline fun PagerScrollToPageAction(pagerState: PagerState, page: Int) {
    if (pagerState.currentPage != page) {
        pagerState.animateScrollToPage(page)
    }
}
