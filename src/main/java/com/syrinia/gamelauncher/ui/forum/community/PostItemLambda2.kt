/*
 * Renders the post detail view for a fake GamePost, with voting, comment loading and reply
 * callbacks all doing nothing.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.post.GamePost

internal val PostItemLambda2: @Composable () -> Unit = {
    PostDetailView(
        post = GamePost.fake(),
        onVoteClick = { _, _ ->  },
        onLoadComments = {  },
        onLoadMoreComments = {  },
        onReplyClick = { _, _, _, _ ->  }
    )
}
