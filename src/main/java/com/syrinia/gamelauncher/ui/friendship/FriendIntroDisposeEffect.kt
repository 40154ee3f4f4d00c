package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.runtime.DisposableEffectResult

/**
 * Runs onDispose when the friend intro leaves composition, whatever made it leave.
 */
class FriendIntroDisposeEffect(
    private val onDispose: () -> Unit
) : DisposableEffectResult {
    override fun dispose() {
        onDispose()
    }
}
