/*
 * A singleton callback that returns immediately without doing anything.
 */
package com.syrinia.gamelauncher.ui.profile.editor

object NoOpCancelAction : () -> Unit {

    override fun invoke() {
    }
}
