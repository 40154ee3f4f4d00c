/*
 * Keeps reel details in a one-day in-memory cache and turns cache events into two hot streams: one
 * for changed reels and one for removed reels. Likes, unlikes, comment counts and fetches write
 * the cache, and listeners learn of these through observeReelChange and observeReelDeleted. It
 * also builds the reel lists for the launcher, the landing page header and the home tags from
 * ReelsApi, hiding reels the user has hidden. For the launcher, a logged-in user who follows
 * someone gets followed reels, and everyone else gets highlighted reels.
 */
package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core.extension.retry
import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.api.response.ReelData
import com.syrinia.core_repo.api.response.ReelPreviewData
import com.syrinia.core_repo.forum.UserContent
import com.syrinia.core_repo.forum.UserContentRepo
import com.syrinia.core_repo.game.GameTag
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import io.github.reactivecircus.cache4k.Cache
import io.github.reactivecircus.cache4k.CacheEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import se.ansman.dagger.auto.AutoBind
import timber.log.Timber

@Singleton
@AutoBind
class ReelRepoImpl @Inject constructor(
    private val reelsApi: ReelsApi,
    private val reelPreviewToSimpleReelMapper: ReelPreviewToSimpleReelMapper,
    private val aiCutManager: AICutManager,
    private val reelUploader: ReelUploader,
    private val userContentRepo: UserContentRepo,
    private val userSession: UserSession,
    private val gameTagMapper: GameTagDataToGameTagMapper,
) : ReelRepo {

    // in case of delete
    private val deletedReelsFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /**
     * Holds (reelId, new data) pairs from cache updates. With extraBufferCapacity 1, tryEmit from
     * the listener does not suspend; it drops the value if a subscriber is slow and the buffer is
     * full, and no value is replayed to late subscribers.
     */
    private val reelChangesFlow = MutableSharedFlow<Pair<String, ReelData>>(extraBufferCapacity = 1)

    // Cache events feed the change and delete streams
    private val reelCache = Cache.Builder<String, ReelData>().expireAfterWrite(1.days)
        .eventListener { event ->
            when (event) {
                is CacheEvent.Updated -> reelChangesFlow.tryEmit(event.key to event.newValue)
                is CacheEvent.Removed -> deletedReelsFlow.tryEmit(event.key)
                else -> Unit
            }
        }
        .build()

    /**
     * In cache4k, a put on a new key raises Created, which the listener ignores. Only a put that
     * replaces an existing entry raises Updated and reaches observeReelChange.
     */
    override suspend fun cacheReel(reelId: String, reelData: ReelData) {
        reelCache.put(reelId, reelData)
    }

    override fun observeReelChange(): Flow<Pair<String, ReelData>> {
        // distinctUntilChanged only drops back-to-back equal pairs for each collector, so an
        // identical re-put after a different update is still delivered.
        return reelChangesFlow.asSharedFlow().distinctUntilChanged()
    }

    /**
     * The API call comes first, so a failing request throws before the cache changes. The new
     * count comes from the caller's currentCount, not the cached one: 10 becomes 11. Reels that
     * are not cached stay uncached and emit nothing.
     */
    override suspend fun likeReel(reelId: String, currentCount: Long) {
        reelsApi.likeReel(reelId)
        val liked = reelCache.get(reelId)
        if (liked != null) reelCache.put(reelId, liked.copy(likeCount = currentCount + 1, isLikedByUser = true))
    }

    override suspend fun unlikeReel(reelId: String, currentCount: Long) {
        reelsApi.unlikeReel(reelId)
        val liked = reelCache.get(reelId)
        if (liked != null) reelCache.put(reelId, liked.copy(likeCount = currentCount - 1, isLikedByUser = false))
    }

    /**
     * Filters the shared stream by id, so each caller sees only updates for its own reel.
     */
    override fun observeReelChange(reelId: String): Flow<ReelData> {
        return observeReelChange().filter {
            it.first == reelId
        }.map { it.second }
    }

    /**
     * Only cached reels change. A negative increment lowers the count.
     */
    override suspend fun notifyCommentOnReel(reelId: String, increment: Int) {
        reelCache.get(reelId)?.let { reelData ->
            reelCache.put(reelId, reelData.copy(commentCount = reelData.commentCount + increment))
        }
    }

    override fun observeReelDeleted(): Flow<String> {
        return deletedReelsFlow.asSharedFlow()
    }

    /**
     * After the server delete succeeds, invalidating a cached reel raises Removed, which feeds
     * observeReelDeleted.
     */
    override suspend fun deleteReel(reelId: String) {
        reelsApi.deleteReel(reelId)
        reelCache.invalidate(reelId)
        aiCutManager.resetEntityReelId(reelId)
    }

    override suspend fun getReel(reelId: String, cacheOnly: Boolean): ReelData? {
        return if (cacheOnly) {
            reelCache.get(reelId)
        } else {
            // Caches under the response's reelId. If that reel was already cached, the put raises
            // an Updated event for observers.
            reelsApi.getReel(reelId).also { cacheReel(it.reelId, it) }
        }
    }

    private suspend fun getFollowingReels(): List<ReelPreviewData> =
        reelsApi.getFollowingReels(pageSize = LAUNCHER_REELS_SIZE, sort = "NEWEST".uppercase())
            .filter {
                !userContentRepo.isHidden(UserContent.Reel(it.reelId))
            }

    private suspend fun getHighlightReels(): List<ReelPreviewData> =
        reelsApi.getHighlightReels(
            pageSize = LAUNCHER_REELS_SIZE,
            sort = "NEWEST".uppercase()
        ).filter {
            !userContentRepo.isHidden(UserContent.Reel(it.reelId))
        }

    override fun mergeReelsAt3And7(
        reelsA: List<ReelPreviewData>,
        reelsB: List<ReelPreviewData>,
    ): List<ReelPreviewData> {
        val a = reelsA.toMutableList()
        // Drops reels from reelsB that are already in reelsA, so a merged list has no repeats from
        // B.
        val b = reelsB.filter { r -> reelsA.none { c -> c.reelId == r.reelId } }
        // The size is checked after each insert. With 5 reels in A, the first B reel goes to index
        // 2 and makes 6, so no second insert happens. With 7 reels, both go in, at indexes 2 and
        // 6.
        if (a.size > 2)
            b.getOrNull(0)?.let { a.add(2, it) }
        if (a.size > 6)
            b.getOrNull(1)?.let { a.add(6, it) }
        return a
    }


    override suspend fun getLauncherReels(): List<SimpleReelModel> {
        val reels = try {
            retry(3) {
                if(!userSession.isUserLoggedIn()) {
                    Timber.d("get highlight(whitelisted) reels")
                    getHighlightReels()
                } else {
                    val user = userSession.getCurrentUser()
                    // Any failure fetching followed reels counts as an empty result, and an empty
                    // result falls back to highlights. A cancellation that is not a timeout is
                    // rethrown.
                    try {
                        Timber.d("get following reels")
                        if (user!!.followingCount > 0) getFollowingReels() else emptyList()
                    } catch (e: TimeoutCancellationException) {
                        emptyList()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (t: Throwable) {
                        emptyList()
                    }.takeIf { it.isNotEmpty() }
                        ?: run {
                            Timber.d("get highlight(whitelisted) reels")
                            getHighlightReels()
                        }
                }
            }
        } catch (e: TimeoutCancellationException) {
            emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
           // If every attempt fails, the launcher gets an empty list instead of an error.
           emptyList()
        }.mapNotNull {
            val justPublished = reelUploader.isJustPublished(it.reelId)
            reelPreviewToSimpleReelMapper.map(it, justPublished)
        }
        return reels
    }

    override suspend fun getLandingPageHeaderReels(gameId: String?): List<ReelPreviewData> {
        // The followed users' reels for a signed-in user who follows someone, else the highlighted
        // (whitelisted) ones, as ForumReelsViewState.headerReelsFilter names them.
        val follows = userSession.isUserLoggedIn() && (userSession.getCurrentUser()?.followingCount ?: 0L) > 0
        // The same following endpoint serves both cases through its filter argument. Errors here
        // are not caught and reach the caller.
        return reelsApi.getFollowingReels(
            gameId = gameId,
            filter = if (follows) "FOLLOW" else "WHITELIST",
            pageSize = LAUNCHER_REELS_SIZE,
            sort = ReelSortType.NEWEST.name,
        ).filter { !userContentRepo.isHidden(UserContent.Reel(it.reelId)) }
    }

    /**
     * Failed tag loads are logged and give an empty list. Only non-timeout cancellation is
     * rethrown.
     */
    override suspend fun getHomeTags(): List<GameTag> {
        return try {
            reelsApi.getHomeReelTags().map { gameTagMapper.map(it) }
        } catch (e: TimeoutCancellationException) {
            Timber.e(e, "getHomeReelTags")
            emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Timber.e(t, "getHomeReelTags")
            emptyList()
        }
    }

    companion object {
        const val LAUNCHER_REELS_SIZE = 15
    }
}
