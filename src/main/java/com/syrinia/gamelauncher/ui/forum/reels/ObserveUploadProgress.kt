/*
 * Forwards reel upload errors to the model's duplicate handler and ignores every other upload
 * state.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

class ObserveUploadProgress(
    private val model: ForumReelsViewModel,
) {

    suspend operator fun invoke() {
        // Equal consecutive errors are skipped; collectLatest cancels a running handler once a new
        // error arrives.
        model.reelUploader
            .observeProgress()
            .filter { it is ReelUploadState.Error }
            .distinctUntilChanged()
            .collectLatest { model.handleReelDuplicate(it) }
    }
}
