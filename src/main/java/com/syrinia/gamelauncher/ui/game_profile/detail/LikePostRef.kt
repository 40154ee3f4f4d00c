/*
 * Adapts GameProfileViewModel.likePost into a function object that takes a GamePost, for use as a
 * UI callback.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.syrinia.core_repo.post.GamePost

class LikePostRef(private val viewModel: GameProfileViewModel) : Function1<GamePost, Unit> {
    override fun invoke(post: GamePost) {
        viewModel.likePost(post)
    }
}
