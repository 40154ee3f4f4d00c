/*
 * Clears the shared scrollable holder by writing null, so it no longer refers to any scroll state.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState

suspend fun ClearScrollStateEffect(
    scrollableState: MutableState<ScrollableState?>
) {
    scrollableState.value = null
}
