/*
 * Removes the given lifecycle observer on disposal; its body matches ObserverRemovalEffect and
 * ObserverRemovalEffect2 exactly.
 */
package com.syrinia.core.compose.extension

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal class ObserverRemovalEffect3(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
