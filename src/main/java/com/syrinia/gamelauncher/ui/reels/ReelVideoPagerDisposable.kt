package com.syrinia.gamelauncher.ui.reels

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * Holds T? so that null can mark the value after the effect is disposed.
 */
class ReelVideoPagerDisposable<T>(private val state: MutableState<T?>) : DisposableEffectResult {
    override fun dispose() {
        // Clears the held value when the effect leaves the composition
        state.value = null
    }
}
