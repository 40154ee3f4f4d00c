/*
 * A callback object that passes each image result it receives on to the channel view model's
 * updateImageResult.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.syrinia.gamelauncher.ui.profile.editor.ImageResult

class UpdateImageResultRef(private val viewModel: ChannelViewModel) : (ImageResult) -> Unit {

    override fun invoke(result: ImageResult) {
        viewModel.updateImageResult(result)
    }
}
