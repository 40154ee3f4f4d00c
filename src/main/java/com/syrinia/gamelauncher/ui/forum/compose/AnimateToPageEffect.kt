/*
 * Suspends until the pager finishes its animated scroll to page.
 */
package com.syrinia.gamelauncher.ui.forum.compose

import androidx.compose.foundation.pager.PagerState

suspend fun AnimateToPageEffect(
    pagerState: PagerState,
    page: Int
) {
    pagerState.animateScrollToPage(page)
}
