/*
 * Suspends while animating the scroll state to offset zero, its top.
 */
package com.syrinia.gamelauncher.ui.setting.language

import androidx.compose.foundation.ScrollState

suspend fun ScrollToTopLambda(scrollState: ScrollState) {
    scrollState.animateScrollTo(0)
}
