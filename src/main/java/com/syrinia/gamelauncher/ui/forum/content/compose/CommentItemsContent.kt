/*
 * Adapts a builder that takes an index and a comment into a function of the index alone, looking
 * up the comment in the held list.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.gamelauncher.ui.forum.content.comment.PostComment

private class CommentItemsContent(
    private val itemContent: (index: Int, item: PostComment) -> Any,
    private val items: List<PostComment>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // index must lie within items, and the builder's result is returned unchanged.
        return itemContent(index, items[index])
    }
}
