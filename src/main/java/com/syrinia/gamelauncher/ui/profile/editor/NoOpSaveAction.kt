/*
 * A singleton callback with an empty body, so calling it does nothing.
 */
package com.syrinia.gamelauncher.ui.profile.editor

object NoOpSaveAction : () -> Unit {

    override fun invoke() {
    }
}
