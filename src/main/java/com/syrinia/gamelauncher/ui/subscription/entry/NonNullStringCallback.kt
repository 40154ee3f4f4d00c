/*
 * Takes a non-null string and discards it, doing nothing else.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

internal object NonNullStringCallback : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
