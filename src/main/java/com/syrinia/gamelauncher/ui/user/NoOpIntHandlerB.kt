/*
 * Callback taking an Int that discards the value it receives and does nothing.
 */
package com.syrinia.gamelauncher.ui.user

internal class NoOpIntHandlerB : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
