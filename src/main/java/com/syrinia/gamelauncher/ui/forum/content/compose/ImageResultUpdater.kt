/*
 * Adapts a PostDetailViewModel into an ImageResult callback, passing every result it receives
 * straight to updateImageResult.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.gamelauncher.ui.profile.editor.ImageResult

internal class ImageResultUpdater(private val model: PostDetailViewModel) : (ImageResult) -> Unit {
    override fun invoke(result: ImageResult) {
        model.updateImageResult(result)
    }
}
