/*
 * On leaving a Compose DisposableEffect, clears the held PlayerView's aspect-ratio listener by
 * setting it to null.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.ui.PlayerView

private class AspectRatioListenerDisposable(
    private val view: PlayerView,
) : DisposableEffectResult {
    override fun dispose() {
        view.setAspectRatioListener(null)
    }
}
