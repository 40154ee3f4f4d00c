/*
 * Wraps a GameProfileViewModel as a no-argument callback that calls refreshPost.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

class RefreshPostRef(
    private val model: GameProfileViewModel,
) : () -> Unit {
    override fun invoke() = model.refreshPost()
}
