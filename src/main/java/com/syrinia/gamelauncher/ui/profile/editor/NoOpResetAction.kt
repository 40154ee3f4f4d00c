/*
 * A singleton action whose invoke body is empty, so it does nothing.
 */
package com.syrinia.gamelauncher.ui.profile.editor

object NoOpResetAction : () -> Unit {

    override fun invoke() {
    }
}
