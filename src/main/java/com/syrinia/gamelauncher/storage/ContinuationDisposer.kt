/*
 * Ends a Compose disposable effect by cancelling whatever continuation the shared state holds. An
 * empty state does nothing.
 */
package com.syrinia.gamelauncher.storage

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellableContinuation

class ContinuationDisposer(
    private val state: MutableState<CancellableContinuation<Boolean>?>
) : DisposableEffectResult {
    override fun dispose() {
        state.value?.cancel()
    }
}
