/*
 * Declares a cache of video categories keyed by video id, with a change signal that callers can
 * fire and observers collect.
 */
package com.syrinia.gamelauncher.ui.youtube.cache

import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory

import kotlinx.coroutines.flow.SharedFlow

interface YTVideoCategoryCache {
    fun get(videoId: String): VideoCategory?
    fun update(videoId: String, category: VideoCategory)
    fun notifyCacheChange()
    fun observeCacheChange(): SharedFlow<Unit>
}
