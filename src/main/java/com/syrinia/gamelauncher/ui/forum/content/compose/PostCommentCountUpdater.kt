/*
 * Stores the post and works out whether older comments can still be fetched, by comparing the
 * post's comment count with what the paginator has loaded.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core_repo.post.GamePost

class PostCommentCountUpdater(
    private val model: PostDetailViewModel
) {
    suspend operator fun invoke(post: GamePost) {

        val commentCount = model.commentPaginator.itemsSnapshot().size

        // This is true only when the post reports more comments than are loaded and the paginator
        // is not at its end. For example, a count of 25 with 20 loaded gives true, and 20 of 20
        // gives false.
        val canFetchMore: Boolean =
            !(post.postEntity.commentCount <= commentCount
                || model.commentPaginator.isEndOfPagination(false))

        model.setState {
            copy(
                hasMorePreviousComment = canFetchMore,
                post = post
            )
        }

    }
}
