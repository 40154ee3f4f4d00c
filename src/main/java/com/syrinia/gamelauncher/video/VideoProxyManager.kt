/*
 * Contract for turning video URLs into caching-proxy URLs, checking or preloading the cache, and
 * shutting down.
 */
package com.syrinia.gamelauncher.video

interface VideoProxyManager {
    fun getProxyUrl(
        url: String,
        headers: Map<String, String>? = null,
    ): String

    fun isCached(url: String): Boolean

    suspend fun preload(url: String)

    fun registerCacheListener(url: String)

    fun shutdown()
}
