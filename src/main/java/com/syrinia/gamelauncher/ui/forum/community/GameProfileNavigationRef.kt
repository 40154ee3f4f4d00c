/*
 * Adapts the navigator's game profile navigation into a function taking GameInfo, passing that
 * object through unchanged.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core_repo.api.response.GameInfo

class GameProfileNavigationRef(
    private val navigator: CommunityNavigator
) : (GameInfo) -> Unit {

    override fun invoke(info: GameInfo) {
        return navigator.navigateToGameProfile(info)
    }

}
