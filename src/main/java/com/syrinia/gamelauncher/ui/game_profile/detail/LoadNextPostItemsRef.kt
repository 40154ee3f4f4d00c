/*
 * Wraps a GameProfileViewModel as a no-argument callback that calls loadNextPostItems.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

class LoadNextPostItemsRef(
    private val model: GameProfileViewModel,
) : () -> Unit {
    override fun invoke() {
        model.loadNextPostItems()
    }
}
