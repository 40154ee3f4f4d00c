/*
 * Forwards each ImageResult it receives to the held PublishViewModel's updateImageResult method.
 */
package com.syrinia.gamelauncher.ui.publish

import com.syrinia.gamelauncher.ui.profile.editor.ImageResult

private class UpdateImageResultRef(private val model: PublishViewModel) : (ImageResult) -> Unit {
    override fun invoke(result: ImageResult) = model.updateImageResult(result)
}
