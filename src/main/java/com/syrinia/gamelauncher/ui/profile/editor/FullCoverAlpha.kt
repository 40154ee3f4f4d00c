/*
 * A zero-argument float supplier that returns 1f on every call.
 */
package com.syrinia.gamelauncher.ui.profile.editor

object FullCoverAlpha : () -> Float {

    override fun invoke(): Float {
        return 1f
    }
}
