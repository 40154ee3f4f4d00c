/*
 * Contract for the chat post screen's data: paged posts per package, the game tag list, and
 * suspending like updates.
 */
package com.syrinia.gamelauncher.ui.forum.chat.post

import androidx.paging.PagingData
import com.syrinia.gamelauncher.ui.forum.chat.view.GameTag
import kotlinx.coroutines.flow.Flow

interface ChatRepository {
    fun postsOfChat(pkgName: String, pageSize: Int): Flow<PagingData<ChatPost>>
    fun recentGameTags(): Flow<List<GameTag>>
    suspend fun setPostLike(postId: String, like: Boolean)
}
