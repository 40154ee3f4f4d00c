/*
 * Resets the rank-update icon hint in app config, then hides it in view state.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

suspend fun resetRankIconHintJob(model: LauncherViewModel) {
    model.appConfig.resetRankUpdateIconHint()
    model.setState(ClearRankIconHintReducer)
}
