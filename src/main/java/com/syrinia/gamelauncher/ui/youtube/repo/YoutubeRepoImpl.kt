/*
 * Implements the YouTube repository by sending network calls to YoutubeApi and keeping local flags
 * in two SharedPreferences stores. Channel and video responses go through their mappers before
 * returning, and video lists are filtered by ownership first. The auto-sync flag is written to the
 * user store but read from both stores, while the tooltip flag lives only in the app store.
 * Category changes go to the API first and then to the category cache.
 */
package com.syrinia.gamelauncher.ui.youtube.repo

import android.content.Context
import android.content.SharedPreferences
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.di.UserPrefs
import com.syrinia.core.extension.PreferenceHelper.set
import com.syrinia.core_repo.api.YoutubeApi
import com.syrinia.core_repo.api.request.UpdateChannelRequest
import com.syrinia.core_repo.api.request.UpdateVideoCategoryRequest
import com.syrinia.core_repo.api.response.SyncVideoResponse
import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.youtube.cache.YTVideoCategoryCache
import com.syrinia.gamelauncher.ui.youtube.list.data.mapper.YTChannelMapper
import com.syrinia.gamelauncher.ui.youtube.list.data.mapper.YTVideoListMapper
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTChannel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import com.syrinia.gamelauncher.worker.SyncYoutubeVideoWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class YoutubeRepoImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val youtubeApi: YoutubeApi,
    @AppPrefs private val appPrefs: SharedPreferences,
    @UserPrefs private val userPrefs: SharedPreferences,
    private val channelMapper: YTChannelMapper,
    private val videoListMapper: YTVideoListMapper,
    private val userSession: UserSession,
    private val videoCategoryCache: YTVideoCategoryCache
) : YoutubeRepo {
    override suspend fun enableAutoSync(enable: Boolean) {
        // Only the user store is written, yet isAutoSyncEnabled also reads the app store, so
        // passing false still reads back true whenever the app store holds true.
        userPrefs.set("yt.auto.sync", enable)
    }

    override suspend fun getChannel(userId: String): YTChannel {
        val channelRes = youtubeApi.getChannel(userId)
        return channelMapper.map(channelRes)
    }

    override suspend fun getVideos(userId: String): List<YTVideo> {
        val videosRes = youtubeApi.getVideos(userId)
        // The signed-in owner gets every video; for another user's list, any video in ORIGINAL
        // state is dropped before mapping.
        val filteredVideos = videosRes.filter {
            userSession.isMe(userId) || it.state != YtVideoState.ORIGINAL
        }
        return videoListMapper.map(userId to filteredVideos)
    }

    override suspend fun isAutoSyncEnabled(): Boolean {
        return userPrefs.getBoolean("yt.auto.sync", false) || appPrefs.getBoolean("yt.auto.sync", false)
    }

    override suspend fun setYTTooltipShown() {
        appPrefs.set("yt.tooltip.shown", true)
    }

    override suspend fun hadYTTooltipShown(): Boolean {
        return appPrefs.getBoolean("yt.tooltip.shown", false)
    }

    override suspend fun resetYTTooltipShown() {
        appPrefs.set("yt.tooltip.shown", false)
    }

    override suspend fun scheduleSyncWorkerAndResetTooltip() {
        // Once the worker is started, the tooltip flag goes back to false, so hadYTTooltipShown
        // reports false until setYTTooltipShown runs again.
        SyncYoutubeVideoWorker.start(context)
        resetYTTooltipShown()
    }

    override suspend fun syncRemoteVideos(): SyncVideoResponse {
        return youtubeApi.syncRemoteVideos()
    }

    override suspend fun updateChannel(channelId: String, viewCount: Long) {
        youtubeApi.updateChannel(UpdateChannelRequest(channelId, viewCount))
    }

    override suspend fun updateVideoCategory(videoId: String, category: VideoCategory) {
        // Unclassified has no game, so its null id reaches the API as an empty string.
        val gameId = when (category) {
            is VideoCategory.Game -> category.gameId
            VideoCategory.Unclassified -> null
        }
        // The cache changes after the request, so a failing request leaves the cache holding the
        // old category.
        youtubeApi.updateVideoCategory(videoId, UpdateVideoCategoryRequest(gameId ?: ""))
        videoCategoryCache.update(videoId, category)
    }
}
