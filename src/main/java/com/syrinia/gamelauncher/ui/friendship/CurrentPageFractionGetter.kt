/*
 * Combines the pager's current page and offset fraction into one position, e.g. 1.0 when settled
 * on page 1.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.foundation.pager.PagerState

class CurrentPageFractionGetter(private val state: PagerState) :
    () -> Float {
    override fun invoke(): Float {
        return state.currentPage.toFloat() + state.currentPageOffsetFraction
    }

}
