/*
 * Singleton string callback that discards whatever string it receives and does nothing.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

internal object IgnoreStringAction7 : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
