/*
 * Function object that passes a reel to the view model's likeReel.
 */
package com.syrinia.gamelauncher.ui.reels

class LikeReelReference(private val model: ReelsViewModel) : (ReelModel) -> Unit {
    override fun invoke(reel: ReelModel) {
        model.likeReel(reel)
    }
}
