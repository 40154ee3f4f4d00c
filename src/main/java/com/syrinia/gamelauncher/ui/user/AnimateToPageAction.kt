/*
 * Wraps an animated pager scroll to a fixed page as a suspend function taking a coroutine scope,
 * which it never uses.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

internal class AnimateToPageAction(
    private val pagerState: PagerState,
    private val targetPage: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        pagerState.animateScrollToPage(targetPage)
    }
}
