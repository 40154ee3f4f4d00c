/*
 * Declares the suspend operations for YouTube data: fetching a user's channel and videos,
 * triggering a remote sync, reporting channel views and video categories, and reading or writing
 * the auto-sync and tooltip flags.
 */
package com.syrinia.gamelauncher.ui.youtube.repo

import com.syrinia.core_repo.api.response.SyncVideoResponse
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTChannel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

interface YoutubeRepo {
    suspend fun getChannel(userId: String): YTChannel
    suspend fun getVideos(userId: String): List<YTVideo>
    suspend fun syncRemoteVideos(): SyncVideoResponse
    suspend fun updateChannel(channelId: String, viewCount: Long)
    suspend fun updateVideoCategory(videoId: String, category: VideoCategory)
    suspend fun enableAutoSync(enable: Boolean)
    suspend fun isAutoSyncEnabled(): Boolean
    suspend fun setYTTooltipShown()
    suspend fun hadYTTooltipShown(): Boolean
    suspend fun resetYTTooltipShown()
    /**
     * Starts the background sync and re-arms the tooltip in one call.
     */
    suspend fun scheduleSyncWorkerAndResetTooltip()
}
