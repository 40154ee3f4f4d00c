/*
 * A singleton callback that does nothing when invoked.
 */
package com.syrinia.gamelauncher.ui.profile.editor

object NoOpConfirmAction : () -> Unit {

    override fun invoke() {
    }
}
