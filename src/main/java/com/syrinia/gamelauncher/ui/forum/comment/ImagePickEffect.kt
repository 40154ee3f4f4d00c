/*
 * Watches the image result in the view state and, when a file has been selected, opens the image
 * clipper on that file with a fixed shape, sending the clipped outcome back to the view model.
 */
package com.syrinia.gamelauncher.ui.forum.comment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.publish.ImageClipperLauncher

@Composable
fun ImagePickEffect(
    launcher: ImageClipperLauncher,
    model: PostCommentBottomSheetViewModel,
    state: State<PostCommentBottomSheetViewState>,
) {
    // Keyed on the result, so the clipper opens again only when the result value changes.
    LaunchedEffect(state.value.imageResult) {
        val imageResult = state.value.imageResult
        if (imageResult is ImageResult.FileSelected) {
            launcher.launch(
                file = imageResult.file,
                freeShape = false,
                onImageResult = model::updateImageResult,
            )
        }
    }
}
