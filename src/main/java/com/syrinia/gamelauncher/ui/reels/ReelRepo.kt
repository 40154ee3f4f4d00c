/*
 * Declares the reel data contract: list loads for the launcher and community header, single-reel
 * reads with a cache, change and deletion streams, and writes for likes, comments and deletion.
 */
package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core_repo.api.response.ReelData
import com.syrinia.core_repo.api.response.ReelPreviewData
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import kotlinx.coroutines.flow.Flow

interface ReelRepo {
    /**
     * A null result differs from an empty list, so callers must handle both.
     */
    suspend fun getLauncherReels(): List<SimpleReelModel>?

    /** The community page's header reels, newest first; only [gameId]'s when it is given. */
    suspend fun getLandingPageHeaderReels(gameId: String?): List<ReelPreviewData>

    suspend fun cacheReel(reelId: String, reelData: ReelData)
    suspend fun getReel(reelId: String, cacheOnly: Boolean = false): ReelData?

    fun observeReelChange(): Flow<Pair<String, ReelData>>

    /**
     * Unlike the overload above, which pairs each change with its reel id, this emits only the
     * ReelData.
     */
    fun observeReelChange(reelId: String): Flow<ReelData>
    fun observeReelDeleted(): Flow<String>

    suspend fun likeReel(reelId: String, currentCount: Long)
    suspend fun unlikeReel(reelId: String, currentCount: Long)

    suspend fun notifyCommentOnReel(reelId: String, increment: Int)
    fun mergeReelsAt3And7(reelsA: List<ReelPreviewData>, reelsB: List<ReelPreviewData>): List<ReelPreviewData>
    suspend fun getHomeTags(): List<GameTag>?
    suspend fun deleteReel(reelId: String)
}
