/*
 * Callback that hands a photo URL to the navigator for preview.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

class OpenPhotoPreviewFunction(private val navigator: PostDetailNavigator) : (String) -> Unit {
    override fun invoke(url: String) { navigator.openPhotoPreview(url) }
}
