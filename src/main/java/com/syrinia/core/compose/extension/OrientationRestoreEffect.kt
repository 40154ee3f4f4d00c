/*
 * On disposal, sets the activity's requested orientation back to the orientation value passed in
 * at construction.
 */
package com.syrinia.core.compose.extension

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult

internal class OrientationRestoreEffect(
    private val activity: Activity,
    private val orientation: Int
) : DisposableEffectResult {
    override fun dispose() {
        activity.requestedOrientation = orientation
    }
}
