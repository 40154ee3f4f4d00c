/*
 * Tries to open an AI cut's video in the player. It first resolves the content URI string to a
 * file path. On success the player gets the file's name, the original URI string and the cut's id.
 * If the path cannot be resolved, the cut is stored in selectedCut instead.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.utils.MediaStoreUtils

import java.io.File

internal suspend fun OpenCutVideoAction(
    context: Context,
    uriString: String,
    aiCutListNavigator: AICutListNavigator,
    cut: AICutEntity,
    selectedCut: MutableState<AICutEntity?>,
) {
    val realPath = MediaStoreUtils.getRealVideoPathFromURI(context.contentResolver, Uri.parse(uriString))
    // A null path leaves video null. File only wraps the path string and does not check that the
    // file exists.
    val video = realPath?.let { File(it) }

    if (video != null) {
        aiCutListNavigator.openVideoPlayerFromAICutList(
            fileName = video.name,
            uri = uriString,
            aiCutEntityId = cut.id
        )
    } else {
        // No real path for the video: mark the cut as selected instead.
        selectedCut.value = cut
    }
}
