/*
 * Pages one user's forum posts for the Paging library, using a post id as the cursor. load calls
 * fetchUserPost, which asks ForumHelper for one page. For each post it then looks up the app name,
 * author profile and like state at the same time through the stores and the helper, builds
 * ChatPosts and sorts them newest first. The last post's id becomes the next key, and a short page
 * ends paging; no previous pages are offered.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_post

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.get
import com.syrinia.core_repo.app.AppStore
import com.syrinia.gamelauncher.forum.ForumHelper
import com.syrinia.gamelauncher.forum.cache.ForumKey
import com.syrinia.gamelauncher.forum.model.Forum
import com.syrinia.gamelauncher.session.model.UserProfile
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatPost
import java.io.IOException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import retrofit2.HttpException
import timber.log.Timber

class UserPostDataSource(
    private val forumHelper: ForumHelper,
    private val appStore: AppStore,
    private val userId: String,
    private val userStore: Store<String, UserProfile>,
    private val forumStore: Store<ForumKey, Forum>
) : PagingSource<String, ChatPost>() {
    private suspend fun fetchUserPost(params: LoadParams<String>): List<ChatPost> {
        val postPageSize = params.loadSize
        // Refresh and Prepend pass no cursor, so the request starts from the first page; only
        // Append forwards the key.
        val nextPageNumber = if (params is LoadParams.Append) params.key else null

        val posts = forumHelper.getUserPosts(pageSize = postPageSize.toLong(), userId = userId, cursorPostId = nextPageNumber)

        // flatMapMerge runs the per-post lookups concurrently, so results arrive in completion
        // order; the sort by createdAt restores a stable order.
        return posts.asFlow().flatMapMerge {
            return@flatMapMerge flow {
                emit(coroutineScope {
                    // the app is looked up through the game id of the post's forum
                    val app = async { appStore.getApp(forumStore.get(ForumKey.ForumId(it.forumId)).gameId) }

                    val userProfile = async { userStore.get(it.authorId) }
                    val likeState = async { forumHelper.getLikeState(it.id) }

                    // A null app from appStore becomes an empty app name rather than failing the
                    // post.
                    return@coroutineScope ChatPost.fromPost(it, app.await()?.appName.orEmpty(), userProfile.await(), likeState.await())
                })
            }
        }.toList().sortedByDescending { it.createdAt }
    }

    @FlowPreview
    override suspend fun load(params: LoadParams<String>): LoadResult<String, ChatPost> {
        Timber.d("load params $params")
        return try {
            val posts = fetchUserPost(params)
            // With loadSize 20 and 12 posts returned, nextKey is null and paging stops.
            val nextKey = if (posts.size < params.loadSize) {
                null
            } else {
                // the id of the last post is the key of the next page
                posts.lastOrNull()?.id
            }
            LoadResult.Page(
                data = posts,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    /**
     * Returning null gives refresh no key, and fetchUserPost then loads from the start.
     */
    override fun getRefreshKey(state: PagingState<String, ChatPost>): String? = null
}
