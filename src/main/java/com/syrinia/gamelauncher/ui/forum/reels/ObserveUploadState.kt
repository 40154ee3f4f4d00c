/*
 * Copies each upload progress update into the view model state.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState
import kotlinx.coroutines.flow.filterNot

/**
 * 409 errors are dropped, so they never overwrite reelUploadState.
 */
private suspend fun ForumReelsViewModel.observeUploadState() =
    reelUploader.observeProgress()
        .filterNot { it is ReelUploadState.Error && it.errorCode == 409 }
        .collectAndSetState {
            copy(reelUploadState = it)
        }
