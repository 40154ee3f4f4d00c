/*
 * A shared zero-argument callback whose invocation performs no work.
 */
package com.syrinia.gamelauncher.ui.profile.editor

object NoOpAction : () -> Unit {

    override fun invoke() {
    }
}
