/*
 * Exposes the reels view model's loadMore as a no-argument callback, and each invocation forwards
 * exactly one call.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel

class LoadMoreReelsRef(private val viewModel: ForumReelsViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadMore()
    }
}
