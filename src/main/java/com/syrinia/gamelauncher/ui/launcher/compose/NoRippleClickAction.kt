/*
 * Wraps a no-argument action and runs it when invoked.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

class NoRippleClickAction(
    val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
