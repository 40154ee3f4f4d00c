/*
 * A singleton no-argument function object that does nothing when invoked.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

internal object NoOpUnitAction3 : () -> Unit {
    override fun invoke() {
    }
}
