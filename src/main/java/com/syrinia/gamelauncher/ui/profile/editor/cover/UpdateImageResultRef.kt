/*
 * Wraps a CoverPickerViewModel as a function value that forwards each ImageResult to its
 * updateImageResult.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import com.syrinia.gamelauncher.ui.profile.editor.ImageResult

class UpdateImageResultRef(private val model: CoverPickerViewModel): (ImageResult) -> Unit {
    override fun invoke(result: ImageResult) {
        model.updateImageResult(result)
    }
}
