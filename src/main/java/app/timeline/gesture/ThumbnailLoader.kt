/*
 * Loads thumbnails by index into a shared LruCache, with pending listing the indices whose loads
 * are in flight. load skips indices that are cached or pending, marks the rest pending, and
 * launches one ThumbnailLoadTask for each. Each task removes its index from pending when it
 * finishes.
 */
package app.timeline.gesture

import android.graphics.Bitmap
import android.util.LruCache
import com.syrinia.core.utils.getThumbnail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class ThumbnailLoader(
    private val path: String,
    private val quality: Int,
    private val indices: List<Int>,
    private val cache: LruCache<Int, Bitmap>,
    private val pending: MutableList<Int>
) {
    fun CoroutineScope.load() {
        // At most three thumbnails are loaded at the same time.
        val semaphore = Semaphore(3)
        indices.asSequence().filter { it !in pending && cache[it] == null }.forEach { index ->
            pending += index
            launch { ThumbnailLoadTask(semaphore, index, path, quality, pending, cache).load() }
        }
    }

    class ThumbnailLoadTask(
        private val semaphore: Semaphore,
        private val index: Int,
        private val path: String,
        private val quality: Int,
        private val indices: MutableList<Int>,
        private val cache: LruCache<Int, Bitmap>
    ) {
        suspend fun load() {
            semaphore.withPermit {
                // Index 3 requests 12_000L. A null result caches nothing but still clears pending,
                // so a later load tries that index again.
                getThumbnail(path, index * 4_000L, quality)?.also {
                    cache.put(index, it)
                }
                indices -= index
            }
        }
    }
}
