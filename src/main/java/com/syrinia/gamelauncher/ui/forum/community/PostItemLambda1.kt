/*
 * Renders one post item from a fake GamePost, with every callback set to a no-op so nothing reacts
 * to input, and the full description shown.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.post.GamePost

internal val PostItemLambda1: @Composable () -> Unit = {
    PostItem(
        post = GamePost.fake(),
        onItemClick = {},
        onBasicPostAction = { _, _ -> },
        onInteractionsClick = {},
        onAccessoryActionRequired = {},
        onEditPost = {},
        onDeletePost = {},
        onExpandedMenuStateChange = { },
        showFullDescription = true
    )
}
