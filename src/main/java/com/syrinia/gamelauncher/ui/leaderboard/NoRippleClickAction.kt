/*
 * Wraps a no-argument callback as an action that just invokes it.
 */
package com.syrinia.gamelauncher.ui.leaderboard

class NoRippleClickAction(
    val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
