/*
 * Loads one post's comments page by page, using the last comment id of a page as the cursor for
 * the next. load calls fetchComments, which asks ForumHelper for up to loadSize comments and then
 * looks up each author's name. IO and HTTP failures become LoadResult.Error, and other exceptions
 * propagate.
 */
package com.syrinia.gamelauncher.ui.forum.content.comment

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.syrinia.gamelauncher.forum.ForumHelper

import java.io.IOException

import kotlinx.coroutines.FlowPreview

import retrofit2.HttpException

import timber.log.Timber

internal class CommentDataSource(
    private val forumHelper: ForumHelper,
    private val postId: String
) :
    PagingSource<String, ChatComment>() {

    private suspend fun fetchComments(
        params: LoadParams<String>,
        postId: String
    ): List<ChatComment> {
        Timber.i("fetchComments of postId $postId")

        // Refresh and prepend loads pass no cursor, so only Append continues after a key.
        val comments = forumHelper.getComments(
            pageSize = params.loadSize.toLong(),
            postId = postId,
            cursorPostId = if (params is LoadParams.Append) params.key else null
        )

        val list = ArrayList<ChatComment>(comments.size)
        comments.forEach {
            // One user lookup per comment, so a page of 20 makes 21 calls in total.
            val user = forumHelper.getUser(it.userId)
            val chatComment: ChatComment = ChatComment.fromComment(it, user?.displayName)
            list.add(chatComment)
        }

        return list
    }

    override fun getRefreshKey(state: PagingState<String, ChatComment>): String? {
        // Returning null makes every refresh start again from the first page.
        return null
    }

    @FlowPreview
    override suspend fun load(params: LoadParams<String>): LoadResult<String, ChatComment> {
        Timber.d("load params $params")
        try {
            val result = fetchComments(params, postId)
            // A short page ends paging: with loadSize 20, 12 results give nextKey null, while 20
            // results give the last id.
            val last = if (result.size < params.loadSize) null else result.lastOrNull()?.id
            return LoadResult.Page(
                data = result,
                prevKey = null, // Only paging forward.
                nextKey = last
            )
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }
}
