/*
 * Pages through one user's following or fans list from the API, using the last user id of each
 * server page as the key for the next one. Each fetched page first writes every row's follow flag
 * into the friendship cache, then warms the game store for the rows' playing and recent game ids,
 * up to four at a time, before the page is returned. load keeps a set of already returned user ids
 * across calls, which is reset only by a Refresh load.
 */
package com.syrinia.gamelauncher.ui.friendship.repo

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.get
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.response.FriendshipData
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.friendship.FriendshipCache

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow

import timber.log.Timber

class FriendshipDataSource(
    private val queryUserId: String,
    private val keyword: String?,
    private val userApi: UserApi,
    private val type: FriendshipType,
    private val cache: FriendshipCache,
    private val gameStore: Store<String, GameInfo>
) : PagingSource<String, FriendshipData>() {

    /**
     * User ids already handed to the pager since the last refresh; lookups are linear, so
     * filtering cost grows with the number of rows loaded.
     */
    private val seenUserIds = mutableListOf<String>()

    private suspend fun getFansList(
        maxId: String?,
        pageSize: Int,
        keyword: String?
    ): List<FriendshipData> = userApi.getFansList(
        queryUserId,
        pageSize,
        maxId,
        keyword
    ).also { data ->
        data.forEach {
            cache.updateFollowing(it.userId, it.isFollowing)
        }
        // Runs after the cache writes and must finish before the list is returned, so every page
        // load waits for its game fetches.
        prefetchPlayingGames(data)
    }

    private suspend fun getFollowingList(
        maxId: String?,
        pageSize: Int,
        keyword: String?
    ): List<FriendshipData> = userApi.getFollowingList(
        queryUserId,
        pageSize,
        maxId,
        keyword
    ).also { data ->
        data.forEach {
            cache.updateFollowing(it.userId, it.isFollowing)
        }
        prefetchPlayingGames(data)
    }

    private suspend fun prefetchPlayingGames(data: List<FriendshipData>) {
        // Ids are not deduplicated, so a game shared by several rows is requested once per row;
        // the results are only collected and dropped, so a failed game lookup never fails the
        // page.
        data
            .flatMap { item -> listOfNotNull(item.playingGameId, item.recentPlayingGameId) }
            .asFlow()
            .flatMapMerge(4) { playingGameId ->
                flow {
                    // A timeout becomes a failed result; any other cancellation is propagated.
                    val result: Result<GameInfo> = try {
                        Result.success(gameStore.get(playingGameId))
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    emit(result)
                }
            }.collect()
    }

    /**
     * With no refresh key, a refresh always restarts from a null maxId, the first page.
     */
    override fun getRefreshKey(state: PagingState<String, FriendshipData>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, FriendshipData> {
        return try {
            if (params is LoadParams.Refresh) {
                // Only Refresh resets the filter; Append loads keep excluding earlier rows.
                seenUserIds.clear()
            }
            val maxId = params.key
            val raw = when (type) {
                FriendshipType.Following -> getFollowingList(maxId, params.loadSize, keyword)
                FriendshipType.Fans -> getFansList(maxId, params.loadSize, keyword)
            }
            // For example, raw rows a, b, c with b seen earlier give a, c; the page can even be
            // empty while paging continues, since nextKey below is taken from raw.
            val data = raw.filterNot { seenUserIds.contains(it.userId) }
            seenUserIds.addAll(data.map { it.userId })

            // A server page shorter than loadSize ends paging, e.g. loadSize 20 with 12 rows gives null;
            // otherwise the server page's last user id becomes the next maxId.
            val nextKey = if (raw.size < params.loadSize) null else raw.lastOrNull()?.userId
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // API and cache failures land here and become an error result for the pager instead of
            // being thrown.
            Timber.w(e, "error fetch friendship")
            LoadResult.Error(e)
        }
    }
}
