/*
 * A function object that forwards a GamePost to the navigator's openPost through a function-typed
 * parameter.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.syrinia.core_repo.post.GamePost

class OpenPostRef(private val navigator: GameProfileNavigator) : Function1<GamePost, Unit> {
    override fun invoke(post: GamePost) {
        navigator.openPost(post)
    }
}
