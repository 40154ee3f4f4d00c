/*
 * Callback taking a String that ignores its argument and has no effect.
 */
package com.syrinia.gamelauncher.ui.user

internal class NoOpStringHandler : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
