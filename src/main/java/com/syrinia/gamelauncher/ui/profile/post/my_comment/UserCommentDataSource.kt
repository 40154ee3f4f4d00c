/*
 * Pages one user's comments from ForumHelper for the Paging library, keyed by comment id.
 * loadComments fetches a page, then looks up each comment's author to build ChatComment items with
 * a display name. load wraps that list in a page and turns an IOException or HttpException into
 * LoadResult.Error.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_comment

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.syrinia.gamelauncher.forum.ForumHelper
import com.syrinia.gamelauncher.ui.forum.content.comment.ChatComment

import java.io.IOException

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import retrofit2.HttpException

import timber.log.Timber

class UserCommentDataSource(
    private val forumHelper: ForumHelper,
    private val userId: String
): PagingSource<String, ChatComment>() {
    private suspend fun loadComments(params: LoadParams<String>): List<ChatComment> {
        val comments = forumHelper.getUserComments(
            params.loadSize.toLong(),
            userId,
            (params as? LoadParams.Append)?.key
        )
        return comments.map {
            Timber.d("comment $it")
            coroutineScope {
                val author = async { forumHelper.getUser(it.userId) }
                ChatComment.fromComment(it, author.await()?.displayName)
            }
        }
    }

    @FlowPreview
    override suspend fun load(params: LoadParams<String>): LoadResult<String, ChatComment> {
        Timber.d("load params $params")
        return try {
            val comments = loadComments(params)
            // A full page means more may follow: with loadSize 20 and 20 results, the last id
            // becomes the next key, while 12 results give null and paging ends.
            val nextPage = if(comments.size >= params.loadSize) comments.lastOrNull()?.id else null
            LoadResult.Page(comments, null, nextPage)
        } catch (e: IOException) {
            // IOException for network failures.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, ChatComment>): String? {
        return null
    }
}
