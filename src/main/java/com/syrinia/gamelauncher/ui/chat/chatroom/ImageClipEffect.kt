/*
 * Starts the image clipper when the channel state holds a selected file, and sends the clipper's
 * result back to the view model.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.runtime.State
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.publish.ImageClipperLauncher

internal suspend fun ImageClipEffect(
    launcher: ImageClipperLauncher,
    model: ChannelViewModel,
    state: State<ChannelViewState>
) {
    (state.value.imageResult as? ImageResult.FileSelected)?.let {
        // Any other imageResult, including null, skips the launch; the clipper's result goes to
        // updateImageResult through UpdateImageResultRef.
        launcher.launch(
            file = it.file,
            freeShape = true,
            onImageResult = UpdateImageResultRef(model)
        )
    }
}
