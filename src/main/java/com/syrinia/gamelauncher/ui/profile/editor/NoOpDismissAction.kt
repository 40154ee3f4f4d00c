/*
 * A zero-argument callback that ignores each call and has no effect.
 */
package com.syrinia.gamelauncher.ui.profile.editor

object NoOpDismissAction : () -> Unit {

    override fun invoke() {
    }
}
