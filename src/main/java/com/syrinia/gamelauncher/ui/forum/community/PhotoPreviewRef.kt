/*
 * Forwards an identifier string to the navigator, which opens the photo preview for it.
 */
package com.syrinia.gamelauncher.ui.forum.community

class PhotoPreviewRef(
    private val navigator: CommunityNavigator
) : (String) -> Unit {

    override fun invoke(identifier: String) {
        return navigator.openPhotoPreview(identifier)
    }

}
