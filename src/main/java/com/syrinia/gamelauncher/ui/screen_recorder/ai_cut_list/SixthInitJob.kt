/*
 * Turns reel upload errors that carry a code into one-shot UI events. Status 409 becomes
 * OnReelDuplicated and any other code becomes OnReelUploadFailed; in both cases the uploader is
 * told the error was handled.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

object SixthInitJob {

    suspend fun run(model: AICutListViewModel) {
        model.reelUploader.observeProgress()
            .filter { it is ReelUploadState.Error && it.errorCode != null }
            .distinctUntilChanged()
            .collectLatest {
                // The cast cannot fail because the filter above passes only Error states with a
                // non-null code.
                val errorCode = (it as ReelUploadState.Error).errorCode

                if (errorCode != 409) {
                    model.events.push(AICutListEvent.OnReelUploadFailed)
                    model.reelUploader.errorHandled()
                    return@collectLatest
                }

                model.events.push(AICutListEvent.OnReelDuplicated)
                model.reelUploader.errorHandled()
            }
    }
}
