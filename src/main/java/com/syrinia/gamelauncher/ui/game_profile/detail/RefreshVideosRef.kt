/*
 * Wraps a GameProfileViewModel as a no-argument callback that calls refreshVideos.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

class RefreshVideosRef(
    private val model: GameProfileViewModel,
) : () -> Unit {
    override fun invoke() = model.refreshVideos()
}
