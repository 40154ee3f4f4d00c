/*
 * Gives the pager's position as current page plus offset fraction, so page 2 scrolled a quarter
 * onward gives 2.25.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.pager.PagerState

public class PagerScrollPosition(private val state: PagerState) : () -> Float {
    override fun invoke(): Float =
        state.currentPage.toFloat() + state.currentPageOffsetFraction
}
