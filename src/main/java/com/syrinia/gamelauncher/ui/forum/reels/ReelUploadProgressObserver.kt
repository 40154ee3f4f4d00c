/*
 * Streams reel upload progress into the reels state, combining each ReelUploadState with the
 * current state through one function object that each run call creates once.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import app.compose2.MultiCaseFunction2
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState
import kotlinx.coroutines.flow.Flow

class ReelUploadProgressObserver(
    private val model: ForumReelsViewModel
) {

    suspend fun run() {
        val flow: Flow<ReelUploadState> = model.reelUploader.observeProgress()
        val u = MultiCaseFunction2(0)
        model.collectAndSetState(flow) { u(this, it) as ForumReelsViewState }
    }
}
