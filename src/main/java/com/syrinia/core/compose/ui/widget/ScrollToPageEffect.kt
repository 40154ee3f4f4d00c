/*
 * Animates the pager to targetPage whenever targetPage changes, then reports it to scrollAction. A
 * new target cancels the running animation, so scrollAction fires only after a finished scroll.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun ScrollToPageEffect(
    pagerState: PagerState,
    targetPage: Int,
    scrollAction: (Int) -> Unit
) {
    LaunchedEffect(targetPage) {
        pagerState.animateScrollToPage(targetPage)
        scrollAction(targetPage)
    }
}
