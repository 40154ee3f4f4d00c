/*
 * Disposal result for effects that have nothing to undo.
 */
package com.syrinia.core.compose.extension

import androidx.compose.runtime.DisposableEffectResult

internal class NoopDisposableEffect : DisposableEffectResult {
    override fun dispose() {}
}
