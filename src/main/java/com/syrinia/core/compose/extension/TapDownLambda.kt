/*
 * Fires onTapDown as soon as an unconsumed pointer down arrives in the Main pass, without waiting
 * for release.
 */
package com.syrinia.core.compose.extension

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal suspend fun AwaitPointerEventScope.TapDownLambda(onTapDown: () -> Unit) {
    awaitFirstDown(requireUnconsumed = true, PointerEventPass.Main)
    onTapDown()
}
