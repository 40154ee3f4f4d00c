/*
 * Contract for loading one user's posts as paged data with a chosen page size, and for setting a
 * post's like.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_post

import androidx.paging.PagingData
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatPost
import kotlinx.coroutines.flow.Flow

interface UserPostRepository {

  fun postsOfUser(userId: String, pageSize: Int): Flow<PagingData<ChatPost>>

  suspend fun setPostLike(postId: String, like: Boolean)
}
