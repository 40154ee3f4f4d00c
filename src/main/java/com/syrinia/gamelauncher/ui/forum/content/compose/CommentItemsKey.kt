/*
 * Supplies a per-index key function over a fixed comment list, returning null for every index.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.gamelauncher.ui.forum.content.comment.PostComment

private class CommentItemsKey(
    private val items: List<PostComment>,
) : (index: Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
