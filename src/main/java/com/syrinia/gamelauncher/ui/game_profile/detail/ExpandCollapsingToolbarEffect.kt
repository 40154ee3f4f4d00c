/*
 * Expands the held collapsing toolbar state when invoked; it must be called from a coroutine.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import me.onebone.toolbar.CollapsingToolbarState

class ExpandCollapsingToolbarEffect(private val state: CollapsingToolbarState) {
    suspend operator fun invoke() {
        state.expand()
    }
}
