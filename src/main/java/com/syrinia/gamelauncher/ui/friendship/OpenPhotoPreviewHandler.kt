/*
 * Opens a photo preview through the navigator and passes the URL as photoUrl.
 */
package com.syrinia.gamelauncher.ui.friendship

class OpenPhotoPreviewHandler(
    private val navigator: FriendshipNavigator
) : Function1<String, Unit> {
    override operator fun invoke(url: String) {
        navigator.openPhotoPreview(photoUrl = url)
    }
}
