/*
 * Gives the pager position as page plus offset, e.g. page 3 with offset 0.25 gives 3.25.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import com.google.accompanist.pager.PagerState

class GameCardPagerPosition(
    val state: PagerState
) : () -> Float {
    override fun invoke(): Float = state.currentPageOffset + state.currentPage
}
