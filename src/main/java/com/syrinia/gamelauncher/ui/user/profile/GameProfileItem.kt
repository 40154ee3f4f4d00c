/*
 * Wraps the game profile view as a lazy list row, reading the profile from the view state captured
 * when this item was built.
 */
package com.syrinia.gamelauncher.ui.user.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.user.view.GameProfile

/**
 * Item wrapper for GameProfile
 */
internal class GameProfileItem(
    private val viewState: ProfileContentViewState,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        GameProfile(profile = viewState.gameProfileState.gameProfile)
    }
}
