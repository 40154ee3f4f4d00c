/*
 * Pages a post's comments from CommentApi for the Paging library, forward only, using a comment id
 * as the cursor. Each load fetches up to PAGE_SIZE entities, maps them through the mapper and
 * returns them as a page; any exception becomes an error result.
 */
package com.syrinia.gamelauncher.ui.forum.content.comment

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.syrinia.core_repo.api.CommentApi
import com.syrinia.core_repo.api.serialize.PostType
import timber.log.Timber

class PostCommentDataSource(
    private val postId: String,
    postType: PostType,
    private val commentApi: CommentApi,
    private val mapper: CommentEntityToPostCommentMapper,
) : PagingSource<String, PostComment>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, PostComment> {
        Timber.d("load params loadSize ${params.loadSize}")
        return try {
            val posts = fetchComments(params)
            Timber.d("load comments ${posts.size}")
            LoadResult.Page(
                data = posts,
                prevKey = null,
                // A full page means more may follow; the last comment's id is the cursor.
                nextKey = if (posts.size >= PAGE_SIZE) {
                    // With PAGE_SIZE 10, a 10-item page gives the tenth comment's id as the next
                    // key, while 7 items give null and paging stops.
                    posts.lastOrNull()?.id
                } else {
                    null
                },
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, PostComment>): String? = null

    private suspend fun fetchComments(params: LoadParams<String>): List<PostComment> {
        Timber.i("fetchComments of postId $postId, key = ${params.key}")
        val key = params.key
        // pullUp is true only for a refresh that carries a key; the initial load has a null key,
        // so it sends false.
        return commentApi.getPostComments(
            postId = postId,
            pageSize = PAGE_SIZE,
            nextKey = key,
            pullUp = params is LoadParams.Refresh && key != null
        ).map { mapper.map(it) }
    }

    companion object {
        const val PAGE_SIZE = 10L
    }
}
