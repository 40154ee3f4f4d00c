/*
 * After a post arrives, decides whether older comments remain and stores that with the post
 * entity.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core_repo.post.GamePost

suspend fun PostLoadedAction(
    model: PostDetailViewModel,
    post: GamePost,
) {
    val paginator = model.commentPaginator

    val commentCount = paginator.itemsSnapshot().size
    // True only if the post reports more comments than are loaded, e.g. 10 versus 6, and the
    // non-append direction isn't exhausted.
    val hasMorePreviousComment =
        post.postEntity.commentCount > commentCount &&
            !paginator.isEndOfPagination(append = false)

    model.setState(
        PostHasMoreUpdater(
            post = post,
            hasMorePreviousComment = hasMorePreviousComment,
        ),
    )
}
