/*
 * Turns a key lambda that takes an index and a comment into one that takes only the index, by
 * looking up items[index].
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.gamelauncher.ui.forum.comment.Comment

/**
 * Indexed key function for LazyColumn items
 */
private class IndexedKeyFunction(
    private val content: (Int, Comment.PostComment) -> Any,
    private val items: List<Comment.PostComment>
) : (Int) -> Any {
    override fun invoke(index: Int) = content(index, items[index])
}
