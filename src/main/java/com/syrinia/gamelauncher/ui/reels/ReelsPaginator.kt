/*
 * Pages short video reels for a reel feed: it serves reels handed in by the caller first, then
 * pages fetched from the reels API, picking the endpoint by which of userId and gameId are set.
 * Every page is merged into one state flow of previews, deduplicated by reel id and filtered
 * against hidden content. The item flow re-emits that list whenever a single reel is refetched, so
 * subscribers map items again through itemModelMapper. For logged-in users who follow someone,
 * general and game feeds also take a two-reel page of followed reels, with its own cursor held in
 * lastReelId.
 */
package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core.extension.retry
import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.api.response.ReelData
import com.syrinia.core_repo.api.response.ReelPreviewData
import com.syrinia.core_repo.forum.UserContent
import com.syrinia.core_repo.forum.UserContentRepo
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Keys are reel ids, raw items are ReelPreviewData, and mapped items are ReelModel; all request
 * parameters are fixed per instance through the assisted factory.
 */
class ReelsPaginator @AssistedInject constructor(
    @Assisted("scope") private val scope: CoroutineScope,
    @Assisted("defaultReels") private val defaultReels: List<SimpleReelModel>,
    @Assisted("initialReelId") private val initialReelId: String?,
    @Assisted("userId") private val userId: String?,
    @Assisted("gameId") private val gameId: String?,
    @Assisted("filter") private val filter: String?,
    @Assisted("platform") private val platform: String?,
    @Assisted("pageSize") private val pageSize: Int,
    @Assisted("sortType") private val sortType: ReelSortType,
    @Assisted("webReel") private val webReel: Boolean,
    reelToDataMapper: SimpleReelToReelPreviewDataMapper,
    private val dataToReelMapper: ReelDataToReelMapper,
    private val reelsApi: ReelsApi,
    private val reelRepo: ReelRepo,
    private val userContentRepo: UserContentRepo,
    private val gameRepo: GameRepo,
    private val userSession: UserSession
) : DefaultPaginator<String, ReelPreviewData, ReelModel>() {

    /**
     * These are mapped once at construction and are put at the front of every result, both on the
     * web path and on the remote path.
     */
    private var initialReels: List<ReelPreviewData> =
        defaultReels.map { reelToDataMapper.map(it) }

    /**
     * After this call, the initial-reel shortcut in onRequest can no longer match a key, so paging
     * falls through to the remote API; on the web path it returns an empty list.
     */
    fun invalidateInitialReels() {
        initialReels = emptyList()
    }

    /**
     * Written only by onSuccessAndCheckEnd and hide, and read as the paginator's current items.
     */
    private val itemsState = MutableStateFlow<List<ReelPreviewData>>(emptyList())

    // Emits refreshed reel data so that item subscribers re-render
    private val reelUpdates =
        MutableSharedFlow<ReelData>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Runs in the injected scope, so the caller does not wait. TimeoutCancellationException is a
     * subclass of CancellationException, so it must be caught first to be ignored rather than
     * rethrown; other cancellations are rethrown so that cancelling the scope still stops the job.
     */
    fun fetchAndUpdateReel(reelId: String, useCache: Boolean) {
        scope.launch {
            try {
                // A null reel emits nothing; with one buffer slot and DROP_OLDEST, emit never
                // suspends and only the latest pending update is kept.
                reelRepo.getReel(reelId, useCache)?.let { reelUpdates.emit(it) }
            } catch (e: TimeoutCancellationException) {
                // a timed out fetch is ignored
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // a failed fetch is ignored
            }
        }
    }

    /**
     * The first request uses this id as its key, which lets onRequest find where the feed starts
     * within initialReels.
     */
    override val initialKey: String? get() = initialReelId

    /**
     * The update value is ignored and only forces the same list to re-emit. The start value lets
     * the list through before any reel has been refreshed.
     */
    override fun itemsChangeFlow(): Flow<List<ReelPreviewData>> = itemsState.combine(
        reelUpdates.map { }.onStart { emit(Unit) }
    ) { items, _ ->
        items
    }

    /**
     * Returns the stored list directly, without waiting for a reel update.
     */
    override suspend fun itemsSnapshot(): List<ReelPreviewData> = itemsState.value

    /**
     * The cursor is the reel id at the edge being extended: for items [a, b, c], appending gives
     * "c" and prepending gives "a"; an empty page gives null.
     */
    override suspend fun getNextKey(
        resultList: ResultList<ReelPreviewData>,
        append: Boolean
    ): String? {
        val item =
            if (append) resultList.items.lastOrNull() else resultList.items.firstOrNull()
        return item?.reelId
    }

    override suspend fun onSuccessAndCheckEnd(
        items: List<ReelPreviewData>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?
    ): Boolean {
        // A refresh clears the old list first, so the new page replaces it instead of extending
        // it.
        if (isRefresh) itemsState.emit(emptyList())
        itemsState.emit(
            itemsState.value.toMutableList().apply { addAll(items) } // merge reels
                .distinctBy { it.reelId } // 去重, 因为 merge 会导致重复
                .filter { !userContentRepo.isHidden(UserContent.Reel(it.reelId)) } // 过滤决定不展示的视频
        )
        // An Int tag is read as the count of remote reels; for example, a tag of 2 with pageSize 3
        // marks the end. A missing or non-Int tag never ends paging.
        return (resultTag as? Int)?.let { it < pageSize } ?: false
    }

    /**
     * Reads with the cache flag set; the mapper receives the preview and whatever getReel
     * returned, null included.
     */
    override suspend fun itemModelMapper(item: ReelPreviewData, index: Int): ReelModel? {
        val data = reelRepo.getReel(item.reelId, true)
        return dataToReelMapper.map(item, data)
    }

    /**
     * Cursor for the followed-reels side feed, separate from the main key; cleared on refresh so
     * that feed starts over.
     */
    private var lastReelId: String? = null

    override suspend fun onRequest(
        key: String?,
        isRefresh: Boolean,
        append: Boolean
    ): ResultList<ReelPreviewData> {
        Timber.d("onRequest key: $key, isRefresh: $isRefresh, append: $append")

        if (isRefresh) lastReelId = null
        if (webReel) return ResultList(initialReels)

        // Example with 10 initial reels and pageSize 3: a key at index 2 passes (10 - 3 > 2) and
        // returns the first 6 reels, i.e. up to the key plus 3 more; a key at index 7 fails and
        // goes remote. The returned prefix always starts at 0, and the repeats are removed later
        // by distinctBy.
        val index = initialReels.indexOfFirst { it.reelId == key }
        if (index != -1 && (initialReels.size - pageSize) > index) {
            Timber.d("there is enough initial reels, return initial reels")
            return ResultList(
                initialReels.subList(0, minOf(index + 1 + pageSize, initialReels.size))
            )
        }

        Timber.d("request remote reels, userId: ${userId}, gameId: $gameId, key: $key")
        // If the retried block still fails with anything other than a non-timeout cancellation,
        // the remote list is empty, so the result holds only initialReels with a count of 0.
        val remoteReels: List<ReelPreviewData> = try {
            retry(3) {
                val sortTypeName = sortType.name.uppercase()

                // Branches are checked in order: neither id, both ids, user only, then game only.
                if (userId == null && gameId == null) return@retry reelsApi.getReels(
                    key,
                    pageSize,
                    sortTypeName,
                    filter
                ).also {
                    // Guests get the general page unchanged.
                    if (!userSession.isUserLoggedIn()) return@also
                    val user = userSession.getCurrentUser()
                    // A null user counts as following no one; the "FOLLOW" filter skips the merge.
                    if ((user?.followingCount ?: 0L) > 0 && filter != "FOLLOW") {
                        // 尝试拿一页关注的视频, 将其中 2 个 reel 插入到 3, 7 号位置
                        val followReels =
                            reelsApi.getFollowingReels(
                                cursor = lastReelId,
                                pageSize = 2,
                                sort = sortTypeName
                            )
                        // An empty follow page sets the cursor back to null, so the next request
                        // reads followed reels from the start.
                        lastReelId = followReels.lastOrNull()?.reelId
                        return@retry reelRepo.mergeReelsAt3And7(it, followReels)
                    }
                }

                // The platform defaults to "android"; if getGameInfo returns null, reelsGroupId is
                // passed as null.
                if (userId != null && gameId != null) return@retry gameRepo.getGameInfo(
                    pkgName = gameId,
                    platform = platform ?: "android"
                ).let { gameInfo ->
                    reelsApi.getUserGameReels(
                        userId = userId,
                        gameId = gameId,
                        cursor = key,
                        pageSize = pageSize,
                        reelsGroupId = gameInfo?.reelsGroupId,
                        sort = sortTypeName
                    )
                }

                if (userId != null) return@retry reelsApi.getUserReels(
                    userId = userId,
                    cursor = key,
                    pageSize = pageSize,
                    sort = sortTypeName
                )

                // Same follow merge as the general feed, but the followed reels are limited to
                // this game and its reels group.
                if (gameId != null) return@retry gameRepo.getGameInfo(
                    pkgName = gameId,
                    platform = platform ?: "android"
                ).let { gameInfo ->
                    reelsApi.getGameReels(
                        gameId = gameId,
                        cursor = key,
                        pageSize = pageSize,
                        reelsGroupId = gameInfo?.reelsGroupId,
                        sort = sortTypeName
                    ).also {
                        if (!userSession.isUserLoggedIn()) return@also
                        val user = userSession.getCurrentUser()
                        if ((user?.followingCount ?: 0L) > 0
                            && filter != "FOLLOW"
                        ) { // 尝试拿一页关注的视频, 将其中 2 个 reel 插入到 3, 7 号位置
                            val followReels =
                                reelsApi.getFollowingReels(
                                    gameId = gameId,
                                    cursor = lastReelId,
                                    reelsGroupId = gameInfo?.reelsGroupId,
                                    pageSize = 2,
                                    sort = sortTypeName
                                )
                            lastReelId = followReels.lastOrNull()?.reelId
                            return@retry reelRepo.mergeReelsAt3And7(it, followReels)
                        }
                    }
                }

                // Every null and non-null combination of userId and gameId returns above, so this
                // line is not reached.
                error("should not be here")
            }
        } catch (e: TimeoutCancellationException) {
            emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }

        // 远程服务拉来的数据追加到 initialReels 上, 并去重
        val allReels = (initialReels + remoteReels).distinctBy { it.reelId }

        // The count covers only the reels from this request, which onSuccessAndCheckEnd compares
        // against pageSize.
        return ResultList(allReels, remoteReels.size)
    }

    /**
     * The hide is stored in the repository, so later merges filter this reel too; the current list
     * is updated at once without waiting for a page.
     */
    fun hide(reelId: String) {
        userContentRepo.hide(UserContent.Reel(reelId))
        itemsState.value =
            itemsState.value.toMutableList().filterNot { it.reelId == reelId }
    }

    /**
     * True when getReel, called with the cache flag set, returns a reel.
     */
    suspend fun isCached(reelId: String): Boolean =
        reelRepo.getReel(reelId, true) != null

    @AssistedFactory
    interface Factory {

        /**
         * scope and sortType have no defaults and must be passed; the other parameters default to
         * an unfiltered general feed with no initial reels.
         */
        fun create(
            @Assisted("scope") scope: CoroutineScope,
            @Assisted("defaultReels") defaultReels: List<SimpleReelModel> = listOf(),
            @Assisted("initialReelId") initialReelId: String? = null,
            @Assisted("userId") userId: String? = null,
            @Assisted("gameId") gameId: String? = null,
            @Assisted("filter") filter: String? = null,
            @Assisted("platform") platform: String? = null,
            @Assisted("pageSize") pageSize: Int = DEFAULT_PAGE_SIZE,
            @Assisted("sortType") sortType: ReelSortType,
            @Assisted("webReel") webReel: Boolean = false
        ): ReelsPaginator
    }

    companion object {
        /**
         * Used as pageSize when the factory caller gives none; it sets both the size of remote
         * requests and the end-of-list threshold.
         */
        const val DEFAULT_PAGE_SIZE = 3
    }
}
