/*
 * Identifies one piece of user content by its kind and id, for hiding or lookup.
 */
package com.syrinia.core_repo.forum

sealed class UserContent {
    data class Post(val postId: String) : UserContent()
    data class PostComment(val commentId: String) : UserContent()
    data class Reel(val reelId: String) : UserContent()
    data class ReelComment(val commentId: String) : UserContent()
}
