/*
 * Holds a composable lambda that shows a PagerIndicator bound to a remembered pager state whose
 * page count lambda always returns five.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

internal object PagerIndicatorContent {

    val instance: @Composable () -> Unit = {
        val pagerState = rememberPagerState { 5 }
        PagerIndicator(
            pagerState = pagerState
        )
    }
}
