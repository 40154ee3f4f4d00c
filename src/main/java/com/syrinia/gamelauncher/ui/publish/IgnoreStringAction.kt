/*
 * Accepts a string argument and ignores it, returning Unit.
 */
package com.syrinia.gamelauncher.ui.publish

private object IgnoreStringAction : (String) -> Unit {
    override fun invoke(s: String) = Unit
}
