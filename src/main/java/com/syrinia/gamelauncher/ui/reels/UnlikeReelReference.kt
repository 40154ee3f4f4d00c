/*
 * Function object that passes a reel to the view model's unlikeReel.
 */
package com.syrinia.gamelauncher.ui.reels

class UnlikeReelReference(private val model: ReelsViewModel) : (ReelModel) -> Unit {
    override fun invoke(reel: ReelModel) {
        model.unlikeReel(reel)
    }
}
