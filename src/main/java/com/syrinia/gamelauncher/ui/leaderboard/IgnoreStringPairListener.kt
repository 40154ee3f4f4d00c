/*
 * Accepts two strings and discards them, a do-nothing (String, String) listener.
 */
package com.syrinia.gamelauncher.ui.leaderboard

object IgnoreStringPairListener : (String, String) -> Unit {
    override fun invoke(first: String, second: String) = Unit
}
