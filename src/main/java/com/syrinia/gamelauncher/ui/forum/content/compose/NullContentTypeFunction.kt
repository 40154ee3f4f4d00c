package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.gamelauncher.ui.forum.comment.Comment

/**
 * Null content type function for LazyColumn items
 */
private class NullContentTypeFunction(
    private val items: List<Comment.PostComment>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // Every item gets a null content type, so all share one type.
        return null
    }
}
