/*
 * Computes a continuous pager position as index plus offset fraction, e.g. page 1 with 0.25 gives
 * 1.25.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.pager.PagerState

/**
 * PageOffsetProvider 偏移量获取
 */
private class PageOffsetProvider(
    private val pagerState: PagerState
) : () -> Float {
    override fun invoke(): Float {
        return pagerState.currentPage + pagerState.currentPageOffsetFraction
    }

}
