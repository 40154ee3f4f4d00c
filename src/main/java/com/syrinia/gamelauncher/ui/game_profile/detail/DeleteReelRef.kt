/*
 * Wraps a ForumReelsViewModel as a one-argument function, so that deleting a reel can be passed
 * around as a callback.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

class DeleteReelRef(private val viewModel: ForumReelsViewModel) : Function1<SimpleReelModel, Unit> {
    override fun invoke(reel: SimpleReelModel) {
        viewModel.deleteReel(reel)
    }
}
