/*
 * Pages reel previews from one of four API sources, picked by which of userId and gameId are set,
 * and keeps the accumulated items in a state flow that is mapped to SimpleReelModel for display.
 * onRequest fetches a page for a cursor key that getNextKey takes from the previous result, and it
 * tags that page with its item count. onSuccessAndCheckEnd merges the page into the flow and uses
 * a count tag to decide whether paging has ended. Unfiltered and game-only feeds also pull two
 * followed reels per page, with their own cursor, and merge them in. Hidden reels are dropped on
 * every merge and at once by hide.
 */
package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core.extension.retry
import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.api.response.ReelPreviewData
import com.syrinia.core_repo.forum.UserContent
import com.syrinia.core_repo.forum.UserContentRepo
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class PreviewReelsPaginator @AssistedInject constructor(
    @Assisted("userId") private val userId: String?,
    @Assisted("gameId") private val gameId: String?,
    @Assisted("platform") private val platform: String?,
    @Assisted("pageSize") private val pageSize: Int,
    @Assisted("sortType") private val sortType: ReelSortType,
    private val reelsApi: ReelsApi,
    private val reelRepo: ReelRepo,
    private val userContentRepo: UserContentRepo,
    private val gameRepo: GameRepo,
    private val previewToSimpleReelMapper: ReelPreviewToSimpleReelMapper,
) : DefaultPaginator<String, ReelPreviewData, SimpleReelModel>() {

    companion object {
        const val DEFAULT_PAGE_SIZE = 3
    }

    /**
     * Holds the de-duplicated list that itemsChangeFlow and itemsSnapshot expose; it is cleared on
     * refresh before new items are merged.
     */
    private val reels = MutableStateFlow<List<ReelPreviewData>>(emptyList())

    // Paging cursor for the followed-reels feed that is merged into the main list
    private var lastReelId: String? = null

    override fun itemsChangeFlow(): Flow<List<ReelPreviewData>> {
        return reels
    }

    /**
     * Uses the last item's reelId when appending and the first item's when not; an empty page
     * yields a null key.
     */
    override suspend fun getNextKey(resultList: ResultList<ReelPreviewData>, append: Boolean): String? {
        return resultList.items.let { if (append) it.lastOrNull() else it.firstOrNull() }?.reelId
    }

    override suspend fun onRequest(key: String?, isRefresh: Boolean, append: Boolean): ResultList<ReelPreviewData> {
        Timber.d("onRequest key: $key, isRefresh: $isRefresh, append: $append")
        // Resetting the followed cursor on refresh restarts the followed feed together with the
        // main feed.
        if (isRefresh) {
            lastReelId = null
        }
        val result: Result<List<ReelPreviewData>> = try {
            Result.success(
                retry(3) {
                    // With neither filter set, the global feed is combined with two followed reels
                    // by mergeReelsAt3And7.
                    if (userId == null && gameId == null) {
                        val reels = reelsApi.getReels(key, pageSize, sortType.name.uppercase())
                        val followingReels = reelsApi.getFollowingReels(
                            cursor = lastReelId,
                            pageSize = 2,
                            sort = sortType.name.uppercase(),
                        )
                        // The followed cursor moves only to the last followed reel; an empty
                        // followed page sets it back to null.
                        lastReelId = followingReels.lastOrNull()?.reelId
                        reelRepo.mergeReelsAt3And7(reels, followingReels)
                    } else if (userId != null && gameId != null) {
                        // The game lookup only supplies reelsGroupId, and a null game passes null;
                        // platform falls back to "android".
                        val game = gameRepo.getGameInfo(pkgName = gameId, platform = platform ?: "android")
                        reelsApi.getUserGameReels(
                            userId = userId,
                            gameId = gameId,
                            cursor = key,
                            pageSize = pageSize,
                            reelsGroupId = game?.reelsGroupId,
                            sort = sortType.name.uppercase(),
                        )
                    } else if (userId != null) {
                        reelsApi.getUserReels(
                            userId = userId,
                            cursor = key,
                            pageSize = pageSize,
                            sort = sortType.name.uppercase(),
                        )
                    } else if (gameId != null) {
                        // This branch mirrors the unfiltered branch but scopes both the main and
                        // followed requests to the game and its reelsGroupId.
                        val game = gameRepo.getGameInfo(pkgName = gameId, platform = platform ?: "android")
                        val reels = reelsApi.getGameReels(
                            gameId = gameId,
                            cursor = key,
                            pageSize = pageSize,
                            reelsGroupId = game?.reelsGroupId,
                            sort = sortType.name.uppercase(),
                        )
                        val followingReels = reelsApi.getFollowingReels(
                            gameId = gameId,
                            cursor = lastReelId,
                            reelsGroupId = game?.reelsGroupId,
                            pageSize = 2,
                            sort = sortType.name.uppercase(),
                        )
                        lastReelId = followingReels.lastOrNull()?.reelId
                        reelRepo.mergeReelsAt3And7(reels, followingReels)
                    } else {
                        // The four branches cover every null combination of userId and gameId, so
                        // this line is never reached.
                        error("should not be here")
                    }
                }
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Any failure becomes an empty page with tag 0, which is below every positive pageSize, so
        // paging is reported as ended.
        val list = result.getOrNull() ?: emptyList()
        return ResultList(items = list, tag = list.size)
    }

    override suspend fun itemModelMapper(item: ReelPreviewData, index: Int): SimpleReelModel? {
        return previewToSimpleReelMapper.map(item)
    }

    override suspend fun onSuccessAndCheckEnd(
        items: List<ReelPreviewData>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?,
    ): Boolean {
        if (isRefresh) {
            reels.emit(emptyList())
        }
        // distinctBy keeps the first occurrence, so an already loaded reel wins over a duplicate
        // in the new page.
        val filtered = reels.value
            .plus(items)
            .distinctBy { it.reelId }
            .filterNot { userContentRepo.isHidden(UserContent.Reel(it.reelId)) }
        reels.emit(filtered)
        // Paging ends when fewer items than pageSize arrive; with pageSize 3, a tag of 2 ends it,
        // and a tag of 3 or more does not. A non-Int tag never ends it.
        val resultTagValue = resultTag as? Int
        return resultTagValue != null && resultTagValue < pageSize
    }

    override suspend fun itemsSnapshot(): List<ReelPreviewData> {
        return reels.value
    }

    /**
     * Records the reel as hidden in the repo and removes it from the current list without waiting
     * for another merge.
     */
    fun hide(reelId: String) {
        userContentRepo.hide(UserContent.Reel(reelId))
        this.reels.value = this.reels.value.filterNot { it.reelId == reelId }
    }

    @AssistedFactory
    interface Factory {
        /**
         * With the defaults, the paginator loads the unfiltered feed in pages of 3.
         */
        fun create(
            @Assisted("userId") userId: String? = null,
            @Assisted("gameId") gameId: String? = null,
            @Assisted("platform") platform: String? = null,
            @Assisted("pageSize") pageSize: Int = DEFAULT_PAGE_SIZE,
            @Assisted("sortType") sortType: ReelSortType,
        ): PreviewReelsPaginator
    }
}
