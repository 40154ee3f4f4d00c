/*
 * A no-argument callback that calls refresh on the wrapped ForumReelsViewModel each time it is
 * invoked.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel

class RefreshReelsRef(private val viewModel: ForumReelsViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.refresh()
    }
}
