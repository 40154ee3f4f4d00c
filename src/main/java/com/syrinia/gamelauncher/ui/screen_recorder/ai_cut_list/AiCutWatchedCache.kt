/*
 * Keeps watched cut ids in a cache whose entries expire one day after writing, and reports new ids
 * on a shared flow. setWatched writes to the cache, and the cache's listener emits the id only on
 * a Created event. Putting an id that is already present gives Updated, which is only logged, so
 * no second notification is sent. The flow replays the latest id to each new collector.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import io.github.reactivecircus.cache4k.Cache
import io.github.reactivecircus.cache4k.CacheEvent

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.time.Duration.Companion.days

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import timber.log.Timber

@Singleton
class AiCutWatchedCache @Inject constructor() {
    private val watchedEvents = MutableSharedFlow<Long>(
        replay = 1,
        extraBufferCapacity = 1
    )

    private val cache = Cache.Builder<Long, Boolean>()
        .expireAfterWrite(1.days)
        .eventListener(::onCacheEvent)
        .build()

    private fun onCacheEvent(
        cacheEvent: CacheEvent<out Long, out Boolean>
    ) {
        when (cacheEvent) {
            is CacheEvent.Created -> {
                Timber.d("CacheEvent.Created key: ${cacheEvent.key}")
                // tryEmit is used because the listener is a plain, non-suspending function.
                watchedEvents.tryEmit(cacheEvent.key)
            }

            is CacheEvent.Expired -> {
                Timber.d("CacheEvent.Expired key: ${cacheEvent.key}")
            }

            is CacheEvent.Evicted -> {
                Timber.d("CacheEvent.Evicted key: ${cacheEvent.key}")
            }

            is CacheEvent.Removed -> {
                Timber.d("CacheEvent.Removed key: ${cacheEvent.key}")
            }

            is CacheEvent.Updated -> {
                Timber.d("CacheEvent.Updated key: ${cacheEvent.key}")
            }
        }
    }

    fun observeWatchedCuts(): Flow<Long> = watchedEvents.asSharedFlow()

    fun setWatched(entityId: Long) {
        cache.put(entityId, true)
    }
}
