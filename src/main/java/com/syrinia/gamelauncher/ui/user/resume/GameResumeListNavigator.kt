/*
 * Callbacks the resume list screen uses to open one resume or go back.
 */
package com.syrinia.gamelauncher.ui.user.resume

interface GameResumeListNavigator {

    fun openGameResume(gameResume: GameResumeUiModel, userId : String, editable: Boolean)

    fun navigateUp()
}
