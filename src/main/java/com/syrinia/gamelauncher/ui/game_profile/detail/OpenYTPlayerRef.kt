/*
 * Passes the id string it receives, unchanged, to the navigator's openYTPlayer call.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

class OpenYTPlayerRef(private val navigator: GameProfileNavigator) : Function1<String, Unit> {
    override fun invoke(id: String) {
        navigator.openYTPlayer(id)
    }
}
