/*
 * A zero-argument callback that does nothing when invoked.
 */
package com.syrinia.gamelauncher.ui.youtube.list

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
