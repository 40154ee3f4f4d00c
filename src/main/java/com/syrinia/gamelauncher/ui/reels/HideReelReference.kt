/*
 * Function object that passes a reel to the view model's hideReel.
 */
package com.syrinia.gamelauncher.ui.reels

class HideReelReference(private val model: ReelsViewModel) : (ReelModel) -> Unit {
    override fun invoke(reel: ReelModel) {
        model.hideReel(reel)
    }
}
