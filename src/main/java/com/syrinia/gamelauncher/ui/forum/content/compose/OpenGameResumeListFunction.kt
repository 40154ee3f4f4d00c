/*
 * Callback that forwards a game id to the navigator to open its resume list.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

class OpenGameResumeListFunction(private val navigator: PostDetailNavigator) : (String) -> Unit {
    override fun invoke(gameId: String) { navigator.openGameResumeList(gameId) }
}
