package com.syrinia.gamelauncher.ui.forum.content.compose

/**
 * Click action for the image result preview that runs the given callback
 */
private class ImagePreviewClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Forwards the click unchanged, passing no arguments to the callback.
        onClick()
    }
}
