/*
 * Same as ObserverRemovalEffect: removes the given observer from its lifecycle when the effect is
 * disposed.
 */
package com.syrinia.core.compose.extension

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal class ObserverRemovalEffect2(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
