/*
 * On disposal, starts a coroutine in the given scope to snap the pager using the last recorded
 * drag direction, since dispose itself cannot suspend.
 */
package com.syrinia.core.compose.extension

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NestedDragDisposeEffect(
    private val scope: CoroutineScope,
    private val state: PagerState,
    private val directionState: MutableIntState
) : DisposableEffectResult {
    override fun dispose() {
        scope.launch {
            PagerSnapLambda(state, directionState)()
        }
    }
}
