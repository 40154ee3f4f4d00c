/*
 * Reads PagerState as a snapshotFlow block, returning page index plus offset fraction.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.pager.PagerState

internal class PageOffsetSource(
    private val pagerState: PagerState
) : () -> Float {
    override fun invoke(): Float {
        return pagerState.currentPage + pagerState.currentPageOffsetFraction
    }
}
