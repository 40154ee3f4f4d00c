/*
 * Reacts to any IOException by setting the cache's m flag to true and otherwise ignores the
 * exception.
 */
package app.disk

import coil.disk.DiskLruCache
import java.io.IOException

class DiskCacheErrorHandler(
    val cache: DiskLruCache
) : (IOException) -> Unit {

    override fun invoke(exception: IOException) {
        cache.m = true
    }
}
