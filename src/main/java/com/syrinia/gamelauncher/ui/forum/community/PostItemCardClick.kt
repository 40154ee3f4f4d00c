/*
 * Records a post-click analytics event, then passes the same post to the click callback.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.post.GamePost

class PostItemCardClick(
    private val post: GamePost,
    private val onClick: (GamePost) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Logged before onClick runs; a post with null gameInfo is logged with pkgName
        // "EMPTY_GAME_ID".
        Analytics.logPostClick(
            postId = post.postEntity.id,
            pkgName = post.gameInfo?.gameId ?: "EMPTY_GAME_ID",
            type = post.postEntity.type.label
        )
        return onClick(post)
    }

}
