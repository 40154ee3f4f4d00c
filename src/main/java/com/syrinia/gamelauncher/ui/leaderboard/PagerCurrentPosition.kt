/*
 * Gives the current scroll position as a Float, currentPage plus currentPageOffset.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import com.google.accompanist.pager.PagerState

class PagerCurrentPosition(
    val state: PagerState
) : () -> Float {
    override fun invoke(): Float = state.currentPageOffset + state.currentPage
}
