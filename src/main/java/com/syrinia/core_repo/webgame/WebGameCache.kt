/*
 * Contract for preloading a web page by URL into a cache.
 */
package com.syrinia.core_repo.webgame

interface WebGameCache {

    suspend fun precache(url: String)
}
