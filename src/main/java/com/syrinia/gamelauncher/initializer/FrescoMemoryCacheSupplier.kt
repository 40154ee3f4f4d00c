/*
 * Supplies Fresco's bitmap memory cache limits, choosing one byte size from the per-app heap class
 * that ActivityManager reports.
 */
package com.syrinia.gamelauncher.initializer

import android.app.ActivityManager
import com.facebook.common.internal.Supplier
import com.facebook.common.util.ByteConstants
import com.facebook.imagepipeline.cache.MemoryCacheParams
import kotlin.math.min

class FrescoMemoryCacheSupplier(private val activityManager: ActivityManager) : Supplier<MemoryCacheParams> {

    override fun get(): MemoryCacheParams {
        // Arguments are max cache bytes, 64 entries, eviction queue bytes, 10 eviction entries,
        // and max entry bytes. All three byte limits get the same computed size.
        return MemoryCacheParams(calculateCacheSize(),
                64,
                calculateCacheSize(),
                10,
                calculateCacheSize())
    }

    fun calculateCacheSize(): Int {
        // memoryClass is in MB. A 48 MB class gives 48 × 1,048,576 bytes, which is below 64 MB, so
        // the result is 6 MB. A 256 MB class gives 16 MB.
        val maxMemory = min(activityManager.memoryClass * ByteConstants.MB, Int.MAX_VALUE)

        return when {
            maxMemory < 32 * ByteConstants.MB -> 4 * ByteConstants.MB
            maxMemory < 64 * ByteConstants.MB -> 6 * ByteConstants.MB
            else -> 16 * ByteConstants.MB
        }
    }

    companion object
}
