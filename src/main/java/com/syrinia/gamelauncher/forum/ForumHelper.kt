/*
 * Declares the forum operations: reading users, forums, posts and comments, and writing posts,
 * comments, likes, deletions and reports. All but observePostChange are suspend functions; it
 * returns a Flow of Unit, a signal with no payload. List reads take a pageSize and an optional
 * cursorPostId that defaults to null.
 */
package com.syrinia.gamelauncher.forum

import com.syrinia.gamelauncher.forum.model.Comment
import com.syrinia.gamelauncher.forum.model.Forum
import com.syrinia.gamelauncher.forum.model.Post
import com.syrinia.gamelauncher.session.model.UserProfile
import com.syrinia.gamelauncher.ui.post.model.PostEntity

import kotlinx.coroutines.flow.Flow

interface ForumHelper {

    suspend fun getUser(userId: String): UserProfile

    fun observePostChange(): Flow<Unit>

    suspend fun postArticle(postEntity: PostEntity)

    suspend fun getUserPosts(pageSize: Long, userId: String, cursorPostId: String? = null): List<Post>

    suspend fun getUserComments(pageSize: Long, userId: String, cursorPostId: String? = null): List<Comment>

    suspend fun getForumByPackageName(pkgName: String): Forum

    suspend fun getForum(forumId: String): Forum

    suspend fun setPostLike(postId: String, like: Boolean)

    suspend fun getLikeState(postId: String): Boolean

    suspend fun getPosts(pageSize: Long, forumId: String, cursorPostId: String? = null): List<Post>

    /**
     * The nullable return type, unlike the other single-item reads, means callers must handle a
     * null post.
     */
    suspend fun getPostById(postId: String): Post?

    suspend fun getComments(pageSize: Long, postId: String, cursorPostId: String? = null): List<Comment>

    suspend fun deletePost(postId: String)

    suspend fun postComment(comment: String, postId: String)

    suspend fun reportPost(postId: String, reasonId: String)

    suspend fun reportComment(commentId: String, reasonId: String)
}
