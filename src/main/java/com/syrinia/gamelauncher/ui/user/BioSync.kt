/*
 * Mirrors the bio of the current user profile into the view state's separate bio field.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class BioSync(
    private val model: UserProfileViewModel,
) {

    suspend fun run() {
        // Dropping null profiles keeps the last bio when the profile clears.
        val bios = model.selectObserve(UserProfileViewState::userProfile).filterNotNull()
            .map { it.bio }
            .distinctUntilChanged()
        model.collectAndSetState(bios) { copy(bio = it) }
    }

}
