/*
 * Wraps a GameProfileViewModel as a no-argument callback that calls loadNextVideoItems.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

class LoadNextVideoItemsRef(
    private val model: GameProfileViewModel,
) : () -> Unit {
    override fun invoke() {
        model.loadNextVideoItems()
    }
}
