/*
 * Keeps video categories in a concurrent map keyed by video id and announces changes through a
 * shared flow of Unit. The update method stores the value and then emits. Observers collect
 * observeCacheChange and re-read with get, because the signal carries no data.
 */
package com.syrinia.gamelauncher.ui.youtube.cache

import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class YTVideoCategoryCacheImpl @Inject constructor() : YTVideoCategoryCache {

    private val videoCategories = ConcurrentHashMap<String, VideoCategory>()
    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never suspends or fails. A burst of
     * changes can merge into fewer signals, and late subscribers get no replay.
     */
    private val cacheChanges = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun get(
        videoId: String
    ): VideoCategory? {
        return videoCategories[videoId]
    }

    override fun update(
        videoId: String,
        category: VideoCategory
    ) {
        videoCategories[videoId] = category
        notifyCacheChange()
    }

    override fun notifyCacheChange() {
        cacheChanges.tryEmit(Unit)
    }

    override fun observeCacheChange(): SharedFlow<Unit> {
        return cacheChanges.asSharedFlow()
    }
}
