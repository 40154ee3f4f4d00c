/*
 * A zero-argument callback whose body is empty, so calls do nothing.
 */
package com.syrinia.gamelauncher.ui.profile.editor

object NoOpClearAction : () -> Unit {

    override fun invoke() {
    }
}
