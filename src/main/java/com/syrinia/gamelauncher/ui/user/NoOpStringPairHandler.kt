/*
 * Callback taking two strings that discards both arguments and does nothing.
 */
package com.syrinia.gamelauncher.ui.user

internal class NoOpStringPairHandler : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) = Unit
}
