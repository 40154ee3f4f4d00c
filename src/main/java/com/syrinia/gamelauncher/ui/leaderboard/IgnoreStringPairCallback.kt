/*
 * A (String, String) callback that ignores both arguments and does nothing.
 */
package com.syrinia.gamelauncher.ui.leaderboard

object IgnoreStringPairCallback : (String, String) -> Unit {
    override fun invoke(firstKey: String, secondKey: String) = Unit
}
