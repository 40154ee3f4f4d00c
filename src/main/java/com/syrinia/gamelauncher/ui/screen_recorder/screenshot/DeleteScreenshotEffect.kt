/*
 * Deletes the media item at uriString through the helper when composed, and only if that delete
 * returns true drops entry index from the view model's local list.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.syrinia.gamelauncher.storage.MediaStoreHelper

@Composable
fun DeleteScreenshotEffect(helper: MediaStoreHelper, uriString: String, model : ScreenshotViewModel, index : Int) {
    // Keyed on uriString: a new URI reruns the delete, but a changed index alone does not.
    LaunchedEffect(uriString) {
        val uri = Uri.parse(uriString)
        if (helper.delete(uri)) {
            model.deleteScreenshotLocally(index)
        }
    }
}
