/*
 * Forwards an identifier string to the navigator so it opens the game resume list.
 */
package com.syrinia.gamelauncher.ui.forum.community

class GameResumeListRef(
    private val navigator: CommunityNavigator
) : (String) -> Unit {

    override fun invoke(identifier: String) {
        navigator.openGameResumeList(identifier)
    }

}
