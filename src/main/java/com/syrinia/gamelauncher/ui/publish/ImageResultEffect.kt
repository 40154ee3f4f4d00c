/*
 * Opens the image clipper when the view state holds a selected file, and routes the clipper's
 * result back into the view model.
 */
package com.syrinia.gamelauncher.ui.publish

import androidx.compose.runtime.State
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import timber.log.Timber

suspend fun ImageResultEffect(
    launcher: ImageClipperLauncher,
    model: PublishViewModel,
    state: State<PublishViewState>
) {
    val imageResult = state.value.imageResult
    Timber.d("imageResult $imageResult")
    // Any other result is only logged.
    if (imageResult is ImageResult.FileSelected) {
        launcher.launch(
            file = imageResult.file,
            freeShape = false,
            onImageResult = model::updateImageResult
        )
    }
}
