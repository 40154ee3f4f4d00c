/*
 * Turns the view's keep-screen-on flag off when the Compose effect is disposed.
 */
package com.syrinia.core.compose.extension

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

internal class KeepScreenOnEffect(private val view: View) : DisposableEffectResult {
    override fun dispose() {
        view.keepScreenOn = false
    }
}
