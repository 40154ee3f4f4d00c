/*
 * Makes PagerState's animateToNextPage callable as a public suspend extension by calling it
 * directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.animateToNextPage

suspend fun PagerState.PagerAnimateToNextPage() {
    animateToNextPage()
}
