/*
 * A singleton empty callback; calling it has no effect and returns Unit.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

private object EmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
