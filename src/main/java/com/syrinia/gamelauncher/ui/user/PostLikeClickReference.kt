/*
 * Wraps the view model as a one-argument function, so each GamePost passed in reaches
 * onPostLikeClick.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.post.GamePost

class PostLikeClickReference(private val model: UserProfileViewModel) :
    Function1<GamePost, Unit> {
    override fun invoke(p1: GamePost) {
        this.model.onPostLikeClick(gamePost = p1)
    }
}
