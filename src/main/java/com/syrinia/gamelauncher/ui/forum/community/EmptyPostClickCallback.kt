/*
 * Shared one-argument function on GamePost that ignores the post on each call and returns Unit.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core_repo.post.GamePost

internal object EmptyPostClickCallback : Function1<GamePost, Unit> {
    override fun invoke(p1: GamePost) = Unit
}
