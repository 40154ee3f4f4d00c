/*
 * Singleton that takes a GamePost, leaves it untouched and returns Unit on every call.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core_repo.post.GamePost

internal object EmptyPostCallback : Function1<GamePost, Unit> {
    override fun invoke(p1: GamePost) = Unit
}
