/*
 * Handles a tap on a post by logging the click for analytics, then handing the post to the click
 * callback.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.post.GamePost

internal class PostItemClick(
    private val post: GamePost,
    private val onPostClick: (GamePost) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // When the post has no game info, the literal EMPTY_GAME_ID is logged in place of a game
        // id.
        Analytics.logPostClick(
            post.postEntity.id,
            post.gameInfo?.gameId ?: "EMPTY_GAME_ID",
            post.postEntity.type.label,
        )
        onPostClick(post)
    }
}
