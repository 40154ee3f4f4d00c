/*
 * Copies each user state from the session flow into the view model's screen state as it arrives.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

class UserStateCollector(
    private val model: AICutListViewModel,
) {
    suspend fun collectUserState() {
        model.collectAndSetState(model.userSession.userStateFlow()) { copy(userState = it) }
    }
}
