/*
 * Turns a package-name string into a navigator call that opens the game resume list.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

class OpenGameResumeListRef(private val navigator: GameProfileNavigator) : Function1<String, Unit> {
    override fun invoke(packageName: String) {
        navigator.openGameResumeList(packageName)
    }
}
