/*
 * Forwards each image result it receives to the view model's updateImageResult.
 */
package com.syrinia.gamelauncher.ui.profile.editor

class ViewModelImageBinding(
    private val model: ProfileEditorViewModel
) : (ImageResult) -> Unit {

    override fun invoke(result: ImageResult) {
        model.updateImageResult(result)
    }
}
