/*
 * Waits for a pointer down and then its release; onClick runs only when the gesture ends in an up,
 * not a cancellation.
 */
package com.syrinia.core.compose.extension

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

internal suspend fun AwaitPointerEventScope.TapClickLambda(onClick: () -> Unit) {
    awaitFirstDown()
    val up = waitForUpOrCancellation()
    if (up != null) {
        onClick()
    }
}
