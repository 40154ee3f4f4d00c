/*
 * Supplies pages of chat posts to the Paging library, either from one game's forum or merged from
 * every tagged game. Each load looks up the forum through a Store and asks ForumHelper for a page
 * of posts after an optional cursor. It then fills in each post's game name, author and like state
 * with parallel lookups, and records the like values in LikeChangeCache. The all-tags path fetches
 * every tag's first page concurrently, merges them newest first and ends paging there.
 */
package com.syrinia.gamelauncher.ui.forum.chat.post

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.get
import com.syrinia.core_repo.app.AppStore
import com.syrinia.gamelauncher.forum.ForumHelper
import com.syrinia.gamelauncher.forum.cache.ForumKey
import com.syrinia.gamelauncher.forum.cache.LikeChangeCache
import com.syrinia.gamelauncher.forum.model.Forum
import com.syrinia.gamelauncher.ui.forum.chat.view.GameTag
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.fold
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

class PostDataSource(
    private val forumHelper: ForumHelper,
    private val appStore: AppStore,
    private val pkgName: String,
    private val allGameTags: List<GameTag>,
    private val forumStore: Store<ForumKey, Forum>,
    private val likeChangeCache: LikeChangeCache
) : PagingSource<String, ChatPost>() {

    /**
     * Returning null makes every refresh start from the first page, with no cursor.
     */
    override fun getRefreshKey(state: PagingState<String, ChatPost>): String? = null

    @FlowPreview
    override suspend fun load(
        params: LoadParams<String>
    ): LoadResult<String, ChatPost> {
        Timber.d("load params $params")
        return try {
            // An empty package name means posts are gathered across all game tags
            if (pkgName.isEmpty()) {
                fetchPostByAllTags(params, allGameTags)
            } else {
                val posts = fetchPostByPkgName(params, pkgName)
                LoadResult.Page(
                    data = posts,
                    prevKey = null,
                    nextKey = posts.lastOrNull { posts.size >= params.loadSize }?.id
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "error load data by $pkgName")
            LoadResult.Error(e)
        }
    }

    @FlowPreview
    private suspend fun fetchPostByAllTags(
        params: LoadParams<String>,
        allGameTags: List<GameTag>
    ): LoadResult<String, ChatPost> {
        Timber.i("fetchPostByAllTags params = $params, allGameTags $allGameTags")
        return try {
            // Up to ten tags are fetched at once and their results arrive in completion order, so
            // the combined list is sorted again by createdAt, newest first. Because nextKey is
            // null, this view loads only one page.
            allGameTags.asFlow()
                .flatMapMerge(concurrency = 10) { tag ->
                    flow {
                        emit(fetchPostByPkgName(params, tag.pkgName))
                    }
                }.fold(listOf<ChatPost>()) { acc, list ->
                    acc + list
                }.sortedByDescending { it.createdAt }.let {
                    Timber.i("posts $it")
                    LoadResult.Page(
                        data = it,
                        prevKey = null,
                        nextKey = null
                    )
                }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    private suspend fun fetchPostByPkgName(params: LoadParams<String>, pkgName: String): List<ChatPost> {
        Timber.i("fetchPostByPkgName: $pkgName")
        val forum = forumStore.get(ForumKey.ForumPkg(pkgName))
        // Only Append loads carry a cursor; Refresh and Prepend pass null, so they fetch from the
        // start.
        val key = (params as? LoadParams.Append<String>)?.key
        return forumHelper.getPosts(
            pageSize = params.loadSize.toLong(),
            forumId = forum.id,
            cursorPostId = key
        ).map {
            // coroutineScope waits for all three lookups, and a failure in one cancels the others
            // and propagates up to load.
            coroutineScope {
                val appDeferred = async { appStore.getApp(forum.gameId) }
                val userDeferred = async { forumHelper.getUser(it.authorId) }
                val likeStateDeferred = async { forumHelper.getLikeState(it.id) }

                ChatPost.fromPost(
                    post = it,
                    gameName = appDeferred.await()!!.appName,
                    userProfile = userDeferred.await(),
                    likeState = likeStateDeferred.await()
                ).apply {
                    // Seeds the shared like cache with the server's like state and count for this
                    // post id.
                    likeChangeCache.setPostLike(id, likeState, likeCount)
                }
            }
        }
    }
}
