/*
 * A callback that hands a photo URI string unchanged to navigator.openPhotoPreview.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

class OpenPhotoPreviewRef(private val navigator: GameProfileNavigator) : Function1<String, Unit> {
    override fun invoke(uri: String) {
        navigator.openPhotoPreview(uri)
    }
}
