/*
 * Starts two collectors in the given scope: one prunes deleted reels from the activity tab's reel
 * list, the other copies uploader progress into state. invoke returns once both are launched, and
 * both run until the scope is cancelled.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserveCoroutineLauncher(private val model: UserProfileViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Collect deleted reel IDs and remove them from the current list
        scope.launch {
            model.reelRepo.observeReelDeleted().collect { deletedReelId ->
                val currentState = model.state.value.activityState.reelPageState
                // Every reel with the deleted ID is removed; if none match, an equal list is still
                // written back.
                val updatedList = currentState.itemList
                    .filter { it.reelId != deletedReelId }
                    .toImmutableList()
                val updated = currentState.copy(
                    itemList = updatedList
                )
                model.setState { copy(activityState = activityState.copy(reelPageState = updated)) }
            }
        }

        // Observe the background upload/progress state
        scope.launch {
            model.collectAndSetState(
                model.reelUploader.observeProgress(),
            ) { copy(reelUploadState = it) }
        }
    }
}
