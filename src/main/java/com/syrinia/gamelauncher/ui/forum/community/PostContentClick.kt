/*
 * Decides what tapping a post's content does from its PostType, routing game posts to the game
 * callback and video posts to the video callback.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core_repo.api.serialize.PostType

class PostContentClick(
    private val type: PostType,
    private val onGameClick: (String) -> Unit,
    private val gameId: String,
    private val videoId: String?,
    private val onVideoClick: (String) -> Unit,
) : () -> Unit {

    override fun invoke() {
        when (type) {
            PostType.GamePost -> onGameClick(gameId)
            // A YTVideo post whose videoId is null does nothing on click.
            PostType.YTVideo -> videoId?.let { onVideoClick(it) }
        }
    }

}
