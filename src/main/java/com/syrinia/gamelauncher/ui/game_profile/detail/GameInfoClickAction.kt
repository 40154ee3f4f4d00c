/*
 * Each invocation calls onClick once, with no other effect.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

/**
 * Lambda that invokes [onClick].
 */
private class GameInfoClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
