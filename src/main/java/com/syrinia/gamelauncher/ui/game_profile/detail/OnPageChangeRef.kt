/*
 * Wraps a GameProfileViewModel as an (Int) -> Unit that passes each page index to onPageChange.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

class OnPageChangeRef(
    private val model: GameProfileViewModel,
) : (Int) -> Unit {
    override fun invoke(page: Int) = model.onPageChange(page)
}
