/*
 * On leaving a DisposableEffect, sets the shared pair's boolean to true while keeping its string,
 * and only then runs the callback.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

private class ThumbnailDisposable(
    private val callback: () -> Unit,
    private val state: MutableState<Pair<String, Boolean>>,
) : DisposableEffectResult {
    override fun dispose() {
        state.value = state.value
            .copy(second = true)
        callback()
    }
}
